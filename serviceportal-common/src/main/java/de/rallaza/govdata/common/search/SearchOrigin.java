/*
 * Names where a search came from, each with a string id used for lookup.
 */
package de.rallaza.govdata.common.search;

public enum SearchOrigin {

  /**
   * The id differs from the constant name, so getById("PORTAL") finds no match and only returns
   * PORTAL through the fallback.
   */
  PORTAL("LIFERAY"),
  REST_API("REST_API"),
  OPENSEARCH_API("OPENSEARCH_API"),
  SOAP_API("SOAP_API"),
  UNKNOWN("UNKNOWN");

  private String id;

  private SearchOrigin(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  /**
   * Matching ignores case. A null or unmatched id returns PORTAL, not UNKNOWN.
   */
  public static SearchOrigin getById(String id) {
    for (SearchOrigin candidate : values()) {
      if (candidate.getId().equalsIgnoreCase(id)) {
        return candidate;
      }
    }
    return PORTAL;
  }
}
