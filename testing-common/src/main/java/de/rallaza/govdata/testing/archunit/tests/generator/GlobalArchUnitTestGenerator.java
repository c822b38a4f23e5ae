package de.rallaza.govdata.testing.archunit.tests.generator;

import com.google.common.collect.Sets;

import de.rallaza.govdata.testing.archunit.tests.generator.annotations.GenerateArchUnitTests;
import de.rallaza.govdata.testing.archunit.tests.generator.annotations.GenerateTestMethod;
import de.rallaza.govdata.testing.archunit.tests.generator.annotations.IgnoredProject;
import de.rallaza.govdata.testing.archunit.tests.generator.config.MavenModule;
import de.rallaza.govdata.testing.archunit.tests.generator.util.IgnoreListExtractor;
import de.rallaza.govdata.testing.archunit.tests.generator.util.PathPackageHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.maven.plugin.surefire.log.api.ConsoleLogger;
import org.apache.maven.plugin.surefire.log.api.PrintStreamLogger;
import org.apache.maven.plugins.surefire.report.ReportTestCase;
import org.apache.maven.plugins.surefire.report.ReportTestSuite;
import org.apache.maven.plugins.surefire.report.SurefireReportParser;
import org.apache.maven.shared.invoker.DefaultInvocationRequest;
import org.apache.maven.shared.invoker.DefaultInvoker;
import org.apache.maven.shared.invoker.InvocationRequest;
import org.apache.maven.shared.invoker.InvocationResult;
import org.apache.maven.shared.invoker.Invoker;
import org.apache.maven.shared.invoker.MavenInvocationException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.reflections.Reflections;

/**
 * Goes through the source code path and finds java classes annotated with the
 * {@link GenerateArchUnitTests} annotation.<br>
 * Generates JUnit test classes for all this java classes.<br>
 * Generates ignore-list java classes for all this java classes.<br>
 * <br>
 * Ignore-list java classes are only generated, when the test run contains violations:<br>
 * *) The first generation cycle builds the JUnit tests without ignore-lists. The mvn-command <br>
 * <br>
 * `mvn clean test -Darchunit.determine.test.violations` <br>
 * is executed for the used maven projects. With this property set, the ArchUnit tests don't use
 * ignore-lists and fail on every violation.<br>
 * Next step is to read all test reports which contain the errors and violations.<br>
 * This errors of the reports are used to generate the ArchUnit tests AND java classes containing an
 * ignore-list for every found test method.<br>
 * <br>
 * The ArchUnit test classes are containing methods returning the corresponding ignore-list.<br>
 * <br>
 * The ignore-list classes are containing a set of code violations for every violation rule in a specific
 * maven module. These code violations are used to exclude them as "accepted code violations" which should
 * be ignored in further test runs.<br>
 * The syntax for the code violations in the ignore-lists is exactly the same as the textual output for code
 * violations in the test reports.<br>
 * See {@link IgnoreListExtractor} for more details.<br>
 * *) In the second generation cycle, the test reports are analyzed to find the code violations, and the
 * ArchUnit test classes are generated together with the ignore-list classes.<br>
 * <br>
 * <br>
 * After the generation cycles, all files in the directories of the generated test classes and ignore-lists
 * which were not generated in the respective cycle are deleted, as well as empty directories.<br>
 */
public class GlobalArchUnitTestGenerator
{
  
  /**
   * This system property is determining additionally if ignore-lists should be used or not.
   * When this property is set to <code>null</code>, the flag "useIgnoreLists" is set to <code>true</code>
   * and the generated test only fails, when the result does not match the ignoreList.
   * When this property is not <code>null</code>, the flag "useIgnoreLists" is set to <code>false</code>
   * and the generated test fails on every violation.
   */
  private static final String DETERMINE_TEST_VIOLATIONS_PARAM = "archunit.determine.test.violations";
  
  private String baseDirSourceCode;
  
  private String mavenExecutable;
  
  private PathPackageHelper pathPackageHelper;
  
  private IgnoreListExtractor ignoreListExtractor;
  
