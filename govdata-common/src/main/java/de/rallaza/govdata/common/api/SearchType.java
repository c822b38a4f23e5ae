package de.rallaza.govdata.common.api;

/**
 * Kept out of the public API schema on SearchFilter, so callers set it only through the query
 * parameter.
 */
public enum SearchType
{
  /**
   * Der Suchbegriff wird als Phrase gesucht.
   */
  PHRASE,

  /**
   * Es wird der Suchbegriff verwendet, um alle Dokumente zu suchen, die diesen Suchbegriff am Anfang enthalten.
   */
  PREFIX,

  /**
   * Wie PREFIX, allerdings wird der Suchbegriff vorher normalisiert.
   */
  PREFIX_NORMALIZE,

  /**
   * Es wird nach einem exakten Match gesucht.
   */
  EXACT_MATCH;
}
