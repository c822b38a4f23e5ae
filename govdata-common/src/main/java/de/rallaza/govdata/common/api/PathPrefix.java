package de.rallaza.govdata.common.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ermöglicht die Angabe des Prefix-Pfades für eine API-Iterface-Klasse. Zudem kann angegeben
 * werden, dass der Prefix in der die Scopes der Tokens mit verwendet werden soll.
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PathPrefix {

  /**
   * Pfad-Präfix
   *
   * @return Pfad-Präfix
   */
  String value();

  /**
   * Definiert, ob der Pfad-Präfix mit den Scope-Daten verwendet werden soll.
   *
   * @return true, wenn Pfad-Präfix für die Scopes verwendet werden soll, sonst false
   */
  boolean includeInPathForTokenScope() default false;
}