  /**
   * Constructor
   */
  public GlobalArchUnitTestGenerator()
  {
    String currentDirectory = new File("").getAbsolutePath();
    this.mavenExecutable = determineMavenExecutable();
    
    // If the generator is started in the testing-common module, its parent directory is used as
    // the base, so the module poms resolve in both cases.
    if (currentDirectory.endsWith("testing-common"))
    {
      // started inside the testing-common module: the source code base is the parent directory
      this.baseDirSourceCode = new File("../").getAbsolutePath();
    }
    else
    {
      this.baseDirSourceCode = currentDirectory;
    }
    this.pathPackageHelper = new PathPackageHelper(baseDirSourceCode);
    this.ignoreListExtractor = new IgnoreListExtractor();
  }
  
  private String determineMavenExecutable()
  {
    // The Maven executable is taken from M2_HOME. If it is unset, the constructor fails before
    // anything is generated.
    String mavenhome = System.getenv("M2_HOME");
    if (mavenhome == null)
    {
      throw new RuntimeException("Error: Environment variable M2_HOME is not set");
    }
    // This resolves to <M2_HOME>/bin/mvn as an absolute path.
    Path mavenPath = Paths.get(mavenhome).resolve("bin").resolve("mvn");
    return mavenPath.toAbsolutePath().toString();
  }
  
  /**
   * Executes the ArchUnit tests with Maven for the given maven modules.<br>
   * 
   * @param mavenArtifactIds
   *          the artifactIds for the maven modules where the tests should run.
   */
  private void runTestsWithMaven(List<String> mavenArtifactIds)
  {
    if (mavenArtifactIds == null || mavenArtifactIds.isEmpty())
    {
      System.out.println("\nno ArchUnit Tests have to be executed with Maven....\n");
      return;
    }
    
    System.out.println("\nexecute ArchUnit Tests with Maven....\n");
    
    InvocationRequest request = new DefaultInvocationRequest();
    request.setPomFile(new File(pathPackageHelper.getParentPomXmlAbsolutePath()));
    request.setProfiles(Collections.singletonList("generate-archunit-tests"));
    request.setGoals(Arrays.asList("clean", "test"));
    String serviceportalAbsoluteDir = pathPackageHelper.getServiceportalDir();
    request.setBaseDirectory(new File(serviceportalAbsoluteDir));
    // alsoMake also builds the modules the selected projects depend on, so the tests run against
    // current code.
    request.setAlsoMake(true);
    // "2C" means two threads per available CPU core.
    request.setThreads("2C");
    // These are the artifactIds read from the pom files, not MavenModule names.
    request.setProjects(mavenArtifactIds);
    
    Properties properties = new Properties();
    // Only the presence of this property matters: the generated tests compare it with null, so any
    // value, even an empty one, turns ignore lists off and makes every violation fail the test.
    properties.put(DETERMINE_TEST_VIOLATIONS_PARAM, "");
    request.setProperties(properties);
    
    Invoker invoker = new DefaultInvoker();
    
    invoker.setMavenExecutable(new File(mavenExecutable));
    InvocationResult result = null;
    try
    {
      result = invoker.execute(request);
    }
    catch (MavenInvocationException e)
    {
      throw new RuntimeException("Error executing Maven: ", e);
    }
    
    // A non-zero exit code stops the run before any report is read, so no ignore lists are
    // generated from a failed build.
    if (result.getExitCode() != 0)
    {
      String errorMsg = "Error executing tests with Maven. Maven returned code: " + result.getExitCode();
      if (result.getExecutionException() != null)
      {
        // The execution exception is added as text to the message, not chained as a cause.
        throw new RuntimeException(errorMsg + " " + result.getExecutionException());
      }
      else
      {
        throw new RuntimeException(errorMsg);
      }
    }
  }
  
  private boolean isAnnotatedWith(Method method, Class<?> annotation)
  {
    return Arrays.stream(method.getAnnotations())
        .map(a -> a.annotationType())
        .anyMatch(annotationType -> annotation.equals(annotationType));
  }
  
