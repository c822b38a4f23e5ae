/*
 * Two variants whose getKey lowercases the constant name, so AMT24 gives amt24.
 */
package de.rallaza.govdata.common.properties;

import java.util.Locale;

public enum Derivative {
  BW, AMT24;

  public String getKey() {
    return this.name().toLowerCase(Locale.GERMAN);
  }
}
