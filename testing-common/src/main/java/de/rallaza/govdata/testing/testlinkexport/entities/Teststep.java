/*
 * Declares an empty class with no fields, constructors or methods.
 */
package de.rallaza.govdata.testing.testlinkexport.entities;

public class Teststep
{
}
