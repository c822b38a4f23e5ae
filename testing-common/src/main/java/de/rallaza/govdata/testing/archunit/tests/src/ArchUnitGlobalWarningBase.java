package de.rallaza.govdata.testing.archunit.tests.src;

import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.lang.ArchRule;
import com.tngtech.archunit.lang.syntax.ArchRuleDefinition;

import de.rallaza.govdata.testing.archunit.tests.conditions.Conditions;
import de.rallaza.govdata.testing.archunit.tests.generator.annotations.GenerateArchUnitTests;
import de.rallaza.govdata.testing.archunit.tests.generator.annotations.GenerateTestMethod;
import de.rallaza.govdata.testing.archunit.tests.generator.annotations.IgnoredProject;
import de.rallaza.govdata.testing.archunit.tests.generator.config.MavenModule;
import de.rallaza.govdata.testing.archunit.tests.predicates.IgnoreListPredicates;

import jakarta.inject.Inject;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * ArchUnit tests for general code warnings, e.g. field injection and too short names.
 */
@GenerateArchUnitTests(generatedClassName = "ArchUnitGlobalWarning")
public abstract class ArchUnitGlobalWarningBase
{

  /**
   * The classes of the project that should be tested.
   *
   * @return the classes to test
   */
  protected abstract JavaClasses classesToTest();

  /**
   * ArchUnit test method to check whether there are no fields annotated with @Autowired or @Inject.
   */
  @Test
  @GenerateTestMethod(ignoreListGetter = "ignoredAutowiredAndInjectFields", ignoredProjects =
    @IgnoredProject(
            project = MavenModule.JOB_SERVICE,
            because = "the current Spring Boot version does not support constructor based injections"
              + " for configurations."
    ))
  public void testNoAutowiredFieldsAreUsed()
  {
    // [fields] that [are not in ignore list] should [notBeAnnotatedWith(Autowired)] and [notBeAnnotatedWith(Inject)]
    ArchRule myRule =
            ArchRuleDefinition.fields()
                    .that(IgnoreListPredicates
                            .areNotInFieldSet(ignoredAutowiredAndInjectFields()))
                    .should()
                    .notBeAnnotatedWith(Autowired.class)
                    .andShould()
                    .notBeAnnotatedWith(Inject.class)
                    .because("we want to use constructor based injections. "
                          + "Classes using constructor based injections are Spring independend and can be "
                          + "easily initialized without using dependency injection, e.g. in unit tests.");

    // Each field must be free of both Autowired and Inject; fields on the ignore list are matched
    // by their full name.
    myRule.check(classesToTest());
  }

  /**
   * Ignore list for the test case above. Should be empty by default.
   * Deprecated. Do not add classes to this list.
   *
   * @return a set of full qualified attribute names which should be ignored
   *         in {@link #testNoAutowiredFieldsAreUsed()}
   */
  public Set<String> ignoredAutowiredAndInjectFields()
  {
    // Overriding this is how a project exempts single fields; entries must be full field names.
    return new HashSet<>();
  }

  /**
   * ArchUnit test method to check whether the there are no too short class names.
   */
  @Test
  @GenerateTestMethod(ignoreListGetter = "ignoredClassesWithTooShortNames")
  public void testClassNamesShouldNotBeTooShort()
  {
    // [classesToTest] should [not be in ignore list] [haveAtLeastAClassNameLengthOf(3)]
    ArchRule myRule =
            ArchRuleDefinition.classes()
                    .that(IgnoreListPredicates
                            .areNotInClassSet(ignoredClassesWithTooShortNames()))
                    .should(Conditions.haveAtLeastAClassNameLengthOf(3))
                    .because("too short class-names cannot describe the task of the method properly.");

    // Runs on the unfiltered classesToTest(), so nested classes are checked too; the threshold of
    // 3 comes from the rule above.
    myRule.check(classesToTest());
  }

  /**
   * Ignore list for the test case above. Should be empty by default.
   *
   * @return a set of full qualified class names which should be ignored
   *         in {@link #testClassNamesShouldNotBeTooShort()}
   */
  public Set<String> ignoredClassesWithTooShortNames()
  {
    // Entries are fully qualified class names and are compared exactly.
    return new HashSet<>();
  }

  /**
   * ArchUnit test method to check whether there are no too short method names.
   */
  @Test
  @GenerateTestMethod(ignoreListGetter = "ignoredMethodsWithTooShortNames")
  public void testMethodNamesShouldNotBeTooShort()
  {
    // [methods] should [not be in ignore list] [haveAtLeastAMethodNameLengthOf(3)]
    ArchRule myRule =
            ArchRuleDefinition.methods()
                    .that(IgnoreListPredicates
                            .areNotInMethodSet(ignoredMethodsWithTooShortNames()))
                    .should(Conditions.haveAtLeastAMethodNameLengthOf(3))
                    .because("too short method names cannot describe the task of the method properly.");

    // Uses the same minimum length of 3 as the class-name check; methods are matched against the
    // ignore list by full name including parameters.
    myRule.check(classesToTest());
  }


  /**
   * Ignore list for the test case above. Should be empty by default.
   *
   * @return a set of full qualified method names which should be ignored
   *         in {@link #testMethodNamesShouldNotBeTooShort()}
   */
  public Set<String> ignoredMethodsWithTooShortNames()
  {
    // Entries must be full method names with parameter types, or they will not match.
    return new HashSet<>();
  }

}
