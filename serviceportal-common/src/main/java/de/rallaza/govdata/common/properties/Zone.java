/*
 * Zone constants whose getKey lowercases the name, so PROD gives "prod".
 */
package de.rallaza.govdata.common.properties;

import java.util.Locale;

public enum Zone {
  PROD, TEST, ABNAHME, TESTPROZESS, SCHULUNG, DEVTEST, DEV;

  /**
   * A fixed locale keeps the key independent of the JVM default locale.
   */
  public String getKey() {
    return this.name().toLowerCase(Locale.GERMAN);
  }
}
