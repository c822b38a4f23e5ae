package de.rallaza.govdata.testing.archunit.tests.predicates;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonView;
import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaAnnotation;
import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaEnumConstant;

import de.rallaza.govdata.common.json.BaseJsonViews;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * {@link DescribedPredicate}s that can be used for developing ArchUnitTests
 * on annotations or for defining preconditions on classes annotated with
 * specific annotations.
 */
public final class AnnotationPredicates
{

  /**
   * {@link DescribedPredicate} that checks whether the class name of the
   * {@link JavaAnnotation} matches the given regular expression.
   * <br>
   * <br>
   * Example:
   * <br>
   * <code>.*Configuration</code> matches for example the annotations
   * <code>@MyConfiguration</code> and <code>Configuration</code>
   *
   * @param regex regular expression.
   * @return A {@link DescribedPredicate} on {@link JavaAnnotation}.
   */
  public static DescribedPredicate<? super JavaAnnotation> annotationClass(String regex)
  {
    return new DescribedPredicate<JavaAnnotation>("class name defined by regex " + regex)
    {
      @Override
      public boolean test(JavaAnnotation annotation)
      {
        // The pattern is compiled again for every annotation tested; matches() requires the whole
        // fully qualified name to match, so a regex like ".*Configuration" is needed rather than
        // "Configuration".
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(annotation.getRawType().getFullName());
        return matcher.matches();
      }
    };
  }

  /**
   * {@link DescribedPredicate} that checks whether the {@link JavaAnnotation} is
   * {@link JsonInclude} with a given {@link JsonInclude.Include} value.
   *
   * @param include expected {@link JsonInclude.Include} property of the {@link JsonInclude} annotation.
   * @return A {@link DescribedPredicate} on {@link JavaAnnotation}.
   */
  public static DescribedPredicate<? super JavaAnnotation<?>> jsonInclude(JsonInclude.Include include)
  {
    // The description is built from the enum constant's toString, so NON_NULL gives
    // "@JsonInclude(Include.NON_NULL)".
    return new DescribedPredicate<JavaAnnotation<?>>(
            "@" + JsonInclude.class.getSimpleName()
                    + "(" + JsonInclude.Include.class.getSimpleName() + "." + include + ")")
    {
      @Override
      public boolean test(JavaAnnotation<?> annotation)
      {
        if (StringUtils.equals(annotation.getRawType().getFullName(), JsonInclude.class.getName()))
        {
          // Assumes the "value" property is present and holds an enum constant; a missing value
          // would make the next line throw a NullPointerException.
          JavaEnumConstant value = (JavaEnumConstant)annotation.getProperties().get("value");
          // Compares against the constant's string form "Include.<NAME>", so this depends on
          // JavaEnumConstant rendering as simple enum type name plus constant name.
          return StringUtils.equals(value.toString(),
                  JsonInclude.Include.class.getSimpleName() + "." + include);
        }
        return false;
      }
    };
  }

  /**
   * {@link DescribedPredicate} that checks whether the {@link JavaAnnotation} is
   * {@link JsonView} and contains the {@link BaseJsonViews.Index} view in the {@link JsonView} views.
   *
   * @return A {@link DescribedPredicate} on {@link JavaAnnotation}.
   */
  public static DescribedPredicate<? super JavaAnnotation<?>> jsonViewsIndex()
  {
    return new DescribedPredicate<JavaAnnotation<?>>("@JsonView({JsonViews.Index.class})")
    {
      @Override
      public boolean test(JavaAnnotation<?> annotation)
      {
        if (StringUtils.equals(annotation.getRawType().getFullName(), JsonView.class.getName()))
        {
          // The JsonView "value" property is read as an array of JavaClass; an empty array falls
          // through the loop and yields false.
          JavaClass[] value = (JavaClass[])annotation.getProperties().get("value");
          for(JavaClass val : value)
          {
            // Nested classes use "$" in their binary name, so Index is matched as
            // "...BaseJsonViews$Index" rather than with a dot.
            if(StringUtils.equals(
                    val.getName(),
                    BaseJsonViews.class.getName() + "$" + BaseJsonViews.Index.class.getSimpleName()))
            {
              return true;
            }
          }
        }
        return false;
      }
    };
  }

}