  /**
   * Create the header for the generated ArchUnit-Test class. The header consists of the package
   * declaration, the imports and the beginning of the class declaration.<br>
   * 
   * 
   * @param builder
   * @param headBuilder
   * @param mavenModule
   * @param sourceClass
   *          the class which is the source of this generation. (The class which represents the template
   *          for the ArchUnit-Test to be generated)
   */
  private void generateHeaderForArchUnitTest(StringBuilder builder, StringBuilder headBuilder,
      MavenModule mavenModule, Class<?> sourceClass)
  {
    GenerateArchUnitTests generateArchUnitTestsAnnotation = sourceClass
        .getAnnotation(GenerateArchUnitTests.class);
    String archUnitBasePackage = pathPackageHelper.getArchUnitBasePackage(mavenModule);
    String destTestClassPackage = pathPackageHelper.getDestPackageForTestClass(sourceClass, mavenModule);
    String generatedClassName = generateArchUnitTestsAnnotation.generatedClassName();
    
    // Imports go into a separate head builder because some of them (Set, the ignore list class,
    // JUnit) are only known after the body is built. They are appended from the end of
    // generateTestsAndIgnoreLists.
    headBuilder.append("package " + destTestClassPackage + ";\n\n");
    headBuilder.append("import " + sourceClass.getName() + ";\n");
    headBuilder.append("import com.tngtech.archunit.core.domain.JavaClasses;\n");
    headBuilder.append("import " + archUnitBasePackage + ".ClassImporter;\n");
    headBuilder.append("import java.util.HashSet;\n");
    
    builder.append("/**\n");
    builder.append(" * Achtung, diese Klasse wurde automatisch generiert vom ArchUnit-Test-Generator:\n");
    builder.append(" * " + this.getClass().getName() + "\n");
    builder.append(" * \n");
    builder.append(" * Bitte diese Klasse nicht von Hand ändern! Sämtliche Änderungen werden überschrieben!\n");
    builder.append(" */\n");
    builder
        .append("public class " + generatedClassName + " extends " + sourceClass.getSimpleName() + "\n");
    builder.append("{\n");
    // The generated class reads the property once per instance. Without the property it returns
    // the ignore lists, and with it the getters return empty sets.
    builder.append(
        "  boolean useIgnoreLists = System.getProperty(\"" + DETERMINE_TEST_VIOLATIONS_PARAM + "\") == null;\n\n");
    builder.append("  public JavaClasses classesToTest()\n  {\n");
    builder.append("    return ClassImporter.classes;\n");
    builder.append("  }\n\n");
    
  }
  
