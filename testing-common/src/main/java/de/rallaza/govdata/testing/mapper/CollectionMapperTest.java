/*
 * These JUnit 5 checks extend the single-object mapper tests to the Collection overload. A null
 * collection must map to null, and two sources must map to two targets that pass the same
 * verifiers as single objects.
 */
package de.rallaza.govdata.testing.mapper;

import com.google.common.collect.Lists;

import de.rallaza.govdata.common.mapper.CollectionMapper;

import java.util.Collection;
import java.util.Iterator;

import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.Test;

public abstract class CollectionMapperTest<S extends CollectionMapper<T, U>, T, U>
    extends MapperTest<S, T, U>
{

  @Test
  public final void testMapCollectionWithNull()
  {
    Collection<T> nullList = null;

    Collection<U> actual = sut.map(nullList);

    Assertions.assertThat(actual).isNull();
  }


  @Test
  public final void testMapCollectionWith2Objects()
  {
    // The targets are checked in iteration order. The mapper must keep the order of the ArrayList
    // input: the filled source first, then the one with null objects.
    Collection<U> actual = sut.map(Lists.newArrayList(createSource(), createSourceWithNullObjects()));

    Assertions.assertThat(actual.size()).isEqualTo(2);
    Iterator<U> iterator = actual.iterator();
    verifyTarget(iterator.next());
    verifyTargetWithNullObjects(iterator.next());
  }

}
