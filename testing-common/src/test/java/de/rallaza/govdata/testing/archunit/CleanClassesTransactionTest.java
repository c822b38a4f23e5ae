package de.rallaza.govdata.testing.archunit;

import com.tngtech.archunit.core.domain.JavaClasses;

import de.rallaza.govdata.testing.archunit.tests.src.ArchUnitGlobalTransactionTestBase;

/**
 * Die Messaging-Transaktions-Regeln, wie ein Dienst sie auf seine Klassen anwendet.
 */
public class CleanClassesTransactionTest extends ArchUnitGlobalTransactionTestBase
{
  @Override
  protected JavaClasses classesToTest()
  {
    // Uses the warning test's importer, so both tests check the same clean package.
    return CleanClassesWarningTest.classes("clean");
  }
}