  /**
   * Generates the ArchUnit test source code and ignore list classes. Also collects the paths of the
   * generated java files (for testing or ignore list classes) for future cleanup.<br>
   * 
   * 
   * @param mavenModules
   *          The maven modules which should be considered for tests.
   * @param reportTestSuites
   *          , can be <code>null</code>, when no test report exists. This indicates, that we can't
   *          generate ignore list classes. (first run)
   * @return object that contains the paths of all generated java files for testing classes and for ignore
   *         list classes.
   * @throws IOException
   */
  private GeneratedJavaFiles generateTestsAndIgnoreLists(
      Set<MavenModule> mavenModules,
      List<ReportTestSuite> reportTestSuites)
      throws IOException
  {
    GeneratedJavaFiles generatedFiles = new GeneratedJavaFiles();
    String baseTestClassPackage = pathPackageHelper.getBaseTestClassPackage();
    
    Reflections reflections = new Reflections(baseTestClassPackage);
    
    if (reportTestSuites == null)
    {
      System.out.println(
          "\ngenerate ArchUnit-tests without ignore-lists. " +
              "(These tests will fail on all violations when executed). " +
              "These tests are only generated when they don't already exist:\n");
    }
    else
    {
      System.out.println(
          "\ngenerate ArchUnit-tests with ignore-lists. " +
              "(These tests will not fail when executed, because all violations on the ignore lists " +
              "are excluded from the tests.)\n");
    }
    
    // Get all java classes with annotation "GenerateArchUnitTests"
    Set<Class<?>> sourceClasses = reflections.getTypesAnnotatedWith(GenerateArchUnitTests.class);
    for (Class<?> sourceClass : sourceClasses)
    {
      GenerateArchUnitTests generateArchUnitTestsAnnotation = sourceClass
          .getAnnotation(GenerateArchUnitTests.class);
      
      // Modules listed here get no generated test class, so they also have no entry among the
      // files kept by the cleanup.
      MavenModule[] ignoredMavenModule = generateArchUnitTestsAnnotation.ignoredMavenModules();
      
      // Generate test classes for java test classes annotated with the annotation "GenerateArchUnitTests"
      for (MavenModule mavenModule : mavenModules)
      {
        // Check for every maven module if tests have to be generated for this module:
        // The annotation property "ignoredMavenModules" of every test class contains the maven modules
        // which are ignored for this java test class.
        // Only generate test classes for maven modules, which are not ignored.
        if (ArrayUtils.contains(ignoredMavenModule, mavenModule))
        {
          // when this mavenModule is ignored: Do not generate the tests for this test class
          continue;
        }
        
        StringBuilder testfileHeadBuilder = new StringBuilder();
        StringBuilder testfileBuilder = new StringBuilder();
        StringBuilder ignoreListClassBuilder = new StringBuilder();
        // The ignore list class is named after the generated test class with the suffix
        // "IgnoreList".
        String ignoreListClassName = generateArchUnitTestsAnnotation.generatedClassName()
            + "IgnoreList";
        
        generateHeaderForArchUnitTest(testfileBuilder, testfileHeadBuilder, mavenModule, sourceClass);
        
        // Set the flags for generating statements (ignore list / not ignored).
        boolean anyViolationsInTestsuite = false;
        boolean anyTestsInTestsuite = false;
        String destPackageOfIgnoreListClass = pathPackageHelper.getDestPackageForIgnoreListClass(sourceClass, mavenModule);
        
        // In the first cycle no methods are added, so the generated class only has the header, the
        // useIgnoreLists flag, classesToTest() and a closing brace. It inherits all test methods
        // unchanged.
        if (reportTestSuites != null)
        {
          List<Method> methods = Arrays.stream(sourceClass.getMethods())
              .filter(method -> method.isAnnotationPresent(GenerateTestMethod.class))
              .collect(Collectors.toList());
          
          // Find all java methods of a test java class, which are annotated with the annotation
          // "GenerateTestMethod" to generate methods for them in the currently generated java test source
          // code
          for (Method method : methods)
          {
            GenerateTestMethod generateTestMethodAnnotation = method.getAnnotation(GenerateTestMethod.class);
            IgnoredProject[] ignoredProjects = generateTestMethodAnnotation.ignoredProjects();
            String ignoreListGetter = generateTestMethodAnnotation
                .ignoreListGetter();
            
            // Check for every test method if it has to be generated or not for this test class /
            // maven module.
            // The annotation property "ignoredProjects" of every test method contains the maven modules
            // which are ignored for this java test method.
            // Only generate test methods for maven modules, which are not ignored.
            IgnoredProject ignoredProject = Arrays.stream(ignoredProjects)
                .filter(p -> p.project().equals(mavenModule))
                .findFirst().orElse(null);
            
            // determine the full qualified class name of the test class which was generated in the given
            // cycle run.
            String fullQualifiedTestClassName = pathPackageHelper
                .getGeneratedArchUnitTestFullQualifiedName(
                    sourceClass,
                    mavenModule);
            
            // the ReportTestSuite of the generated test class contains the results of its test methods.
            // A module that Maven did not test has no report, so an empty suite stands for it.
            ReportTestSuite reportTestSuite = reportTestSuites.stream()
                .filter(testsuite -> fullQualifiedTestClassName.equals(testsuite.getFullClassName()))
                .findFirst()
                .orElseGet(ReportTestSuite::new);
            
            // determine the failed tests for the given test class / maven module.
            // the violations of these tests are put on an ignore list.
            List<ReportTestCase> failedTestcases = reportTestSuite.getTestCases()
                .stream()
                .filter(testcase -> testcase.hasFailure())
                .collect(Collectors.toList());
            
            // Cut the testcase name at the first white space character, so that it matches the name of
            // the test method.
            for (ReportTestCase reportTestCase : failedTestcases)
            {
              // Surefire may report a test name with extra text after the method name. Cutting at
              // the first space, for example "checkRule some detail" becomes "checkRule", lets it
              // match Method.getName(). This changes the shared ReportTestCase objects, which is
              // harmless because cutting an already cut name changes nothing.
              String testcaseName = reportTestCase.getName();
              if (testcaseName.contains(" "))
              {
                reportTestCase.setName(testcaseName.substring(0, testcaseName.indexOf(' ')));
              }
            }
            
            // When the test method is ignored for this maven module, then it is generated with the
            // "@Ignore" annotation.
            if (ignoredProject != null)
            {
              anyTestsInTestsuite = true;
              testfileBuilder.append("  @Test\n");
              testfileBuilder.append("  @Ignore(\"" + ignoredProject.because() + "\")\n");
              testfileBuilder.append("  public void " + method.getName() + "() {}\n\n");
            }
            // When a test method has to be put on an ignore list, then it needs to appear in the ignore
            // list java classes / test java classes.
            else if (!failedTestcases.isEmpty())
            {
              // get the test case (created during the currently executed test run) in order to get the
              // information about the violations of the corresponding violation rule of this test.
              Optional<ReportTestCase> testCaseOptional = failedTestcases
                  .stream()
                  .filter(testcase -> method.getName().equals(testcase.getName()))
                  .findFirst();
              
              List<String> violationsOfTestMethod = null;
              if (testCaseOptional.isPresent())
              {
                // Extract the failure message and use it as content of the ignore list
                String exceptionMessage = testCaseOptional.get().getFailureDetail();
                violationsOfTestMethod = ignoreListExtractor.extractIgnoreList(exceptionMessage);
              }
              
              if (violationsOfTestMethod != null &&
                  !violationsOfTestMethod.isEmpty())
              {
                addViolationsToIgnoreListClass(ignoreListClassBuilder, ignoreListGetter,
                    violationsOfTestMethod);
                
                // Generate the according test methods getting the ignore lists.
                if (violationsOfTestMethod.size() > 0)
                {
                  testfileBuilder.append("  public Set<String> " + ignoreListGetter + "()\n");
                  testfileBuilder.append("  {\n");
                  testfileBuilder.append("    return useIgnoreLists ?\n");
                  // This refers to the static field that addViolationsToIgnoreListClass created
                  // under the same name as the getter. The field name and the getter name must
                  // stay equal for the generated code to compile.
                  testfileBuilder.append("        " + ignoreListClassName + "."
                      + generateTestMethodAnnotation
                          .ignoreListGetter()
                      + ":\n");
                  testfileBuilder.append("        new HashSet<>();\n");
                  testfileBuilder.append("  }\n\n");
                  // This flag triggers writing the ignore list file and the imports of Set and the
                  // ignore list class, which the getter just written needs.
                  anyViolationsInTestsuite = true;
                }
              }
            }
          }
        }
        
        // This closes the class declaration opened in generateHeaderForArchUnitTest.
        testfileBuilder.append("}");
        
        // Generate the ignore list java file (only when at least one violation exists)
        if (anyViolationsInTestsuite)
        {
          StringBuilder ignorelistFileHeadBuilder = new StringBuilder();
          ignorelistFileHeadBuilder.append("package " + destPackageOfIgnoreListClass + ";\n\n");
          ignorelistFileHeadBuilder.append("import java.util.Set;\n\n");
          ignorelistFileHeadBuilder.append("import com.google.common.collect.Sets;\n\n");
          ignorelistFileHeadBuilder.append("public class " + ignoreListClassName + "\n");
          ignorelistFileHeadBuilder.append("{\n");
          
          String ignoreListClassContent = ignorelistFileHeadBuilder.toString()
              + ignoreListClassBuilder.toString()
              + "}";
          
          // store the ignore list in a java file
          String ignoreListAbsolutePath = pathPackageHelper
              .getGeneratedArchUnitTestIgnoreListAbsolutePath(
                  sourceClass,
                  mavenModule);
          File ignoreListJavaFile = new File(ignoreListAbsolutePath);
          FileUtils.writeStringToFile(ignoreListJavaFile, ignoreListClassContent);
          // Only ignore list files recorded here survive deleteUnusedIgnoreLists after the second
          // cycle.
          generatedFiles.getIgnoreLists().add(ignoreListJavaFile);
          
          // add imports for the ignore list.
          testfileHeadBuilder.append("import java.util.Set;\n");
          testfileHeadBuilder.append("import " + destPackageOfIgnoreListClass + "."
              + ignoreListClassName + ";\n");
        }
        
        // add imports, when any test methods are generated:
        if (anyTestsInTestsuite)
        {
          testfileHeadBuilder.append("import org.junit.Ignore;\n");
          testfileHeadBuilder.append("import org.junit.Test;\n");
        }
        
        // construct the file content
        final String fileContent = testfileHeadBuilder.toString() + "\n" + testfileBuilder.toString();
        
        // store the generated test in a file
        String generatedJavaFileAbsolutePath = pathPackageHelper
            .getGeneratedArchUnitTestFileAbsolutePath(sourceClass, mavenModule);
        File testClassJavaFile = new File(generatedJavaFileAbsolutePath);
        // The same as "reports present, or the file does not exist yet". The first cycle never
        // overwrites a test class that already has its ignore list getters, while the second cycle
        // always rewrites it.
        if ((reportTestSuites == null && !testClassJavaFile.exists())
            || reportTestSuites != null)
        {
          // 1) Without test reports, only test classes that don't exist yet are written.
          // These test classes fail on every code violation.
          // 2) With test reports, the test classes are always written, because they may contain
          // methods returning the ignore lists generated from the test reports.
          FileUtils.writeStringToFile(testClassJavaFile, fileContent);
          System.out.println("ArchUnit test generated: " + testClassJavaFile.getAbsolutePath());
        }
        
        // The file is recorded even when it was not written in this cycle, so test classes that
        // already exist are kept by the cleanup that follows the first cycle.
        generatedFiles.getArchUnitTestClasses().add(testClassJavaFile);
      }
    }
    
    return generatedFiles;
  }
  
