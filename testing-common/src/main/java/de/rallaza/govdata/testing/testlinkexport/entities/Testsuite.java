/*
 * Holds id, name, project id, parent id, notes and order as package-private fields.
 */
package de.rallaza.govdata.testing.testlinkexport.entities;

public class Testsuite
{
  Integer id;

  String name;

  Integer testProjectId;

  Integer parentId;

  String notes;

  Integer order;
}
