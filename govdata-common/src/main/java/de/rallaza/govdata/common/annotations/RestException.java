package de.rallaza.govdata.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the annotation can be read by reflection on the exception type; it may only
 * be placed on types.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface RestException
{
  /**
   * Typ-Kennung für REST-Fehler.
   */
  public static final String REST_EXCEPTION_TYPE = "RESTERROR";

  /*
   * Required:
   */

  /**
   * REQUIRED. HTTP status code for exception.
   */
  public int statusCode(); // NOSONAR
}
