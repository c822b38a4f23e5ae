/*
 * Runs the warning rule base on the fixture package clean, and offers classes, which the other
 * ArchUnit tests use to import a fixture package by the last part of its name.
 */
package de.rallaza.govdata.testing.archunit;

import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.core.importer.ClassFileImporter;

import de.rallaza.govdata.testing.archunit.tests.src.ArchUnitGlobalWarningBase;

/**
 * Die Warnungs-Regeln, wie ein Dienst sie auf seine Klassen anwendet.
 */
public class CleanClassesWarningTest extends ArchUnitGlobalWarningBase
{
  public static JavaClasses classes(String fixture)
  {
    return new ClassFileImporter().importPackages("de.rallaza.govdata.testing.archunit.fixture." + fixture);
  }

  @Override
  protected JavaClasses classesToTest()
  {
    return classes("clean");
  }
}
