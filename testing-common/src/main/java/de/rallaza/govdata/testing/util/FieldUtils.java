package de.rallaza.govdata.testing.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility Methoden um Klassen via Reflection zu inspizieren.
 * 
 *
 */
public class FieldUtils {

  /**
   * Classes whose new instances are being filled on this thread. A class met again inside its own
   * filling gets an unfilled instance, so a field of its own type or a cycle ends there.
   */
  private static final ThreadLocal<Set<Class<?>>> CLASSES_BEING_FILLED = ThreadLocal.withInitial(HashSet::new);

  /**
   * Erzeugt Testwerte für alle Felder eines Objektes und setzt diese im Objekt.
   * 
   * Dabei werde die folgenden Testwerte gesetzt:
   * 
   * - String: "field.name + TestValue" - Object: "field.name + TestValue" -
   * Integer / int: 52 - Long / long: 1024L - Date: <aktuelle Zeit> - Enum: Der
   * erste Wert im Enum - Boolean / boolean: Das Gegenteil zum aktuellem Wert -
   * Collections: Eine Collection mit einem Testwert des Elementtyps, wobei die
   * Felder mit dem Algorithmus gefüllt werden
   * 
   * - Maps: Eine neue HashMap mit einem Eintrag aus Testwerten für Schlüssel-
   * und Wertetyp, wobei die Felder mit dem Algorithmus gefüllt werden
   * 
   * - Sonstige Klassen werden Rekursiv mithilfe dieser Methode gefüllt, wobei
   * die default Konstruktoren ohne args verwendet werden. Wenn Instanzen
   * erzeugt werden müssen von Klassen die nicht über einen default Konstruktor
   * ohne args verfügen, schlägt die Testdatenerzeugung fehl. Trifft die Rekursion
   * erneut auf eine Klasse, die gerade gefüllt wird, bleibt deren neue Instanz ungefüllt.
   *
   * @param toFill Das Objekt, dessen Felder mit Testwerten belegt werden sollen.
   * @throws NoSuchMethodException 
   * @throws InvocationTargetException 
   * @throws IllegalAccessException 
   * @throws InstantiationException 
   */
  public static Map<Field, Object> fillAllFields(Object toFill, Map<Class<?>, Object> testValues)
          throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException
  {
    // Boolean values are derived from the field's current value, so all values are computed before
    // any is set.
    Map<Field, Object> fieldValues = new HashMap<>();
    Class<?> clazz = toFill.getClass();
    Set<Field> allFields = getAllFieldsOf(clazz);

    for (Field field : allFields)
    {
      field.setAccessible(true);

      Object testValue = createTestValueForField(field, field.getType(), toFill, testValues);

      // Null means no rule matched and the no-args fallback failed too.
      if (testValue == null)
      {
        throw new RuntimeException("I do not know how to create a test value for the class "
                + field.getType().getName() + " in the field " + field.getName());
      }

      fieldValues.put(field, testValue);
    }

    // set values
    for (Map.Entry<Field, Object> fieldValue : fieldValues.entrySet())
    {
      Field field = fieldValue.getKey();
      field.set(toFill, fieldValue.getValue());
    }

    // The returned map lets callers compare against the exact values that were set.
    return fieldValues;
  }

