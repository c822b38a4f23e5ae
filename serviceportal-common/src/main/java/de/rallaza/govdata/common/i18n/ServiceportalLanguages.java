/*
 * Maps language codes to the three portal languages DE, EN and FR, with UNKNOWN as catch-all.
 * getById matches case-insensitively and falls back to UNKNOWN, and getByLocale and isValid build
 * on it.
 */
package de.rallaza.govdata.common.i18n;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public enum ServiceportalLanguages
{
  DE("de"),EN("en"),FR("fr"),UNKNOWN("unknown");

  private String id;

  private ServiceportalLanguages(String id)
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }

  public static ServiceportalLanguages getByLocale(final Locale locale) {
    // Only the language part counts, e.g. Locale.CANADA_FRENCH gives "fr" and thus FR.
    return getById(locale.getLanguage());
  }

  public Locale getLocale() {
    return new Locale(this.id);
  }

  public static ServiceportalLanguages getById(final String id) {
    for (final ServiceportalLanguages candidate : values()) {
      // A null id never matches, so it yields UNKNOWN; the id "unknown" itself matches UNKNOWN, so
      // isValid rejects it.
      if (candidate.getId().equalsIgnoreCase(id)) {
        return candidate;
      }
    }
    return UNKNOWN;
  }

  public static ServiceportalLanguages[] validValues() {
    // Leaves out UNKNOWN and builds a new array on each call.
    final ServiceportalLanguages[] values = {DE, EN, FR};
    return values;
  }

  public static List<Locale> validLocales() {
    // Arrays.asList returns a fixed-size list, so adding or removing throws.
    return Arrays.asList(
        Locale.GERMAN, Locale.GERMANY, Locale.ENGLISH, Locale.UK, Locale.US, Locale.CANADA,
        Locale.FRENCH, Locale.FRANCE, Locale.CANADA_FRENCH);
  }

  public static String[] validValueIds() {
    final ServiceportalLanguages[] validValues = validValues();
    final String[] validValueIds = new String[validValues.length];
    for (int i = 0; i < validValues.length; i++) {
      validValueIds[i] = validValues[i].getId();
    }
    return validValueIds;
  }

  public static boolean isValid(final String toValidate) {
    ServiceportalLanguages validationResult = getById(toValidate);
    return validationResult != UNKNOWN;
  }

}