  /**
   * Adds a static field containing the ignore list to the ignore list java class, which is then saved
   * into a java file.<br>
   * 
   * @param ignoreListClassBuilder
   * @param ignoreListName
   * @param violations
   */
  private void addViolationsToIgnoreListClass(
      StringBuilder ignoreListClassBuilder,
      String ignoreListName,
      List<String> violations)
  {
    // Example with violations "a" and "b": public static final Set<String> name =
    // Sets.newHashSet("a", "b"). A comma goes after every entry except the last.
    ignoreListClassBuilder.append("  public static final Set<String> " + ignoreListName
        + " = Sets.newHashSet(\n");
    Iterator<String> it = violations.iterator();
    while (it.hasNext())
    {
      final String nextValue = it.next();
      String delimiter = it.hasNext() ? "," : "";
      // Violation texts are copied verbatim into a Java string literal, matching the report output
      // the tests compare against.
      ignoreListClassBuilder.append("      \"" + nextValue + "\"" + delimiter + "\n");
    }
    ignoreListClassBuilder.append("      );\n\n");
  }
  
  private Map<MavenModule, String> createMavenArtifactIdMap() throws IOException
  {
    Map<MavenModule, String> mapping = new HashMap<>();
    
    // get the artifactId of every maven module from the pom.xml
    for (MavenModule mavenModule : MavenModule.values())
    {
      String pomXmlContent = FileUtils.readFileToString(new File(
          baseDirSourceCode + "/" + mavenModule.getDirectory() + "/pom.xml"));
      Document doc = Jsoup.parse(pomXmlContent, "", Parser.xmlParser());
      // The child selector matches only the project's own artifactId, not the one inside the
      // parent element.
      Element element = doc.select("project > artifactId").first();
      if (element == null)
      {
        // A single pom without a project artifactId makes the whole map null rather than partial.
        return null;
      }
      String mavenModuleName = element.text().trim();
      mapping.put(mavenModule, mavenModuleName);
    }
    return mapping;
  }
  
