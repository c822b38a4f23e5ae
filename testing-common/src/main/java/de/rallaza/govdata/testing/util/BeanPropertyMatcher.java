package de.rallaza.govdata.testing.util;

import org.hamcrest.Matcher;
import org.hamcrest.beans.HasPropertyWithValue;

/**
 * Matcher für Bean-Properties, auch über verschachtelte Pfade wie {@code response.status}.
 */
public class BeanPropertyMatcher
{
  /**
   * Only static helpers; the private constructor keeps instances from being made.
   */
  private BeanPropertyMatcher()
  {
  }

  /**
   * Prüft den Wert der Property am Pfad {@code path} mit {@code valueMatcher}.
   */
  public static <T> Matcher<T> property(String path, Matcher<T> valueMatcher)
  {
    // Each dot-separated segment is read through its bean getter, so response.status calls
    // getResponse().getStatus().
    return HasPropertyWithValue.hasPropertyAtPath(path, valueMatcher);
  }
}
