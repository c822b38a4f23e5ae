/*
 * This is the JUnit 5 base for mapper tests. A subclass supplies the mapper under test, a filled
 * source, a source with null members, and a verifier for each. before() creates a fresh sut for
 * every test. The final tests then check that null maps to null and that each source passes its
 * verifier.
 */
package de.rallaza.govdata.testing.mapper;

import de.rallaza.govdata.common.mapper.Mapper;

import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public abstract class MapperTest<S extends Mapper<T, U>, T, U>
{
  protected S sut;

  protected abstract S createSut();

  protected abstract T createSource();

  protected abstract T createSourceWithNullObjects();

  protected abstract void verifyTarget(U target);

  protected abstract void verifyTargetWithNullObjects(U target);

  @BeforeEach
  public void before()
  {
    // Runs before each test, so no state in the mapper carries over between tests.
    sut = createSut();
  }

  @Test
  public final void testMapWithNull()
  {
    U actual = sut.map(null);

    Assertions.assertThat(actual).isNull();
  }


  @Test
  public final void testMapWithNullObjects()
  {
    T sourceWithNullObjects = createSourceWithNullObjects();
    U actual = sut.map(sourceWithNullObjects);
    verifyTargetWithNullObjects(actual);
  }


  @Test
  public final void testMapWithObjects()
  {
    T source = createSource();
    U target = sut.map(source);
    verifyTarget(target);
  }

}
