/*
 * Tests the generator that turns a module's Surefire reports of generated ArchUnit tests into test
 * classes and ignore lists, inside a JUnit temporary directory laid out like the source tree. One
 * test checks the names and paths PathPackageHelper derives; another writes a report carrying real
 * rule violations, reads it back and runs the private generateTestsAndIgnoreLists by reflection; a
 * third runs it with no reports at all. The generator's private fields baseDirSourceCode and
 * pathPackageHelper are set by reflection so that everything is read and written below the
 * temporary directory.
 */
package de.rallaza.govdata.testing.archunit.tests.generator;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.tngtech.archunit.core.domain.JavaClasses;

import de.rallaza.govdata.testing.archunit.CleanClassesWarningTest;
import de.rallaza.govdata.testing.archunit.fixture.injected.FieldInjected;
import de.rallaza.govdata.testing.archunit.tests.generator.config.MavenModule;
import de.rallaza.govdata.testing.archunit.tests.generator.util.PathPackageHelper;
import de.rallaza.govdata.testing.archunit.tests.src.ArchUnitGlobalTransactionTestBase;
import de.rallaza.govdata.testing.archunit.tests.src.ArchUnitGlobalWarningBase;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.maven.plugins.surefire.report.ReportTestSuite;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GlobalArchUnitTestGeneratorTest
{
  /**
   * Every path here is derived for this module; the expected strings below show it maps to the
   * folder zufi-service and the package de.rallaza.govdata.zufi.
   */
  private static final MavenModule MODULE = MavenModule.ZUFI_SERVICE;

  /**
   * JUnit injects a fresh directory for each test, so reports and generated files of one test are
   * never seen by another.
   */
  @TempDir
  Path tree;

  @Test
  void pathsFollowTheModuleAndTheBaseTestClass()
  {
    PathPackageHelper helper = new PathPackageHelper(tree.toString());

    // Worked example: ArchUnitGlobalWarningBase drops its Base suffix and becomes
    // ArchUnitGlobalWarning in archunit.tests.global, while its ignore list becomes
    // ArchUnitGlobalWarningIgnoreList.java in archunit.ignorelists.global under the module's
    // src/test/java.
    assertThat(helper.getGeneratedArchUnitTestFullQualifiedName(ArchUnitGlobalWarningBase.class, MODULE))
        .isEqualTo("de.rallaza.govdata.zufi.archunit.tests.global.ArchUnitGlobalWarning");
    assertThat(helper.getGeneratedArchUnitTestIgnoreListAbsolutePath(ArchUnitGlobalWarningBase.class, MODULE))
        .isEqualTo(tree + "/zufi-service/src/test/java/de/rallaza/govdata/zufi/archunit/ignorelists/global/"
            + "ArchUnitGlobalWarningIgnoreList.java");
    assertThat(helper.getSurefireTestReportDir(MODULE)).isEqualTo(tree + "/zufi-service/target/surefire-reports/");
  }

  @Test
  void ignoreListIsWrittenFromTheViolationsOfTheReport() throws Exception
  {
    // The violations come from actually running the field-injection rule on the injected fixture,
    // so the report carries the failure message in exactly the form the generator must parse.
    String violations = catchThrowable(new ArchUnitGlobalWarningBase()
    {
      @Override
      protected JavaClasses classesToTest()
      {
        return CleanClassesWarningTest.classes("injected");
      }
    }::testNoAutowiredFieldsAreUsed).getMessage();
    // Two reports are written: the warning class with one failed test, and the transaction class
    // with no testcase and no failure.
    writeReport(ArchUnitGlobalWarningBase.class, "testNoAutowiredFieldsAreUsed", violations);
    writeReport(ArchUnitGlobalTransactionTestBase.class, null, null);
    PathPackageHelper helper = new PathPackageHelper(tree.toString());
    GlobalArchUnitTestGenerator generator = new GlobalArchUnitTestGenerator();
    set(generator, "baseDirSourceCode", tree.toString());
    set(generator, "pathPackageHelper", helper);

    Set<MavenModule> modules = EnumSet.of(MODULE);
    // readSurefireReports is public, but generateTestsAndIgnoreLists is private, so it is looked
    // up by its exact parameter types Set and List and made accessible.
    List<ReportTestSuite> reports = generator.readSurefireReports(modules);
    Method generate = GlobalArchUnitTestGenerator.class.getDeclaredMethod("generateTestsAndIgnoreLists", Set.class, List.class);
    generate.setAccessible(true);
    GeneratedJavaFiles files = (GeneratedJavaFiles) generate.invoke(generator, modules, reports);

    // Only the warning class gets an ignore list, because only its report has a failure; the file
    // must declare the ignore set under the field name the base class overrides and list both
    // field names from the violation.
    assertThat(files.getIgnoreLists()).extracting(File::getPath).containsExactly(
        helper.getGeneratedArchUnitTestIgnoreListAbsolutePath(ArchUnitGlobalWarningBase.class, MODULE));
    assertThat(read(files.getIgnoreLists().get(0))).contains(
        "package de.rallaza.govdata.zufi.archunit.ignorelists.global;",
        "public static final Set<String> ignoredAutowiredAndInjectFields = Sets.newHashSet(",
        "\"" + FieldInjected.class.getName() + ".task\"", "\"" + FieldInjected.class.getName() + ".other\"");
    assertThat(read(new File(helper.getGeneratedArchUnitTestFileAbsolutePath(ArchUnitGlobalWarningBase.class, MODULE))))
        .contains("public class ArchUnitGlobalWarning extends ArchUnitGlobalWarningBase",
            "ArchUnitGlobalWarningIgnoreList.ignoredAutowiredAndInjectFields");
    // Two test classes come out here and also in the no-report test below, so their count does not
    // depend on the reports.
    assertThat(files.getArchUnitTestClasses()).hasSize(2);
    // For JOB_SERVICE the generator is expected to report that this rule method is not used.
    assertThat(generator.isMavenModuleUsedByTestMethod(
        ArchUnitGlobalWarningBase.class.getMethod("testNoAutowiredFieldsAreUsed"), MavenModule.JOB_SERVICE)).isFalse();
  }

  @Test
  void moduleThatMavenDidNotTestGetsItsTestClassesWithoutIgnoreLists() throws Exception
  {
    GlobalArchUnitTestGenerator generator = new GlobalArchUnitTestGenerator();
    set(generator, "baseDirSourceCode", tree.toString());
    set(generator, "pathPackageHelper", new PathPackageHelper(tree.toString()));
    Method generate = GlobalArchUnitTestGenerator.class.getDeclaredMethod("generateTestsAndIgnoreLists", Set.class, List.class);
    generate.setAccessible(true);

    // An empty report list, as when Maven left no reports for the module, must still give both
    // test classes but no ignore list.
    GeneratedJavaFiles files = (GeneratedJavaFiles) generate.invoke(generator, EnumSet.of(MODULE), List.of());

    assertThat(files.getArchUnitTestClasses()).hasSize(2);
    assertThat(files.getIgnoreLists()).isEmpty();
  }

  /**
   * Schreibt einen Surefire-Bericht der generierten Testklasse, wie ihn der Maven-Lauf hinterlässt.
   */
  private void writeReport(Class<?> baseClass, String failedTest, String failure) throws Exception
  {
    // The file is named TEST- plus the generated class name with .xml in the module's
    // surefire-reports folder, the name Surefire itself uses; with failure null the suite has no
    // testcase and failures is 0.
    PathPackageHelper helper = new PathPackageHelper(tree.toString());
    String testClass = helper.getGeneratedArchUnitTestFullQualifiedName(baseClass, MODULE);
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<testsuite name=\""
        + testClass + "\" tests=\"1\" failures=\"" + (failure == null ? 0 : 1) + "\" errors=\"0\" skipped=\"0\">\n");
    if (failure != null)
    {
      xml.append("<testcase name=\"" + failedTest + "\" classname=\"" + testClass + "\" time=\"0.1\">"
          + "<failure message=\"violated\" type=\"java.lang.AssertionError\"><![CDATA[" + failure
          + "]]></failure></testcase>\n");
    }
    xml.append("</testsuite>\n");
    FileUtils.writeStringToFile(new File(helper.getSurefireTestReportDir(MODULE), "TEST-" + testClass + ".xml"),
        xml.toString(), StandardCharsets.UTF_8);
  }

  private static void set(Object target, String field, Object value) throws Exception
  {
    // getDeclaredField looks only at the runtime class itself, so each field must be declared on
    // GlobalArchUnitTestGenerator, not inherited; setAccessible lets a private field be written.
    Field declared = target.getClass().getDeclaredField(field);
    declared.setAccessible(true);
    declared.set(target, value);
  }

  private static String read(File file) throws Exception
  {
    return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
  }
}
