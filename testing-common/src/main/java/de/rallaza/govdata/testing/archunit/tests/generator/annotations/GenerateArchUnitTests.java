package de.rallaza.govdata.testing.archunit.tests.generator.annotations;

import de.rallaza.govdata.testing.archunit.tests.generator.config.MavenModule;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation, um die auf der annotierten Testklasse definierten Tests für alle Projekte des
 * Serviceportals zu generieren.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateArchUnitTests
{
  /**
   * Gibt den Namen der zu generierenden ArchUnit-Testklasse an, die in den Projeketen generiert
   * werden sollen. Die Klasse wird in die selbe Package-Struktur generiert, in der die
   * annotierte Klasse liegt. Die zugehörige IgnoreListe bekommt einen Namen mit der Endung
   * "IgnoreList.java" angehängt.
   * 
   * @return String -> Name der zu generierenden Testklasse
   */
  String generatedClassName();

  /**
   * Gibt zusätzliche Maven-Module an, die bei der Generierung ignoriert werden sollen.
   * 
   * @return Array von MavenModule -> Projekde, für die die Testklasse NICHT generiert werden soll
   */
  MavenModule[] ignoredMavenModules() default {};
}
