package de.rallaza.govdata.common.mapper;

/**
 * Mapper between two beans in both directions
 *
 * @param <A> object type
 * @param <B> object type
 */
public interface BeanMapper<A, B>
{
  /**
   * Mapping object A to a new object B
   */
  B map(A source);

  /**
   * Mapping object B to a new object A
   */
  A mapReverse(B source);

  /**
   * Mapping object A onto the given object B
   */
  void map(A source, B target);

  /**
   * Mapping object B onto the given object A
   */
  void mapReverse(B source, A target);
}
