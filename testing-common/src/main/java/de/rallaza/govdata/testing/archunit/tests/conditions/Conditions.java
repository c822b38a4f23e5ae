package de.rallaza.govdata.testing.archunit.tests.conditions;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaMethod;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.ConditionEvents;
import com.tngtech.archunit.lang.SimpleConditionEvent;

import java.util.Set;

/**
 * A util class which contains custom ArchUnit conditions
 * used to analyze the application's structure.
 */
public final class Conditions
{
  /**
   * Private so this holder of static factory methods cannot be instantiated.
   */
  private Conditions()
  {
  }
  
  /**
   * This Method creates an custom {@link ArchCondition} which analyzes
   * whether the ArchUnit {@link JavaClass} has a fully qualified name
   * contained in the given set. Classes with an empty name are skipped.
   * 
   * @param javaClassesToCheck
   *          the set of accepted fully qualified class names
   * @return {@link ArchCondition} which compares the loaded {@link JavaClass}
   *         against the given set of class names
   */
  public static ArchCondition<JavaClass> haveFullyQualifiedNameOf(
      Set<String> javaClassesToCheck)
  {
    return new ArchCondition<JavaClass>(
        "have fully qualified name that is in the set " + javaClassesToCheck.toString())
    {
      @Override
      public void check(JavaClass item, ConditionEvents events)
      {
        // An empty name is skipped without recording any event, so such a class never counts as a
        // violation.
        if (item.getName().isEmpty())
        {
          return;
        }
        // Membership is an exact string match on the fully qualified name, so a class in another
        // package with the same simple name is still reported.
        if (!javaClassesToCheck.contains(item.getName()))
        {
          String message = "by class <" + item.getName() + ">";
          events.add(SimpleConditionEvent.violated(item, message));
        }
      }
    };
  }
  
  /**
   * This Method creates an custom {@link ArchCondition} which analyzes
   * whether the ArchUnit {@link JavaClass} has a simple class name of at
   * least minLength characters. Classes with an empty simple name are skipped.
   * 
   * @param minLength
   *          minimal character length of the simple class name
   * @return {@link ArchCondition} which checks the simple class name length
   */
  public static ArchCondition<JavaClass> haveAtLeastAClassNameLengthOf(int minLength)
  {
    return new ArchCondition<JavaClass>("have at least a character length of " + minLength)
    {
      @Override
      public void check(JavaClass item, ConditionEvents events)
      {
        // Simple names can be empty, for example for anonymous classes, and those are skipped
        // rather than reported as too short.
        if (item.getSimpleName().isEmpty())
        {
          return;
        }
        // The bound is inclusive: with minLength 3 a class named "Abc" passes and "Ab" is reported
        // with length 2.
        if (item.getSimpleName().length() < minLength)
        {
          String message = "by class <" + item.getName() + ">  "
              + "length of class name \"" + item.getSimpleName() + "\" is "
              + item.getSimpleName().length();
          events.add(SimpleConditionEvent.violated(item, message));
        }
      }
    };
  }
  
  /**
   * This Method creates an custom {@link ArchCondition} which analyzes
   * whether the ArchUnit {@link JavaMethod} has a method name of at
   * least minLength characters.
   * 
   * @param minLength
   *          minimal character length of the method name
   * @return {@link ArchCondition} which checks the method name length
   */
  public static ArchCondition<JavaMethod> haveAtLeastAMethodNameLengthOf(int minLength)
  {
    return new ArchCondition<JavaMethod>("have at least a character length of " + minLength)
    {
      @Override
      public void check(JavaMethod item, ConditionEvents events)
      {
        // Unlike the class check, an empty name is not skipped here, so it is reported whenever
        // minLength is above zero.
        if (item.getName().length() < minLength)
        {
          String message = "by method <" + item.getFullName() + ">  "
              + "length of method name \"" + item.getName() + "\" is "
              + item.getName().length();
          events.add(SimpleConditionEvent.violated(item, message));
        }
      }
    };
  }
}
