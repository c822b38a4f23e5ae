package de.rallaza.govdata.common.api;

/**
 * Enum bildet die moeglichen Veroeffentlichungs-Stati von Zuordnungen und
 * Opendata-Objekten ab
 */
public enum PublishStatus {
  /**
   * The order of these constants determines ordinal(); reordering changes any stored ordinal
   * values.
   */
  IN_PROGRESS, DONE, ERROR, NONE, IN_DELETE;
}
