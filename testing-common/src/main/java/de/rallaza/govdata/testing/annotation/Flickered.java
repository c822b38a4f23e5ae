package de.rallaza.govdata.testing.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a test method as flickering.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Flickered
{
  /**
   * An optional reference for the flickering method.
   *
   * @return parameter passed in the annotation as string
   */
  String value() default "";
}
