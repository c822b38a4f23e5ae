package de.rallaza.govdata.testing.archunit.tests.generator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Holds the generated ignore list files and ArchUnit test class files.
 */
@Data
public class GeneratedJavaFiles
{
  
  /**
   * The ignore list files.
   */
  private List<File> ignoreLists = new ArrayList<File>();
  
  /**
   * The generated ArchUnit test class files.
   */
  private List<File> archUnitTestClasses;
  
  /**
   * Creates an instance with empty lists.
   */
  public GeneratedJavaFiles()
  {
    // Assigned again even though the field initializer already created a list, so both lists start
    // empty and non-null.
    this.ignoreLists = new ArrayList<File>();
    // This field has no initializer, so without this line the getter would return null.
    this.archUnitTestClasses = new ArrayList<File>();
  }
}
