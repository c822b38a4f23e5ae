package de.rallaza.govdata.common.api;

/**
 * Enum Interface: Enums, in denen Objekte eine bessere Beschreibung über das Feld hinaus benötigen
 */
public interface EnumWithDescription
{
  /**
   * Text that describes the enum constant beyond its name.
   */
  public String getDescription();
}
