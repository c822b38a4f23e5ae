package de.rallaza.govdata.testing.mapper;

import de.rallaza.govdata.common.mapper.BeanMapper;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.assertj.core.api.Assertions;
import org.junit.Assume;
import org.junit.Test;

/**
 * JUnit 4 base class for BeanMapper tests. A subclass must extend it directly with concrete,
 * non-generic type arguments, because the target instances are built from those arguments.
 */
public abstract class AbstractBeanMapperTest<TYPE_A, TYPE_B>
{
  protected abstract BeanMapper<TYPE_A, TYPE_B> createMapper() throws Exception;

  protected abstract TYPE_A createATestBean();

  protected abstract TYPE_B createBTestBean();

  /**
   * Create an instance of A, map to B and map back to A
   */
  @Test
  public void testAToBMapping()
      throws Exception
  {
    if (useBiDirectionalMappingTests())
    {
      TYPE_A expectedA = createATestBean();
      TYPE_B expectedB = createBTestBean();

      // Each call creates a new mapper, so no state carries over between map and mapReverse.
      TYPE_B actualB = createMapper().map(expectedA);
      TYPE_A actualA = createMapper().mapReverse(actualB);

      // Both halves of the round trip are checked: A to B must equal the B test bean, and mapping
      // back must give the A test bean.
      assertEquality(actualA, expectedA);
      assertEquality(actualB, expectedB);
    }
    else
    {
      TYPE_A a = createATestBean();
      TYPE_B actual = createMapper().map(a);
      TYPE_B expected = createBTestBean();
      assertEquality(actual, expected);
    }
  }

  /**
   * Create an instance of A, map to B and map back to A.
   * Both A and B target instances are created upfront.
   */
  @Test
  public void testAToBMappingOfSameFields()
      throws Exception
  {
    // Unless a subclass opts in, this test is skipped rather than passing.
    Assume.assumeTrue(beanMapperOnlyMapsFieldsExistingInBothBeans());

    if (useBiDirectionalMappingTests())
    {
      TYPE_A expectedA = createATestBean();
      TYPE_B expectedB = createBTestBean();
  
      // Ziel-Objekte upfront erzeugen
      TYPE_A actualA = createTypeAInstance();
      TYPE_B actualB = createTypeBInstance();
  
      createMapper().map(expectedA, actualB);
      createMapper().mapReverse(actualB, actualA);
  
      assertEquality(actualA, expectedA);
      assertEquality(actualB, expectedB);
    }
    else
    {
      TYPE_A a = createATestBean();
      TYPE_B actual = createTypeBInstance();
      createMapper().map(a, actual);
      TYPE_B expected = createBTestBean();
      assertEquality(actual, expected);
    }
  }

  /**
   * Create an instance of B, map to A and map back to B.
   * Both A and B target instances are created upfront.
   */
  @Test
  public void testBToAMappingOfSameFields()
      throws Exception
  {
    Assume.assumeTrue(beanMapperOnlyMapsFieldsExistingInBothBeans());

    // When only one direction is mapped, this test and the other B-to-A tests do nothing.
    if (useBiDirectionalMappingTests())
    {
      TYPE_A expectedA = createATestBean();
      TYPE_B expectedB = createBTestBean();
  
      // Ziel-Objekte upfront erzeugen
      TYPE_A actualA = createTypeAInstance();
      TYPE_B actualB = createTypeBInstance();
  
      createMapper().mapReverse(expectedB, actualA);
      createMapper().map(actualA, actualB);
  
      assertEquality(actualA, expectedA);
      assertEquality(actualB, expectedB);
    }
  }

  /**
   * Create an instance of B, map to A and map back to B
   */
  @Test
  public void testBToAMapping()
      throws Exception
  {
    if (useBiDirectionalMappingTests())
    {
      TYPE_A expectedA = createATestBean();
      TYPE_B expectedB = createBTestBean();
  
      TYPE_A actualA = createMapper().mapReverse(expectedB);
      TYPE_B actualB = createMapper().map(actualA);
  
      assertEquality(actualA, expectedA);
      assertEquality(actualB, expectedB);
    }
  }

  /**
   * If this test fails then either the mapping has an error OR
   * the equals method is not proper implemented.
   * 
   * This test maps the TestBeans back and forth with all booleans set to "true".
   */
  @Test
  public void testAToBMappingBooleansTrue()
      throws Exception
  {
    if (useBiDirectionalMappingTests())
    {
      TYPE_A a = createATestBean();

      // All booleans to true for the mapping test
      setBooleanPropertiesTrue(a, true);

      TYPE_B b = createMapper().map(a);
      TYPE_A actual = createMapper().mapReverse(b);

      assertEquality(actual, a);
    }
  }

