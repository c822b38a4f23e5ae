package de.rallaza.govdata.testing.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.Sets;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Assertions
{

  /**
   * Field types listed here only need equal values, not distinct instances, in a deep copy.
   */
  private static Set<Class<?>> IMMUTABLE_CLASSES;

  static
  {
    Set<Class<?>> immutableClasses = new HashSet<>();
    immutableClasses.add(Boolean.class);
    immutableClasses.add(Byte.class);
    immutableClasses.add(Character.class);
    immutableClasses.add(Integer.class);
    immutableClasses.add(Long.class);
    immutableClasses.add(Short.class);
    // Fields report primitive types, which are held by value as well.
    immutableClasses.add(boolean.class);
    immutableClasses.add(byte.class);
    immutableClasses.add(char.class);
    immutableClasses.add(int.class);
    immutableClasses.add(long.class);
    immutableClasses.add(short.class);
    immutableClasses.add(String.class);

    // Wrapped unmodifiable so no test can alter which types are exempt.
    IMMUTABLE_CLASSES = Collections.unmodifiableSet(immutableClasses);
  }

  /**
   * Prüft ob "actual" ein deep copy von "expected" ist.
   *
   * @param actual
   * @param expected
   */
  public static void assertDeepCopyOf(Object actual, Object expected)
  {
    assertDeepCopyOfIgoringNotSameForFields(actual, expected);
  }

  /**
   * Prüft ob "actual" ein deep copy von "expected" ist.
   *
   * @param actual
   * @param expected
   * @param namesOfFieldsNotCheckedForNotSame
   *          fields Names die nicht geprüft werden sollen ob sie "NotSame" sind.
   */
  public static void assertDeepCopyOfIgoringNotSameForFields(Object actual, Object expected,
          String... namesOfFieldsNotCheckedForNotSame)
  {
    try
    {
      Set<String> namesOfFieldsNotCheckedForNotSameSet = new HashSet<>();
      // An explicit null varargs array means no field is exempt.
      if (namesOfFieldsNotCheckedForNotSame != null)
      {
        namesOfFieldsNotCheckedForNotSameSet = Sets.newHashSet(namesOfFieldsNotCheckedForNotSame);
      }
      // Fails early with a clear message if actual has another type, before any field read can
      // throw for a foreign object.
      assertThat(actual).isInstanceOf(expected.getClass());

      // Includes inherited instance fields; statics are excluded and the fields come back already
      // accessible.
      Set<Field> allFields = FieldUtils.getAllFieldsOf(expected.getClass());

      for (Field field : allFields)
      {
        Object expectedFieldValue = field.get(expected);
        Object actualFieldValue = field.get(actual);

        // Fields of mutable types must hold a separate instance in actual; immutables, enums and
        // exempt names are compared only by equality.
        if (!IMMUTABLE_CLASSES.contains(field.getType()) && !Enum.class.isAssignableFrom(field.getType())
                && !namesOfFieldsNotCheckedForNotSameSet.contains(field.getName()))
        {
          // Prüfe dass die Objekte verschiedene Objekte sind
          if (expectedFieldValue != null)
          {
            // A null expected value skips the identity check, but the equality check below still
            // requires null in actual.
            assertThat(actualFieldValue).describedAs("Value for field " + field.getName()).isNotSameAs(
                    expectedFieldValue);
          }
        }
        // Prüfe dass die Werte gleich sind.
        assertThat(actualFieldValue).describedAs("Value for field " + field.getName()).isEqualTo(expectedFieldValue);
      }
    }
    catch (IllegalArgumentException | IllegalAccessException e)
    {
      // Reflection failures are rethrown unchecked so callers need no throws clause.
      throw new RuntimeException(e);
    }
  }

}
