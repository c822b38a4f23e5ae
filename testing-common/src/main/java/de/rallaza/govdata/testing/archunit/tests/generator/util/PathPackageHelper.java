package de.rallaza.govdata.testing.archunit.tests.generator.util;

import de.rallaza.govdata.testing.archunit.tests.generator.annotations.GenerateArchUnitTests;
import de.rallaza.govdata.testing.archunit.tests.generator.config.MavenModule;

import org.apache.commons.lang3.StringUtils;

/**
 * Hilfsklasse zur generierung von String-Pfaden und -Packages für die an unterschiedlichsten
 * Stellen innerhalb des Generators benötigt werden.
 * 
 */
public class PathPackageHelper
{
  /**
   * Annotated source test classes are expected below this package. Their sub-package relative to
   * it is mirrored into each module's generated packages.
   */
  private static final String BASE_TEST_PACKAGE = "de.rallaza.govdata.testing.archunit.tests.src";

  private String serviceportalDir;
  
  public PathPackageHelper(String serviceportalDir)
  {
    // Guarantees a trailing separator, so later concatenation with a module directory does not
    // join the two names. Both "/" and "\" count as already terminated.
    if (!serviceportalDir.endsWith("/")
        && !serviceportalDir.endsWith("\\")) {
      this.serviceportalDir = serviceportalDir + "/";
    }
    else {
      this.serviceportalDir = serviceportalDir;
    }
  }

  /**
   * BasePackage für ArchUnit-Tests der im Projekt "projektName".
   * 
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, für das die Architekturtest generiert werden sollen
   * @return String -> ArchUnit-BasePackage für ein Projekt
   */
  public String getArchUnitBasePackage(MavenModule mavenModule)
  {
    // Example: for ZUFI_SERVICE this returns "de.rallaza.govdata.zufi.archunit.tests".
    return mavenModule.getBasePackage() + ".archunit.tests";
  }

  /**
   * Erzeugt den Package-String des gesamten Packages, in das die globalen,
   * generierten ArchUnit-Tests kompiliert werden sollen.
   * 
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestPackageForGeneratedTestClasses(MavenModule mavenModule)
  {
    String archUnitBasePackage = getArchUnitBasePackage(mavenModule);

    return archUnitBasePackage + ".global";
  }

  /**
   * Erzeugt den Package-String des gesamten Packages, in das die globalen,
   * generierten IgnoreListen zu den ArchUnit-Tests kompiliert werden sollen.
   * 
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestPackageForGeneratedIgnoreListsClasses(MavenModule mavenModule)
  {
    // Ignore lists go into a separate "archunit.ignorelists" tree, not below the "archunit.tests"
    // tree used for generated tests.
    return mavenModule.getBasePackage()
      + ".archunit.ignorelists.global";
  }

  public String getBaseTestClassPackage()
  {
    return BASE_TEST_PACKAGE;
  }

  /**
   * liefert das Relative Package der Unterklasse die sich innerhalb in der Base-Testclass befindet.
   * 
   * @param clazz
   *          {@link Class} -> Klasse, deren Package relativ zum Base-Test-Package ermittelt wird
   * @return String
   */
  public String getSubPackageOfTestClassInsideSrcTestBasePackage(Class<?> clazz)
  {
    // replaceFirst treats BASE_TEST_PACKAGE as a regex, so its dots match any character. A class
    // outside that package keeps its full package name as the "sub-package".
    String subPackage = clazz.getPackage().getName();
    subPackage = subPackage.replaceFirst(BASE_TEST_PACKAGE, "");
    // Example: "...tests.src.layer" first becomes ".layer" and then "layer". A class directly in
    // the base package yields "".
    if (subPackage.startsWith("."))
      subPackage = subPackage.substring(1, subPackage.length());

    return subPackage;
  }

