package de.rallaza.govdata.testing.archunit.tests.predicates;

import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaField;
import com.tngtech.archunit.core.domain.JavaMethod;

import java.util.Set;

/**
 * {@link DescribedPredicate}s on ignore lists that can be used for developing ArchUnitTests.
 */
public final class IgnoreListPredicates
{
  /**
   * Private constructor, no instances.
   */
  private IgnoreListPredicates()
  {
  }

  /**
   * @return A {@link DescribedPredicate} on {@link JavaClass} that checks whether
   * the classes are on the ignore list.
   */
  public static DescribedPredicate<JavaClass> areInClassSet(Set<String> ignoredClasses)
  {
    return new DescribedPredicate<JavaClass>("are on the class ignore list")
    {
      @Override
      public boolean test(JavaClass input)
      {
        // Entries must be fully qualified names, so a simple class name on the list never matches.
        return ignoredClasses.contains(input.getFullName());
      }
    };
  }

  /**
   * @return A {@link DescribedPredicate} on {@link JavaClass} that checks whether
   * the classes are not on the ignore list.
   */
  public static DescribedPredicate<JavaClass> areNotInClassSet(Set<String> ignoredClasses)
  {
    return new DescribedPredicate<JavaClass>("are not on the class ignore list")
    {
      @Override
      public boolean test(JavaClass input)
      {
        // An empty set excludes nothing, so every class passes.
        return !ignoredClasses.contains(input.getFullName());
      }
    };
  }

  /**
   * @return A {@link DescribedPredicate} on {@link JavaField} that checks whether the full field names
   * are not on the ignore list.
   */
  public static DescribedPredicate<JavaField> areNotInFieldSet(Set<String> ignoredFields)
  {
    return new DescribedPredicate<JavaField>("are not on field ignore list")
    {
      @Override
      public boolean test(JavaField javaField)
      {
        // Matches on the full field name, which includes the owning class name as a prefix, so a
        // bare field name never matches.
        return !ignoredFields.contains(javaField.getFullName());
      }
    };
  }

  /**
   * @return A {@link DescribedPredicate} on {@link JavaMethod} that checks whether the full method names
   * are not on the ignore list.
   */
  public static DescribedPredicate<JavaMethod> areNotInMethodSet(Set<String> ignoredMethods)
  {
    return new DescribedPredicate<JavaMethod>("are not on the method ignore list")
    {
      @Override
      public boolean test(JavaMethod input)
      {
        // Matches on the full method name, which includes the owner and the parameter list, so
        // entries must spell out the parameter types exactly.
        return !ignoredMethods.contains(input.getFullName());
      }
    };
  }



}
