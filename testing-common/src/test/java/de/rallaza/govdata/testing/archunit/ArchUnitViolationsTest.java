/*
 * Checks the shared ArchUnit rule bases against small fixture packages that break them on purpose.
 * Each test builds an anonymous subclass whose classesToTest imports one fixture package through
 * CleanClassesWarningTest.classes, runs a rule, and hands the failure message to
 * IgnoreListExtractor to see which classes, methods or fields the violation names. The
 * field-injection test also closes the loop: it passes the extracted names back as the ignore list
 * and expects the same rule to pass.
 */
package de.rallaza.govdata.testing.archunit;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.tngtech.archunit.core.domain.JavaClasses;

import de.rallaza.govdata.testing.archunit.fixture.injected.FieldInjected;
import de.rallaza.govdata.testing.archunit.fixture.named.Id;
import de.rallaza.govdata.testing.archunit.fixture.untransactional.messaging.PlainMessaging;
import de.rallaza.govdata.testing.archunit.fixture.untransactional.web.ReportController;
import de.rallaza.govdata.testing.archunit.tests.generator.util.IgnoreListExtractor;
import de.rallaza.govdata.testing.archunit.tests.src.ArchUnitGlobalTransactionTestBase;
import de.rallaza.govdata.testing.archunit.tests.src.ArchUnitGlobalWarningBase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ArchUnitViolationsTest
{
  /**
   * Builds a warning-rule base over the given fixture package whose field-injection ignore set is
   * exactly the set passed in, so an empty set excuses no field.
   */
  static ArchUnitGlobalWarningBase warnings(String fixture, Set<String> ignoredFields)
  {
    return new ArchUnitGlobalWarningBase()
    {
      @Override
      protected JavaClasses classesToTest()
      {
        return CleanClassesWarningTest.classes(fixture);
      }

      @Override
      public Set<String> ignoredAutowiredAndInjectFields()
      {
        return ignoredFields;
      }
    };
  }

  @Test
  void fieldInjectionFailsUntilItsFieldsAreOnTheIgnoreList()
  {
    // catchThrowable returns whatever the rule throws, or null if it passes, so the type check
    // below also fails when the rule unexpectedly passes.
    Throwable failure = catchThrowable(warnings("injected", new HashSet<>())::testNoAutowiredFieldsAreUsed);

    assertThat(failure).isInstanceOf(AssertionError.class);
    List<String> ignoreList = new IgnoreListExtractor().extractIgnoreList(failure.getMessage());
    assertThat(ignoreList).containsExactlyInAnyOrder(FieldInjected.class.getName() + ".task",
        FieldInjected.class.getName() + ".other");

    // The extracted names go back unchanged, so this call throws if the extractor's format (class
    // name, dot, field name) differs from what the ignore set is compared with.
    warnings("injected", new HashSet<>(ignoreList)).testNoAutowiredFieldsAreUsed();
  }

  @Test
  void classAndMethodNamesShorterThanThreeCharactersFail()
  {
    ArchUnitGlobalWarningBase rules = warnings("named", new HashSet<>());
    IgnoreListExtractor extractor = new IgnoreListExtractor();

    // Both rules are expected to name only Id: the class by its plain name, the method by class
    // name, dot and method name with empty parentheses.
    assertThat(extractor.extractIgnoreList(catchThrowable(rules::testClassNamesShouldNotBeTooShort).getMessage()))
        .containsExactly(Id.class.getName());
    assertThat(extractor.extractIgnoreList(catchThrowable(rules::testMethodNamesShouldNotBeTooShort).getMessage()))
        .containsExactly(Id.class.getName() + ".of()");
  }

  static ArchUnitGlobalTransactionTestBase transactions(String fixture)
  {
    return new ArchUnitGlobalTransactionTestBase()
    {
      @Override
      protected JavaClasses classesToTest()
      {
        return CleanClassesWarningTest.classes(fixture);
      }
    };
  }

  @Test
  void serviceWithoutMessagingClassesPassesTheTransactionRules()
  {
    // The injected fixture is expected to pass all three transaction rules with no ignore list;
    // any of these calls throws AssertionError otherwise.
    ArchUnitGlobalTransactionTestBase rules = transactions("injected");

    rules.classesWithJmsDependenciesShouldBeLocatedInPackageMessaging();
    rules.classesWithJmsDependenciesShouldBeAnnotatedWithTransactional();
    rules.messagingLayersOrClassesShouldBeAccessedCorrectly();
  }

  @Test
  void messagingClassWithoutTransactionFailsAndIsNamedByItsClass()
  {
    ArchUnitGlobalTransactionTestBase rules = transactions("untransactional");

    Throwable failure = catchThrowable(rules::classesWithJmsDependenciesShouldBeAnnotatedWithTransactional);

    assertThat(failure).isInstanceOf(AssertionError.class);
    assertThat(new IgnoreListExtractor().extractIgnoreList(failure.getMessage()))
        .containsExactly(PlainMessaging.class.getName());
  }

  @Test
  void messagingClassMayUseItsOwnFieldsButNotBeCalledOutsideAService()
  {
    ArchUnitGlobalTransactionTestBase rules = transactions("untransactional");

    // PlainMessaging itself must not appear in the list, only ReportController, which accesses the
    // messaging class from outside.
    Throwable failure = catchThrowable(rules::messagingLayersOrClassesShouldBeAccessedCorrectly);

    assertThat(failure).isInstanceOf(AssertionError.class);
    assertThat(new IgnoreListExtractor().extractIgnoreList(failure.getMessage()))
        .containsExactly(ReportController.class.getName());
  }
}
