package de.rallaza.govdata.testing.archunit.tests.predicates;

import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaAnnotation;
import com.tngtech.archunit.core.domain.JavaClass;

import java.util.Arrays;

/**
 * {@link DescribedPredicate}s that can be used for developing ArchUnitTests
 * on classes in general (no special attributes, or the like).
 */
public final class ClassPredicates
{
  /**
   * @return A {@link DescribedPredicate} on {@link JavaClass} that checks whether the simple name is one of
   * the inputs.
   */
  public static DescribedPredicate<JavaClass> haveSimpleName(String... names)
  {
    return new DescribedPredicate<JavaClass>("have one of following simple names: " + Arrays.toString(names))
    {
      @Override
      public boolean test(JavaClass javaClass)
      {
        // The varargs are wrapped as a list on each call; with no names given the predicate never
        // matches.
        return Arrays.asList(names).contains(javaClass.getSimpleName());
      }
    };
  }

  /**
   * @return A {@link DescribedPredicate} on {@link JavaClass} that checks whether the simple name is not one
   * of the inputs.
   */
  public static DescribedPredicate<JavaClass> doNotHaveSimpleName(String... names)
  {
    return new DescribedPredicate<JavaClass>("do not have one of following simple names: "
            + Arrays.toString(names))
    {
      @Override
      public boolean test(JavaClass javaClass)
      {
        // With no names given this always returns true, so no class is excluded.
        return !Arrays.asList(names).contains(javaClass.getSimpleName());
      }
    };
  }

  /**
   * @return A {@link DescribedPredicate} on {@link JavaClass} that checks whether the classes are annotated
   * with an annotation matching the given predicate.
   */
  public static DescribedPredicate<JavaClass> areAnnotatedWith(
          DescribedPredicate<? super JavaAnnotation> annotation)
  {
    // The description text says "method ignore list" although the predicate checks annotations; it
    // shows up in rule failure messages as it stands.
    return new DescribedPredicate<JavaClass>("are not on the method ignore list")
    {
      @Override
      public boolean test(JavaClass input)
      {
        // A class matches if any one of its annotations satisfies the given predicate.
        return input.isAnnotatedWith(annotation);
      }
    };
  }

  /**
   * @return A {@link DescribedPredicate} on {@link JavaClass} that checks whether the classes are not annotated
   * with an annotation matching the given predicate.
   */
  public static DescribedPredicate<JavaClass> areNotAnnotatedWith(
          DescribedPredicate<? super JavaAnnotation> annotation)
  {
    // Same description text as areAnnotatedWith, so failure messages cannot tell the two apart.
    return new DescribedPredicate<JavaClass>("are not on the method ignore list")
    {
      @Override
      public boolean test(JavaClass input)
      {
        return !input.isAnnotatedWith(annotation);
      }
    };
  }


}