  private static Object createTestValueForField(Field field, Class<?> fieldType, Object toFill,
          Map<Class<?>, Object> testValues) throws NoSuchMethodException, IllegalAccessException,
          InvocationTargetException, InstantiationException
  {
    Object testValue;

    // Lookup is by exact class, so a value registered for a supertype is not used for a subtype
    // field.
    testValue = testValues.get(fieldType);
    // Benutze den gegebenen statischen Testwert falls vorhanden

    if (testValue != null)
    {
      // A List registered for a non-List type acts as a queue. Entries are taken from the front,
      // and the last one is reused, so [a, b] yields a, then b, b and so on. The caller's list is
      // modified, so it must be mutable and non-empty. Fields are visited in HashSet order, so
      // which field gets which entry is unspecified.
      if ((testValue instanceof List) && !fieldType.isAssignableFrom(List.class))
      {
        List<?> testValueList = (List) testValue;
        if (testValueList.size() > 1)
        {
          // wenn die liste mehr als einen Wert hat, nimm den ersten raus
          return testValueList.remove(0);
        }
        else
        {
          // anderenfalls, nimm den letzen Wert beliebig oft
          return testValueList.get(0);
        }
      }
      else
      {
        return testValue;
      }
    }

    // Erzeuge Testwerte für sonstige Klassen
    if (String.class.equals(fieldType))
    {
      // For example, a field named "title" gets "titleTestValue".
      testValue = field.getName() + "TestValue";
    }
    else if (Object.class.equals(fieldType))
    {
      // A StringBuilder, not a String; it is a new instance on every call.
      testValue = new StringBuilder(field.getName() + "TestValue");
    }
    else if (Integer.class.equals(fieldType) || int.class.equals(fieldType))
    {
      testValue = 52;
    }
    else if (Long.class.equals(fieldType) || long.class.equals(fieldType))
    {
      testValue = 1024L;
    }
    else if (Date.class.equals(fieldType))
    {
      testValue = new Date();
    }
    else if (Enum.class.isAssignableFrom(fieldType))
    {
      Method valuesMethod = fieldType.getMethod("values");
      Object[] enumValues = ((Object[]) valuesMethod.invoke(null));
      // Takes the first declared constant; an enum with no constants throws here.
      testValue = enumValues[0];

    }
    else if (Boolean.class.equals(fieldType) || boolean.class.equals(fieldType))
    {
      // Reads the field's current value so the result always differs from it; a primitive false
      // becomes true. For the elements of a collection or map the field holds no Boolean, so they
      // get TRUE.
      Boolean defaultValue = fieldType.equals(field.getType()) ? (Boolean) field.get(toFill) : null;
      if (defaultValue == null)
      {
        testValue = Boolean.TRUE;
      }
      else
      {
        testValue = !defaultValue;
      }
    }
    else if (Collection.class.isAssignableFrom(fieldType))
    {
      // The field must declare its element type as a plain class; raw or wildcard types fail these
      // casts.
      ParameterizedType genericType = (ParameterizedType) field.getGenericType();

      Class<?> listType = (Class<?>) genericType.getActualTypeArguments()[0];

      // Listen und Sets besonders behandeln, da keine default Konstruktoren ohne argument haben

      if (List.class.equals(fieldType))
      {
        testValue = new ArrayList<>();
      }
      else if (Set.class.equals(fieldType))
      {
        testValue = new HashSet<>();
      }
      else
      {
        // Other collection types need an accessible no-args constructor; interfaces fail here.
        testValue = fieldType.newInstance();
      }

      // The element is built like a field of the element type, but named after the collection
      // field; a List<String> tags holds "tagsTestValue".
      Object collectionContent = createTestValueForField(field, listType, toFill, testValues);

      if (collectionContent == null)
      {
        throw new RuntimeException("There exists no test value for the class " + listType.getName()
                + " in the collection field " + field.getName());
      }

      ((Collection) testValue).add(collectionContent);

    }
    else if (Map.class.isAssignableFrom(fieldType))
    {
      // The map field needs both type arguments declared as plain classes.
      ParameterizedType genericType = (ParameterizedType) field.getGenericType();
      Class<?> keyType = (Class<?>) genericType.getActualTypeArguments()[0];
      Class<?> valueType = (Class<?>) genericType.getActualTypeArguments()[1];

      testValue = new HashMap<>();
      // Key and value draw from testValues as fields do, so queued list entries for these types
      // are consumed here as well.
      Object key = createTestValueForField(field, keyType, toFill, testValues);
      if (key == null)
      {
        throw new RuntimeException("There exists no test value for the key class " + keyType.getName()
                + " in the map field " + field.getName());
      }
      Object value = createTestValueForField(field, valueType, toFill, testValues);
      if (value == null)
      {
        throw new RuntimeException("There exists no test value for the value class " + valueType.getName()
                + " in the map field " + field.getName());
      }
      ((Map) testValue).put(key, value);
    }

    // Fallback: Versuche eine Klasse mithilfe eines no-args Konstruktors zu erzeugen
    if (testValue == null)
    {
      // Reached only when no branch above produced a value; other classes are filled recursively.
      testValue = createValueUsingNoArgsConstructor(fieldType, testValues);
    }
    return testValue;
  }

  private static Object createValueUsingNoArgsConstructor(Class<?> fieldType, Map<Class<?>, Object> testValues)
  {
    Object result;
    try
    {
      // Needs a public no-args constructor. Any exception, including one from nested filling,
      // yields null, which the caller reports as an unknown type.
      Constructor<?> constructor = fieldType.getConstructor();
      result = constructor.newInstance();
      if (CLASSES_BEING_FILLED.get().add(fieldType))
      {
        try
        {
          fillAllFields(result, testValues);
        }
        finally
        {
          CLASSES_BEING_FILLED.get().remove(fieldType);
        }
      }
    }
    catch (Exception e)
    {
      result = null;
    }
    return result;
  }

  /**
   * Liefert alle nicht statischen Felder einer Klasse, inkl. der Felder aller Super-Klassen.
   *
   * @param clazz
   * @return alle Felder
   */
  static Set<Field> getAllFieldsOf(Class<?> clazz)
  {
    // A HashSet, so iteration and fill order are unspecified.
    Set<Field> result = new HashSet<>();

    do
    {
      for (Field field : clazz.getDeclaredFields())
      {
        // Made accessible here so callers can read and set private fields directly.
        field.setAccessible(true);
        if (Modifier.isStatic(field.getModifiers()))
        {
          continue;
        }

        result.add(field);
      }
      // The walk stops before Object, so only fields of the class and its own superclasses are
      // collected.
      clazz = clazz.getSuperclass();
    }
    while (!Object.class.equals(clazz));

    return result;
  }
}