  private void deleteEmptyFolders(File dir)
  {
    // Post-order: subdirectories are handled first, so a parent emptied by deleting its children
    // can be removed in the same pass. dirToScan itself is deleted as well when it ends up empty.
    for (File fileTemp : dir.listFiles())
    {
      if (fileTemp.isDirectory())
      {
        deleteEmptyFolders(fileTemp);
      }
    }
    if (dir.listFiles().length == 0)
    {
      dir.delete();
      System.out.println(
          "directory deleted: " + dir);
    }
  }
  
  private void deleteUnusedFilesAndFolders(
      File dirToScan,
      List<File> usedFiles) throws IOException
  {
    if (dirToScan.exists())
    {
      // Matching uses File.equals, which compares path strings. Used files must therefore be built
      // with the same absolute paths as those returned by the walk, or they would be deleted.
      List<File> testFilesToDelete;
      try (Stream<Path> paths = Files.walk(dirToScan.toPath()))
      {
        testFilesToDelete = paths
            .map(path -> path.toFile())
            .filter(file -> file.isFile())
            .filter(file -> !usedFiles.contains(file))
            .collect(Collectors.toList());
      }
      
      for (File file : testFilesToDelete)
      {
        file.delete();
        System.out.println(
            "file deleted: " + file);
      }
      
      deleteEmptyFolders(dirToScan);
    }
  }
  
