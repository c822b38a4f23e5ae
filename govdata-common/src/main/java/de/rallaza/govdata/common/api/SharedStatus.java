package de.rallaza.govdata.common.api;

/**
 * A filter may carry several of these values in searchSharedStatus; every value requires the
 * shared flag to be true.
 */
public enum SharedStatus
{
  /**
   * Dieser Filter sorgt dafür, dass nur Elemente, die einen Shared-Status auf true haben, zurück geliefert werden.
   * 
   * Als Shared-Status wird er u.a. bei der Suche verwendet.
   */
  SHARED,

  /**
   * Dieser Filter sorgt dafür, dass nur Elemente, die einen Shared-Status auf true und den Status 
   * PROCESS_TYPE_STATUS_AKTUELL oder PROCESS_TYPE_STATUS_VERALTET haben, zurück geliefert werden.
   * 
   * Als Shared-Status wird er u.a. bei der Suche verwendet.
   */
  STANDARD_PROCESS,

  /**
   * Dieser Filter sorgt dafür, dass nur Elemente, 
   * die einen Shared-Status auf true und einen Status, der nicht PROCESS_TYPE_STATUS_DEFECT ist, haben, zurück geliefert werden.
   * 
   * Als Shared-Status wird er u.a. bei der Suche verwendet.
   */
  STANDARD_PROCESS_SUGGESTION;
}
