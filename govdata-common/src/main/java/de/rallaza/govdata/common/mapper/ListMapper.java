package de.rallaza.govdata.common.mapper;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Mapper that also maps lists element by element
 *
 * @param <FROM> object type
 * @param <TO> object type
 */
public interface ListMapper<FROM, TO> extends Mapper<FROM, TO>
{
  /**
   * Mapping a list of FROM to a list of TO in the same order
   * @param list list of FROM, may be null
   * @return list of TO, null for null
   */
  default List<TO> map(List<FROM> list)
  {
    // Null stays null and empty stays empty. Order and duplicates are kept one to one.
    return list == null ? null : list.stream().map(this::map).collect(Collectors.toList());
  }
}
