/*
 * Names the two data derivatives, each carrying the lower-case name that getDerivativeName
 * returns.
 */
package de.rallaza.govdata.testing.sql;

/**
 * Datenbasis-Derivat
 */
public enum Derivative {
  BW("bw"),
  AMT24("amt24");

  private String name;

  private Derivative(String name) {
    this.name = name;
  }

  /**
   * Get Flyway-Resource-Name
   *
   * @return
   */
  public String getDerivativeName() {
    return name;
  }
}
