package de.rallaza.govdata.common.mapper;

/**
 * Common interface for all mappers
 * 
 *
 * @param <FROM> object type
 * @param <TO> object type
 */
public interface Mapper<FROM, TO>
{
  /**
   * Mapping object FROM to object TO
   * @param o object FROM 
   * @return object TO
   */
  TO map(FROM o);
}
