package de.rallaza.govdata.common.api;

/**
 * Holds the id of a linked object as a nullable Long.
 */
public interface HasWeitereInformationId
{
  /**
   * Liefert die ID des verlinkten Objektes
   */
  public Long getWeitereInformationId();

  /**
   * Setzt die Id des Objektes
   */
  public void setWeitereInformationId(Long weitereInformationId);

}
