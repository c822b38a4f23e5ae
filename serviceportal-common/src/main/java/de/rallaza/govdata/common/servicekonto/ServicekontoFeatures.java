/*
 * Feature names as strings. Interface fields are implicitly static and final.
 */
package de.rallaza.govdata.common.servicekonto;

public interface ServicekontoFeatures
{
  public String ADMINCENTER = "admincenter";
  public String LOK = "lok";
  public String THIRD_PARTY = "third_party";
}
