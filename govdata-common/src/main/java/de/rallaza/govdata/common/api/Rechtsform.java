/*
 * Lists legal forms, each carrying the display text that getDescription returns to satisfy
 * EnumWithDescription. The constant names are code identifiers, while the descriptions are free
 * display text that may contain umlauts, ampersands and abbreviations in parentheses.
 */
package de.rallaza.govdata.common.api;

public enum Rechtsform implements EnumWithDescription {

  AKTIEN_GESELLSCHAFT("Aktiengesellschaft (AG)"),
  AG_CO_KG("AG & Co. KG"),
  AG_CO_KGAA("AG & Co. KGaA"),
  AG_CO_OHG("AG & Co. OHG"),
  EINGETRAGENE_GENOSSENSCHAFT("Eingetragene Genossenschaft (e.G.)"),
  EINGETRAGENER_KAUFMANN("Eingetragener Kaufmann (e.K.)"),
  EINGETRAGENER_VEREIN("Eingetragener Verein (e.V.)"),
  EINZELUNTERNEHMER("Einzelunternehmer"),
  EUROPAEISCHE_AKTIENGESELLSCHAFT("Europäische Aktiengesellschaft (SE)"),
  FREIBERUFLICHE_TAETIGKEIT("Freiberufliche Tätigkeit"),
  GBR("Gesellschaft bürgerlichen Rechts (GbR)"),
  GMBH("Gesellschaft mit beschränkter Haftung (GmbH)"),
  GMBH_CO_KG("GmbH & Co. KG"),
  GMBH_CO_KGAA("GmbH & Co. KGaA"),
  GMBH_CO_OHG("GmbH & Co. OHG"),
  KOMMANDITGESELLSCHAFT("Kommanditgesellschaft (KG)"),
  KOMMANDITGESELLSCHAFT_AUF_AKTIEN("Kommanditgesellschaft auf Aktien (KGaA)"),
  LIMITED_COMPANY("Limited Company (Ltd.)"),
  OFFENE_HANDELSGESELLSCHAFT("Offene Handelsgesellschaft (OHG)"),
  PARTNERGESELLSCHAFT("Partnergesellschaft"),
  PUBLIC_LIMITED_COMPANY("Public Limited Company (Plc.)"),
  SE_CO_KG("SE & Co. KG"),
  SE_CO_KGAA("SE & Co. KGaA"),
  STIFTUNG_BUERGERLICHEN_RECHTS("Stiftung bürgerlichen Rechts"),
  UNTERNEHMERGESELLSCHAFT("Unternehmergesellschaft (UG haftungsbeschränkt)"),
  /**
   * Declaration order fixes ordinal() and the order of values(), so inserting a constant shifts
   * the ordinals of all constants after it.
   */
  SONSTIGE_RECHTSFORM("Sonstige Rechtsform");

  /**
   * Set only by the constructor and never reassigned, although it is not declared final.
   */
  private String description;

  /**
   * Enum constructors are implicitly private; each constant above passes its display text here.
   */
  Rechtsform(final String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }
}