  /**
   * delete all unused ArchUnit-Tests and clean all folders from the generated JUnit test classes<br>
   * 
   * @param mavenModules
   * @param archUnitTestFiles
   * @throws IOException
   */
  private void deleteUnusedArchUnitTests(
      Set<MavenModule> mavenModules,
      List<File> archUnitTestFiles) throws IOException
  {
    System.out.println("\ndelete all unused ArchUnit-tests:\n");
    for (MavenModule mavenModule : mavenModules)
    {
      String archUnitTestClassDirToScan = pathPackageHelper.getDestDirForGeneratedTestClasses(mavenModule);
      deleteUnusedFilesAndFolders(new File(archUnitTestClassDirToScan), archUnitTestFiles);
    }
  }
  
  /**
   * delete all unused ignore list java files from the ignore list folder
   * 
   * @param mavenModules
   * @param usedIgnoreListFiles
   * @throws IOException
   */
  private void deleteUnusedIgnoreLists(
      Set<MavenModule> mavenModules,
      List<File> usedIgnoreListFiles) throws IOException
  {
    System.out.println("\ndelete all unused ignore-lists:\n");
    for (MavenModule mavenModule : mavenModules)
    {
      String ignoreListDirToScan = pathPackageHelper.getDestDirForGeneratedIgnoreListClasses(mavenModule);
      // The same cleanup applied to the ignore list directories of each module.
      deleteUnusedFilesAndFolders(new File(ignoreListDirToScan), usedIgnoreListFiles);
    }
  }
  
  /**
   * Read the test-reports (xml files) for the ArchUnit-Test-classes. These files are generated directly
   * after executing the ArchUnit-Tests. These files contain the test results for every test method
   * (contained in the corresponding java test class) that is corresponding to the xml test-report file.<br>
   * 
   * @param mavenModules
   * @return the {@link ReportTestSuite} containing the information about the ArchUnit-Test-classes from
   *         the maven project directories corresponding to the given mavenModules.
   * @throws IOException
   */
  public List<ReportTestSuite> readSurefireReports(Set<MavenModule> mavenModules) throws IOException
  {
    // List of all XML generated reports
    List<File> reportsDirectories = mavenModules.stream()
        .map(mavenModule -> new File(pathPackageHelper.getSurefireTestReportDir(mavenModule)))
        .collect(Collectors.toList());
    
    // Init parser
    ConsoleLogger logger = new PrintStreamLogger(System.out);
    SurefireReportParser parser = new SurefireReportParser(reportsDirectories, logger);
    
    // Parse XML reports
    List<ReportTestSuite> testSuites = parser.parseXMLReportFiles();
    
    return testSuites;
  }
  
  /**
   * Returns true unless the method's ignoredProjects lists this module.
   */
  boolean isMavenModuleUsedByTestMethod(Method method, MavenModule mavenModule)
  {
    // Get the annotation from the method
    GenerateTestMethod generateTestMethodAnnotation = method.getAnnotation(GenerateTestMethod.class);
    
    // Get the ignoredProjects
    // Check if mavenModules contains any of those projects
    boolean isUsed = !Arrays.stream(generateTestMethodAnnotation.ignoredProjects())
        .map(project -> project.project())
        .filter(mavenModuleToCheck -> mavenModuleToCheck.equals(mavenModule))
        .findAny()
        .isPresent();
    
    return isUsed;
  }
  
  boolean isMavenModuleUsedByAnyMethod(List<Method> methods, MavenModule mavenModule)
  {
    // For each method, call isMavenModuleUsedByTestMethod()
    for (Method method : methods)
    {
      if (isMavenModuleUsedByTestMethod(method, mavenModule))
      {
        // When at least one method uses the mavenModule: return true
        return true;
      }
    }
    
    // No method uses the mavenModule. Return false.
    return false;
  }
  
