package de.rallaza.govdata.common.api;

/**
 * Schnittstelle für Objekte, die auch über eine aussagekräftige Referenz referenzierbar sein
 * sollen
 */
public interface HasRefKey
{
  /**
   * Die eineidige Referenz, die verwendet werden kann um auf das Objekt zu verweisen
   */
  String getRefKey();
}
