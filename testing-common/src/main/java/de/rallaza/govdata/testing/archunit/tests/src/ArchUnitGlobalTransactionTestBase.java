package de.rallaza.govdata.testing.archunit.tests.src;

import com.google.common.collect.Sets;
import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaAccess;
import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.ArchRule;
import com.tngtech.archunit.lang.ConditionEvents;
import com.tngtech.archunit.lang.SimpleConditionEvent;
import com.tngtech.archunit.lang.syntax.ArchRuleDefinition;

import de.rallaza.govdata.testing.archunit.tests.generator.annotations.GenerateArchUnitTests;
import de.rallaza.govdata.testing.archunit.tests.generator.annotations.GenerateTestMethod;
import de.rallaza.govdata.testing.archunit.tests.predicates.AnnotationPredicates;
import de.rallaza.govdata.testing.archunit.tests.predicates.ClassPredicates;
import de.rallaza.govdata.testing.archunit.tests.predicates.IgnoreListPredicates;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * ArchUnit tests to ensure that global messaging transactions are used any appropriate place.
 */
@GenerateArchUnitTests(generatedClassName = "ArchUnitGlobalTransactionTest")
public abstract class ArchUnitGlobalTransactionTestBase
{
  /**
   * Classes that should be in the messaging package or be independent from the JMS framework,
   * but currently are neither. They are treated like classes in the messaging package.
   * <br>
   * <br>
   * If possible, the architecture should be changed so that these classes can be removed
   * from this list and only the package check of the
   * {@link #resideInPackageMessagingOrShouldInFuture} predicate remains.
   */
  public static final Set<String> classesThatShouldBeInMessagingPackageOrJmsIndependent = Sets.newHashSet(
          "de.rallaza.govdata.assetmanagement.service.MessageServiceImpl",
          "de.rallaza.meinsbw.group.service.BenutzergruppenMessagingServiceImpl",
          "de.rallaza.meinsbw.group.service.lok.LokMessagingServiceImpl",
          "de.rallaza.meinsbw.idm.service.MessagingServiceImpl",
          "de.rallaza.govdata.indexapplication.service.MessageServiceImpl",
          "de.rallaza.govdata.indexapplication.service.PortalsucheIndizierungServiceImpl",
          "de.rallaza.govdata.indexapplication2.service.MessageServiceImpl",
          "de.rallaza.govdata.indexapplication2.service.PortalsucheIndizierungServiceImpl",
          "de.rallaza.govdata.indexapplication.controller.IndexApplicationController",
          "de.rallaza.govdata.index.queue.adapter.repository.IndexQueueRepository",
          "de.rallaza.govdata.job.reindex.leistung.ReindexLeistungAddLeistungReferencesTasklet",
          "de.rallaza.govdata.prozessmanagement.service.MessagingService",
          "de.rallaza.govdata.suche.gui.service.MessageServiceImpl",
          "de.rallaza.govdata.user.service.OrganisationseinheitenServiceImpl",
          "de.rallaza.govdata.zufi.service.BehoerdengruppenServiceImpl",
          "de.rallaza.govdata.zufi.service.RegionenServiceImpl"
  );

  /**
   * Classes imported in the test from the project.
   * Only top-level classes that are not annotated with a *Configuration annotation are included.
   */
  public final JavaClasses classesToTest = classesToTest()
          .that(JavaClass.Predicates.TOP_LEVEL_CLASSES
                  .and(ClassPredicates.areNotAnnotatedWith(AnnotationPredicates.annotationClass(
                          // exclude configuration classes
                          ".*Configuration"))));

  /**
   * Classes of the JMS framework that may write messages:
   * <li>the framework can be found in the org.springframework.jms package.
   *     It includes message consumers and producers</li>
   * <li>the JmsListener annotation and the JMSException are excluded, as they
   *     do not write messages into the queue</li>.
   */
  public static DescribedPredicate<JavaClass> directlyWritesMessagesIntoMessageQueue =
          JavaClass.Predicates.resideInAPackage("org.springframework.jms..")
                  .and(ClassPredicates.doNotHaveSimpleName("JmsListener", "JMSException"))
                          .as("may write messages to meassage queue");

  /**
   * Predicate for classes that are allowed to write into the message queue.
   * <li>The class resides in a .messaging. package.
   * <li>Or the class is listed in {@link #classesThatShouldBeInMessagingPackageOrJmsIndependent}.
   */
  public static DescribedPredicate<JavaClass> resideInPackageMessagingOrShouldInFuture =
          IgnoreListPredicates.areInClassSet(ArchUnitGlobalTransactionTestBase
                  .classesThatShouldBeInMessagingPackageOrJmsIndependent)
          .or(JavaClass.Predicates.resideInAPackage("..messaging.."))
          .as("reside in package messaging (or should in future "
                  + "see classesThatShouldBeInMessagingPackageOrJmsIndependent list in base test)");

  /**
   * The classes of the project that should be tested.
   *
   * @return the classes to test
   */
  protected abstract JavaClasses classesToTest();

