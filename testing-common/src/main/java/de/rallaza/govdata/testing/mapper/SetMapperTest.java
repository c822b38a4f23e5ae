/*
 * These JUnit 5 checks extend the single-object mapper tests to the Set overload. A null set maps
 * to null, and element count is checked because a HashSet has no order.
 */
package de.rallaza.govdata.testing.mapper;

import com.google.common.collect.Sets;

import de.rallaza.govdata.common.mapper.SetMapper;

import java.util.Set;

import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.Test;

public abstract class SetMapperTest<S extends SetMapper<T, U>, T, U>
    extends MapperTest<S, T, U>
{

  @Test
  public final void testMapSetWithNull()
  {
    Set<T> nullSet = null;

    Set<U> actual = sut.map(nullSet);

    Assertions.assertThat(actual).isNull();
  }


  @Test
  public final void testMapSetWith2Objects()
  {
    // Only the size is asserted, because a HashSet gives no way to pair targets with sources. The
    // two sources must also be unequal, or the set holds one element and the size is 1.
    Set<U> actual = sut.map(Sets.newHashSet(createSource(), createSourceWithNullObjects()));

    Assertions.assertThat(actual.size()).isEqualTo(2);
  }

  @Test
  public final void testMapSetWithFilledObject()
  {
    // A set with one element makes iterator().next() the target of createSource.
    Set<T> set = Sets.newHashSet(createSource());

    Set<U> actual = sut.map(set);

    U actualObject = actual.iterator().next();
    verifyTarget(actualObject);
  }

}
