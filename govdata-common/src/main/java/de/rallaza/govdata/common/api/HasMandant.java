package de.rallaza.govdata.common.api;

/**
 * Gives access to the mandant an object belongs to.
 */
public interface HasMandant
{
  /**
   * Der Mandant des Objects
   */
  String getMandant();

  /**
   * Setzt den Mandant des Objects
   */
  void setMandant(String mandant);
}