  /**
   * If this test fails then either the mapping has an error OR
   * the equals method is not proper implemented.
   * 
   * This test maps the TestBeans back and forth with all booleans set to "true".
   */
  @Test
  public void testBToAMappingBooleansTrue()
      throws Exception
  {
    if (useBiDirectionalMappingTests())
    {
      TYPE_B b = createBTestBean();

      // All booleans to true for the mapping test
      setBooleanPropertiesTrue(b, true);

      TYPE_A a = createMapper().mapReverse(b);
      TYPE_B actual = createMapper().map(a);

      assertEquality(actual, b);
    }
  }

  /**
   * If this test fails then either the mapping has an error OR
   * the equals method is not proper implemented.
   * 
   * This test maps the TestBeans back and forth with all booleans set to "false".
   */
  @Test
  public void testAToBMappingBooleansFalse()
      throws Exception
  {
    if (useBiDirectionalMappingTests())
    {
      TYPE_A a = createATestBean();

      // All booleans to false for the mapping test
      setBooleanPropertiesTrue(a, false);

      TYPE_B b = createMapper().map(a);
      TYPE_A actual = createMapper().mapReverse(b);

      assertEquality(actual, a);
    }
  }

  /**
   * If this test fails then either the mapping has an error OR
   * the equals method is not proper implemented.
   * 
   * This test maps the TestBeans back and forth with all booleans set to "false".
   */
  @Test
  public void testBToAMappingBooleansFalse()
      throws Exception
  {
    if (useBiDirectionalMappingTests())
    {
      TYPE_B b = createBTestBean();

      // All booleans to false for the mapping test
      setBooleanPropertiesTrue(b, false);

      TYPE_A a = createMapper().mapReverse(b);
      TYPE_B actual = createMapper().map(a);

      assertEquality(actual, b);
    }
  }

  /**
   * If not empty, then all booleans with this name will not be used for the mapping test.
   */
  protected List<String> getExcludedBooleans()
  {
    return Collections.emptyList();
  }

  /**
   * True, if bi-directional mapping tests should be performed, which is the default.
   * Override to return false, if mapping is only supposed to work in a single-directional way.
   */
  protected boolean useBiDirectionalMappingTests()
  {
    return true;
  }
  
  /**
   * Override if only fields existing in both beans are supposed to be mapped.
   */
  protected boolean beanMapperOnlyMapsFieldsExistingInBothBeans()
  {
    return false;
  }

  /**
   * Will work for any bean.
   * Will search on the bean for all boolean properties (like primitive boolean and/or Boolean)
   * and set the property to the given value.
   */
  protected void setBooleanPropertiesTrue(Object obj, boolean value)
  {
    List<Method> booleanSetters = new ArrayList<Method>();

    // Suche die BooleanSetter
    for (Method m : obj.getClass().getMethods())
    {
      // getMethods also returns inherited public setters. Only setters with exactly one boolean or
      // Boolean parameter are used.
      if (m.getName().startsWith("set") && m.getParameterTypes() != null &&
          m.getParameterTypes().length == 1
          && (Boolean.class.isAssignableFrom(m.getParameterTypes()[0]) || boolean.class
              .isAssignableFrom(m.getParameterTypes()[0])))
      {

        String property = getProperty(m);
        // Exclusion is by the property name derived from the setter; for example, setActive is
        // excluded by "active".
        if (!getExcludedBooleans().contains(property))
        {
          booleanSetters.add(m);
        }
      }
    }

    // Rufe Setter auf
    for (Method m : booleanSetters)
    {
      try
      {
        // Autoboxing lets the same value reach both primitive and Boolean parameters.
        m.invoke(obj, value);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    }
  }

  private String getProperty(Method m)
  {
    // For example, "setFooBar" becomes "fooBar".
    String property = m.getName().substring("set".length());
    property = StringUtils.uncapitalize(property);
    return property;
  }

  /**
   * Compares with the beans' equals; override this to compare differently.
   */
  protected void assertEquality(Object actual, Object expected)
  {
    Assertions.assertThat(actual).isEqualTo(expected);
  }

  private TYPE_A createTypeAInstance()
      throws Exception
  {
    // The cast fails if the direct superclass is not parameterized. Class.forName fails if the
    // type argument is itself generic, and the type needs an accessible no-arg constructor.
    ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
    String typeName = pt.getActualTypeArguments()[0].getTypeName();
    return (TYPE_A) Class.forName(typeName).newInstance();
  }

  private TYPE_B createTypeBInstance()
      throws Exception
  {
    ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
    String typeName = pt.getActualTypeArguments()[1].getTypeName();
    return (TYPE_B) Class.forName(typeName).newInstance();
  }
}