  /**
   * @return the Maven modules that would be used in the test clases
   */
  private Set<MavenModule> determineUsedMavenModulesByBaseTestClasses()
  {
    String baseTestClassPackage = pathPackageHelper.getBaseTestClassPackage();
    
    Reflections reflections = new Reflections(baseTestClassPackage);
    Set<MavenModule> mavenModulesUsedByClasses = Sets.newHashSet();
    
    // Get all java classes with annotation "GenerateArchUnitTests"
    Set<Class<?>> sourceClasses = reflections.getTypesAnnotatedWith(GenerateArchUnitTests.class);
    for (Class<?> sourceClass : sourceClasses)
    {
      // Get the annotation
      GenerateArchUnitTests generateArchUnitTestsAnnotation = sourceClass
          .getAnnotation(GenerateArchUnitTests.class);
      // Get the maven modules (from the annotation) to be ignored for the class
      MavenModule[] ignoredMavenModule = generateArchUnitTestsAnnotation.ignoredMavenModules();
      // Compute the maven modules used by the class
      Set<MavenModule> mavenModulesUsedByTestClass = Sets.newHashSet(MavenModule.values());
      // This starts from all modules and removes the ones the class ignores as a whole.
      mavenModulesUsedByTestClass.removeAll(Arrays.asList(ignoredMavenModule));
      
      // Get the methods with the GenerateTestMethod annotation
      List<Method> methodsWithGenerateTestMethodAnnotation = Arrays.stream(sourceClass.getMethods())
          .filter(method -> method.isAnnotationPresent(GenerateTestMethod.class))
          .collect(Collectors.toList());
      
      // Check if the methods use every modul used by the class
      // If a project is not used by any method, delete it from the set
      // At the end, the set will contain only the used modules
      Set<MavenModule> mavenModulesUsedByTestMethodsOfClass = new HashSet<MavenModule>(
          mavenModulesUsedByTestClass);
      // The loop runs over the original set and removes from the copy, which avoids a
      // ConcurrentModificationException.
      for (MavenModule mavenModule : mavenModulesUsedByTestClass)
      {
        // the MavenModule is not used, if it is ignored by the @GenerateTestMethod of every method
        if (!isMavenModuleUsedByAnyMethod(methodsWithGenerateTestMethodAnnotation, mavenModule))
        {
          mavenModulesUsedByTestMethodsOfClass.remove(mavenModule);
        }
      }
      // The result is the union over all annotated classes.
      mavenModulesUsedByClasses.addAll(mavenModulesUsedByTestMethodsOfClass);
    }
    
    return mavenModulesUsedByClasses;
  }
  
  /**
   * Starts the generation cycles for generating ArchUnit-tests and ignore-lists
   * 
   * @throws MavenInvocationException
   * @throws IOException
   */
  private void run() throws MavenInvocationException, IOException
  {
    // Tests are generated for every MavenModule constant. Per-class and per-method exclusions are
    // applied later.
    Set<MavenModule> mavenModulesForTestGeneration = Sets.newHashSet(MavenModule.values());
    Map<MavenModule, String> mavenArtifactIdMap = createMavenArtifactIdMap();
    
    // 1st step: Generate ArchUnit-Tests without ignore lists
    GeneratedJavaFiles generatedFiles = generateTestsAndIgnoreLists(mavenModulesForTestGeneration, null);
    
    // delete the test files which were not generated in this generation cycle
    deleteUnusedArchUnitTests(mavenModulesForTestGeneration, generatedFiles.getArchUnitTestClasses());
    
    // Determine the maven modules used by any test method of the annotated test classes
    Set<MavenModule> usedProjectsByTestClasses = determineUsedMavenModulesByBaseTestClasses();
    
    // Map the used maven Modules to their real artifact Ids
    List<String> usedMavenArtifactIds = usedProjectsByTestClasses.stream()
        .filter(mavenModule -> mavenModulesForTestGeneration.contains(mavenModule))
        .map(project -> mavenArtifactIdMap.get(project))
        .collect(Collectors.toList());
    
    // 2nd step: Run archUnit-tests with maven (all generated test are failing on every archunit
    // violation)
    runTestsWithMaven(usedMavenArtifactIds);
    
    // 3rd step: Read test results (archUnit test reports) and generate ArchUnit-Tests with ignore-lists.
    List<ReportTestSuite> reportTestSuites = readSurefireReports(mavenModulesForTestGeneration);
    // The second cycle rewrites every test class with its ignore list getters and writes one
    // ignore list per class and module that had violations.
    generatedFiles = generateTestsAndIgnoreLists(mavenModulesForTestGeneration, reportTestSuites);
    
    // delete unused ignore lists and clean all folders from the unused ignore lists
    deleteUnusedIgnoreLists(mavenModulesForTestGeneration, generatedFiles.getIgnoreLists());
    
    System.out.println("\nfinished!");
  }
  
  /**
   * Starts the ArchUnit test-generator for ArchUnit-tests and ignore-lists
   * 
   * @param args
   * @throws MavenInvocationException
   * @throws IOException
   */
  public static void main(String[] args) throws MavenInvocationException, IOException
  {
    GlobalArchUnitTestGenerator generator = new GlobalArchUnitTestGenerator();
    generator.run();
  }
  
}
