package de.rallaza.govdata.testing.testlinkexport;

import de.rallaza.govdata.testing.testlinkexport.entities.Testproject;

/**
 * Contract for reading a Testlink test project by id and creating a test suite.
 */
public interface TestlinkExporter
{

  /**
   * Gibt das TestProjekt anhand von Id zurück.
   *
   * @param testProjectId
   * @return
   */
  Testproject getTestproject(String testProjectId);

  /**
   * Erzeugt eine TestSuite.
   *
   * @param projectName
   */
  void createTestSuite(String projectName);

}