  /**
   * ArchUnit test method to check that only classes in the messaging package
   * depend on the JMS framework.
   */
  @Test
  @GenerateTestMethod(ignoreListGetter = "ignoredClassesAreHardCodedInBaseTest")
  public void classesWithJmsDependenciesShouldBeLocatedInPackageMessaging()
  {
    // no classes that [doNot(resideInPackageMessagingOrShouldInFuture)] should [dependOnClassesThat] [directlyWritesMessagesIntoMessageQueue]
    ArchRule myRule =
            ArchRuleDefinition.noClasses()
                    .that(DescribedPredicate.doNot(resideInPackageMessagingOrShouldInFuture))
                    .should()
                    .dependOnClassesThat(directlyWritesMessagesIntoMessageQueue);
    // Checked against the filtered classesToTest field, so top-level non-configuration classes
    // only; classes not on the list and outside "..messaging.." must not depend on
    // org.springframework.jms apart from JmsListener and JMSException.
    myRule.check(classesToTest);
  }

  /**
   * Ignore list for the test case above. Should be empty by default.
   * Deprecated: Classes should not be added to the hard-coded ignore list!
   *
   * @return empty set
   */
  public Set<String> ignoredClassesThatShouldBeInMessagingPackageOrJmsIndependent()
  {
    // This getter is only named in the annotation; the rule above uses the hard-coded static list
    // instead.
    return new HashSet<>();
  }

  /**
   * ArchUnit test method to check whether every class in the messaging package (or listed in
   * {@link #classesThatShouldBeInMessagingPackageOrJmsIndependent}) is annotated with
   * a *Transactional annotation.
   */
  @Test
  @GenerateTestMethod(ignoreListGetter = "ignoredClassesInPackageMessagingNotAnnotatedWithTransactional")
  public void classesWithJmsDependenciesShouldBeAnnotatedWithTransactional()
  {
    // [classesToTest] that [are not in ignore list] and [resideInPackageMessagingOrShouldInFuture] should [beAnnotatedWith(".*Transactional")]
    ArchRule myRule =
            ArchRuleDefinition.classes()
                    .that(IgnoreListPredicates
                            .areNotInClassSet(ignoredClassesInPackageMessagingNotAnnotatedWithTransactional()))
                    .and(resideInPackageMessagingOrShouldInFuture)
                    .should()
                    .beAnnotatedWith(AnnotationPredicates.annotationClass(".*Transactional"))
                    .because("messages are part of transactions")
                    .allowEmptyShould(true);

    // The ignore list is applied before the messaging predicate, so a listed class is skipped even
    // if it resides in a messaging package.
    myRule.check(classesToTest);
  }

  /**
   * Ignore list for the test case above. Should be empty by default.
   * Deprecated: Classes should not be added to the hard-coded ignore list!
   *
   * @return empty set
   */
  public Set<String> ignoredClassesInPackageMessagingNotAnnotatedWithTransactional()
  {
    // Subclasses may override this to exempt fully qualified class names from the Transactional
    // check.
    return new HashSet<>();
  }

  /**
   * ArchUnit test method to check that the classes of the messaging layer (or listed in
   * {@link #classesThatShouldBeInMessagingPackageOrJmsIndependent}) are only accessed by
   * classes in a service package or by classes on the ignore list.
   *
   * @implNote    the limitation of the test with a package name should be removed if ArchUnit permits this
   *              in future versions.
   */
  @Test
  @GenerateTestMethod(ignoreListGetter = "ignoredClassesThatAccessMessagingLayer")
  public void messagingLayersOrClassesShouldBeAccessedCorrectly()
  {
    // [classesToTest] should [onlyBeAccessed] [byClassesThat(resideInAPackage("..service.."))]
    // messaging classes should only be used by services
    // or by classes on the ignore list
    DescribedPredicate<JavaClass> accessors = JavaClass.Predicates.resideInAPackage("..service..")
            .or(IgnoreListPredicates.areInClassSet(ignoredClassesThatAccessMessagingLayer()));
    ArchRule myRule =
              ArchRuleDefinition.classes()
                  .that(resideInPackageMessagingOrShouldInFuture)
                  .should(new ArchCondition<JavaClass>(
                          "only be accessed by classes that " + accessors.getDescription())
                  {
                    @Override
                    public void check(JavaClass messagingClass, ConditionEvents events)
                    {
                      // a class's accesses to its own members are no accesses of the messaging layer
                      for (JavaAccess<?> access : messagingClass.getAccessesToSelf())
                      {
                        if (!JavaAccess.Predicates.originOwnerEqualsTargetOwner().test(access)
                            && !accessors.test(access.getOriginOwner()))
                        {
                          events.add(SimpleConditionEvent.violated(access, access.getDescription()));
                        }
                      }
                    }
                  })
                  .because("messages are part of transactions")
                  .allowEmptyShould(true);

    // Unlike the other two tests this calls classesToTest() directly, so nested and configuration
    // classes are also checked as accessors and targets.
    myRule.check(classesToTest());
  }

  /**
   * Ignore list for the test case above. Should be empty by default.
   * Deprecated: Classes should not be added to the hard-coded ignore list!
   *
   * @return empty set
   */
  public Set<String> ignoredClassesThatAccessMessagingLayer()
  {
    // Accessors listed here by fully qualified name are allowed in addition to classes in any
    // "..service.." package.
    return new HashSet<>();
  }

}
