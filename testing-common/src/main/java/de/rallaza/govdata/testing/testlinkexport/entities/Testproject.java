/*
 * Holds id, prefix and name as package-private strings without accessors.
 */
package de.rallaza.govdata.testing.testlinkexport.entities;

public class Testproject
{
  String id;
  String prefix;
  String name;
}
