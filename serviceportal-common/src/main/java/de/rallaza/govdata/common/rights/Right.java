package de.rallaza.govdata.common.rights;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime so it can be read by reflection, on classes or single fields. right() has no
 * default and must always be given.
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Right {

  /**
   * Der Name der Berechtigung, die erforderlich ist, um Elemente zu sehen,
   * zu editieren oder anzuklicken.
   *
   * @return Berechtigung
   */
  String[] right();

  /**
   * Wenn true, dann wird ein Deaktivieren des Elements immer möglich sein.
   * 
   * @return disableOnly
   */
  boolean disableOnly() default false;

  /**
   * Wenn true, dann kann das Element nur im Supermandanten sichtbar sein und
   * niemals in Unter-Mandanten.
   * 
   * @return supermandantOnly
   */
  boolean supermandantOnly() default false;
}
