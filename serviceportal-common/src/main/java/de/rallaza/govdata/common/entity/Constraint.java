package de.rallaza.govdata.common.entity;

/**
 * Shared constraints to all entities
 * 
 */
public final class Constraint {

  /**
   * Constraint Columns of type Text or Blob with an entity class property of type String
   */
  public static final int TEXT_SIZE_LARGE = 4000;


  /**
   * Holds constants only; not instantiable.
   */
  private Constraint() {
  }
}
