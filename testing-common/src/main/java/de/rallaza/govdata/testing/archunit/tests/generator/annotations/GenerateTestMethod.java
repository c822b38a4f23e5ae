package de.rallaza.govdata.testing.archunit.tests.generator.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation, um die auf der annotierten Testklasse definierten Tests für alle Projekte des
 * Servicekatalogs zu generieren.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateTestMethod
{
  /**
   * Gibt die Maven-Module an, für die KEINE ArchUnit-Tests generiert werden sollen.
   * 
   * @return Array von IgnoredProject -> Projekde, für die die Testklasse NICHT generiert werden soll
   */
  IgnoredProject[] ignoredProjects() default {};

  /**
   * Name der Methode, die die IgnoreListe enthält
   */
  String ignoreListGetter();
}
