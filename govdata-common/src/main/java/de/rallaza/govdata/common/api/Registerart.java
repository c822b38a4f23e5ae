/*
 * Lists register types, each with a display text exposed through getDescription for
 * EnumWithDescription, following the same pattern as Rechtsform.
 */
package de.rallaza.govdata.common.api;

public enum Registerart implements EnumWithDescription {

  HANDELSREGISTER("Handelsregister"),
  PARTNERSCHAFTSREGISTER("Partnerschaftsregister"),
  BRITISCHES_HANDELSREGISTER("Britisches Handelsregister"),
  IRISCHES_HANDELREGISTER("Irisches Handelsregister"),
  GENOSSENSCHAFTSREGISTER("Genossenschaftsregister"),
  VEREINSREGISTER("Vereinsregister");

  private String description;

  private Registerart(final String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }
}