  /**
   * Erzeugt den Package-String des gesamten Packages, in das die generierten-ArchUnit-Tests in den
   * unterschiedlichen Projekten kompiliert werden sollen.
   * 
   * @param baseTestClass
   *          {@link Class} -> Klasse, in das die generierten Testklasse kompiliert werden soll
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestPackageForTestClass(Class<?> baseTestClass, MavenModule mavenModule)
  {
    String destBasePackage = getDestPackageForGeneratedTestClasses(mavenModule);
    String subPackage = getSubPackageOfTestClassInsideSrcTestBasePackage(baseTestClass);

    // An empty sub-package adds no dot, so the result is just the destination base package.
    String destPackage = concatenatePackages(destBasePackage, subPackage);
    return destPackage;
  }

  /**
   * Erzeugt den Package-String des ArchUnit-ArchUnit-IgnoreListen in den
   * unterschiedlichen Projekten kompiliert werden sollen.
   * 
   * @param baseTestClass
   *          {@link Class} -> Klasse, in das die generierten Testklasse kompiliert werden soll
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestPackageForIgnoreListClass(Class<?> baseTestClass, MavenModule mavenModule)
  {
    String destBasePackage = getDestPackageForGeneratedIgnoreListsClasses(mavenModule);
    String subPackage = getSubPackageOfTestClassInsideSrcTestBasePackage(baseTestClass);
    String destPackage = concatenatePackages(destBasePackage, subPackage);
    return destPackage;
  }

  /**
   * qualifizierter Classname der generierten ArchUnit-Testklasse
   * 
   * @param baseTestClass
   *          {@link Class} -> Klasse, in das die generierten Testklasse kompiliert werden soll
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String -> qualifizierter Name
   */
  public String getGeneratedArchUnitTestFullQualifiedName(
          Class<?> baseTestClass,
          MavenModule mavenModule)
  {
    String destPackage = getDestPackageForTestClass(baseTestClass, mavenModule);
    // Throws NullPointerException later if the class lacks @GenerateArchUnitTests, because
    // getAnnotation then returns null.
    GenerateArchUnitTests annotation = baseTestClass.getAnnotation(GenerateArchUnitTests.class);

    return destPackage + "." + annotation.generatedClassName();
  }

  /**
   * BaseDir für ArchUnit-Tests der im Projekt "projektName". Somit entspricht
   * der ArchUnit-Pfad dem ArchUnit-Package definiert durch
   * {@link #getArchUnitBasePackage(MavenModule)}.
   * 
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, für das die Architekturtest generiert werden sollen
   * @return String -> ArchUnit-BaseDir für ein Projekt
   */
  public String getArchUnitBaseDir(MavenModule mavenModule)
  {
    String archUnitBasePackage = getArchUnitBasePackage(mavenModule);
    return getAbsolutePathOfPackageInSrcTestJavaDir(archUnitBasePackage, mavenModule);
  }

  /**
   * BaseDir für generierten ArchUnit-Tests, die im selben Projekt liegen.
   * 
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestDirForGeneratedTestClasses(MavenModule mavenModule)
  {
    String destPackage = getDestPackageForGeneratedTestClasses(mavenModule);
    return getAbsolutePathOfPackageInSrcTestJavaDir(destPackage, mavenModule);
  }

  /**
   * BaseDir für generierten ArchUnit-IgnoreLists, die im selben Projekt liegen.
   * 
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestDirForGeneratedIgnoreListClasses(MavenModule mavenModule)
  {
    String destPackage = getDestPackageForGeneratedIgnoreListsClasses(mavenModule);
    return getAbsolutePathOfPackageInSrcTestJavaDir(destPackage, mavenModule);
  }

  /**
   * Verzeichnis (absoluter Pfad), in dem die generierten ArchUnit-Tests liegen.
   * 
   * @param baseTestClass
   *          {@link Class} -> Klasse, in das die generierten Testklasse kompiliert werden soll
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestDirForTestClass(Class<?> baseTestClass, MavenModule mavenModule)
  {
    String destPackage = getDestPackageForTestClass(baseTestClass, mavenModule);
    return getAbsolutePathOfPackageInSrcTestJavaDir(destPackage, mavenModule);
  }

  /**
   * Verzeichnis (absoluter Pfad), in dem die generierten ArchUnit-IgnoreLists liegen.
   * 
   * @param baseTestClass
   *          {@link Class} -> Klasse, in das die generierten Testklasse kompiliert werden soll
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, in das die generierten Testklasse kompiliert werden soll
   * @return String
   */
  public String getDestDirForIgnoreListClass(Class<?> baseTestClass, MavenModule mavenModule)
  {
    String destPackage = getDestPackageForIgnoreListClass(baseTestClass, mavenModule);
    return getAbsolutePathOfPackageInSrcTestJavaDir(destPackage, mavenModule);
  }

