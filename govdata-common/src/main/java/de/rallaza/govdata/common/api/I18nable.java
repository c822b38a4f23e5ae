package de.rallaza.govdata.common.api;

/** 
 * Interface für Objekte, die in verschiedenen Sprachen abrufbar sind. 
 */
public interface I18nable
{
  /**
   * Filter-Id für Objekte in verschiedenen Sprachen
   */
  static final String FILTER_ID = "i18nFilter";
  
  /**
   * Liefert die Sprache, in welcher das Objekt verfasst ist. 
   */  
  public String getSprache();
}
