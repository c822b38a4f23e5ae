package de.rallaza.govdata.common.api;

/**
 * Beschreibt getId und setId f√ºr die typisierte ID
 * 
 * @param <TYPE_OF_ID>
 */
public interface HasId<TYPE_OF_ID>
{

  TYPE_OF_ID getId();

  void setId(TYPE_OF_ID id);

  /**
   * Precondition for creating new objects: throws IllegalArgumentException if an id is already
   * set.
   */
  default void validateIdIsNull()
  {
    if (getId() != null)
    {
      throw new IllegalArgumentException("Die Id darf nicht gesetzt sein");
    }
  }

}