  /**
   * Basisverzeichnis des gesamten Serviceportals
   * 
   * @return String
   */
  public String getServiceportalDir()
  {
    return serviceportalDir;
  }
  
  /**
   * Pfad de pom.xml des Serviceportals
   * 
   * @return String
   */
  public String getParentPomXmlAbsolutePath()
  {
    // serviceportalDir already ends with a separator, so the result contains a doubled separator
    // such as "root//pom.xml".
    return serviceportalDir + "/pom.xml";
  }

  /**
   * Pfad zur ArchUnit-Testklasse
   * 
   * @param sourceClass
   *          {@link Class} -> Klasse, für die die Tests generiert werden sollen (annotiert mity
   *          {@link GenerateArchUnitTests})
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, für das die Architekturtest generiert werden sollen
   * @return String
   */
  public String getGeneratedArchUnitTestFileAbsolutePath(
          Class<?> sourceClass,
          MavenModule mavenModule)
  {
    String destinationDir = getDestDirForTestClass(sourceClass, mavenModule);
    GenerateArchUnitTests annotation = sourceClass.getAnnotation(GenerateArchUnitTests.class);
    // Example: a destination dir ".../global/layer/" and a class name "FooTest" give
    // ".../global/layer/FooTest.java". This relies on the trailing "/" added by
    // getAbsolutePathOfPackageInSrcTestJavaDir.
    return destinationDir + annotation.generatedClassName() + ".java";
  }

  /**
   * Pfad zur ArchUnit-IgnoreList
   * 
   * @param sourceClass
   *          {@link Class} -> Klasse, für die die Tests generiert werden sollen (annotiert mity
   *          {@link GenerateArchUnitTests})
   * @param mavenModule
   *          {@link MavenModule} -> Projekt, für das die Architekturtest generiert werden sollen
   * @return String
   */
  public String getGeneratedArchUnitTestIgnoreListAbsolutePath(
          Class<?> sourceClass,
          MavenModule mavenModule)
  {
    String destinationDir = getDestDirForIgnoreListClass(sourceClass, mavenModule);
    GenerateArchUnitTests annotation = sourceClass.getAnnotation(GenerateArchUnitTests.class);
    // The file name has "IgnoreList" appended to the generated class name, e.g.
    // "FooTestIgnoreList.java", placed in the ignore-list package tree.
    return destinationDir + annotation.generatedClassName() + "IgnoreList.java";
  }

  public String getSurefireTestReportDir(MavenModule mavenModule)
  {
    // The path is built from the module directory plus Maven's default surefire output location
    // and ends with "/".
    return serviceportalDir + mavenModule.getDirectory() + "/target/surefire-reports/";
  }

  /**
   * Converts a package into an absolute directory inside the module's src/test/java, always ending
   * with "/". Example: root "/sp/", module "zufi-service", package "a.b" gives
   * "/sp/zufi-service/src/test/java/a/b/".
   */
  private String getAbsolutePathOfPackageInSrcTestJavaDir(
          String packageName,
          MavenModule mavenModule)
  {
    // replaceAll uses a regex, so the dot must be escaped; otherwise every character would be
    // replaced.
    String packageRelDir = packageName.replaceAll("\\.", "/");

    String absoluteDir =
            serviceportalDir + mavenModule.getDirectory() + "/src/test/java/" + packageRelDir + "/";

    return absoluteDir;
  }

  /**
   * Joins packages with "." but skips the separator before an empty or null part. A leading empty
   * part does not suppress the dot before the next part. A null part is appended as the text
   * "null".
   */
  private String concatenatePackages(String... packages)
  {
    StringBuilder builder = new StringBuilder();
    boolean isFirst = true;
    for (String packageTemp : packages) {
      if (!isFirst && !StringUtils.isEmpty(packageTemp)) {
        builder.append(".");
      }
      builder.append(packageTemp);
      isFirst = false;
    }
    return builder.toString();
  }

}
