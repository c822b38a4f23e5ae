package de.rallaza.govdata.common.api;

/**
 * Hinweise für die Außenanzeige von Meldungen
 */
public enum CommentHint
{
  /**
   * Ablehnung oder Rückweisung der Meldung
   */
  REJECTED
}
