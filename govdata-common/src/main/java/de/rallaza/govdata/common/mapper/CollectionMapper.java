package de.rallaza.govdata.common.mapper;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * Mapper that also maps collections element by element
 *
 * @param <FROM> object type
 * @param <TO> object type
 */
public interface CollectionMapper<FROM, TO> extends Mapper<FROM, TO>
{
  /**
   * Mapping a collection of FROM to a collection of TO in iteration order
   * @param collection collection of FROM, may be null
   * @return collection of TO, null for null
   */
  default Collection<TO> map(Collection<FROM> collection)
  {
    // Null stays null. The result is always a List in the input's iteration order, whatever
    // collection type was passed in.
    return collection == null ? null
        : collection.stream().map(this::map).collect(Collectors.toList());
  }
}
