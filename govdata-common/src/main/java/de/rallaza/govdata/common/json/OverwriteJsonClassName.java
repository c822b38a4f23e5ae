package de.rallaza.govdata.common.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OverwriteJsonClassName
{
  /**
   * Json class name for class which is annotated with this annotation.
   *
   * @return json className
   */
  String value();

}
