/*
 * Stand-in for the maker's own message library, which no registry serves: only the members that
 * this project calls, written from those calls.
 */
package com.rallaza.common.messages;

import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hält die geladenen Message-Bundles.
 */
public final class Messages
{
  private static final List<ResourceBundle> BUNDLES = new CopyOnWriteArrayList<>();

  private Messages()
  {
  }

  /**
   * Lädt das Resource-Bundle mit dem angegebenen Namen.
   *
   * @param bundleName Name des Bundles, z.B. der kanonische Name der Klasse mit den Schlüsseln
   * @throws java.util.MissingResourceException wenn es kein Bundle dieses Namens gibt
   */
  public static void load(String bundleName)
  {
    BUNDLES.add(ResourceBundle.getBundle(bundleName));
  }
}
