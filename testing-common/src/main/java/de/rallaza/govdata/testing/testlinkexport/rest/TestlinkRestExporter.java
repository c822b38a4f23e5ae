/*
 * Declares an empty class with no fields, constructors or methods.
 */
package de.rallaza.govdata.testing.testlinkexport.rest;

public class TestlinkRestExporter
{
}
