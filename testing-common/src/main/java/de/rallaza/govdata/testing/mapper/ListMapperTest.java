/*
 * These JUnit 5 checks extend the single-object mapper tests to the List overload. A null list
 * must map to null, and element positions must stay the same.
 */
package de.rallaza.govdata.testing.mapper;

import com.google.common.collect.Lists;

import de.rallaza.govdata.common.mapper.ListMapper;

import java.util.List;

import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.Test;

public abstract class ListMapperTest<S extends ListMapper<T, U>, T, U>
    extends MapperTest<S, T, U>
{

  @Test
  public final void testMapListWithNull()
  {
    List<T> nullList = null;

    List<U> actual = sut.map(nullList);

    Assertions.assertThat(actual).isNull();
  }


  @Test
  public final void testMapListWith2Objects()
  {
    List<U> actual = sut.map(Lists.newArrayList(createSource(), createSourceWithNullObjects()));

    Assertions.assertThat(actual.size()).isEqualTo(2);
    // Index 0 comes from createSource and index 1 from createSourceWithNullObjects.
    verifyTarget(actual.get(0));
    verifyTargetWithNullObjects(actual.get(1));
  }

}
