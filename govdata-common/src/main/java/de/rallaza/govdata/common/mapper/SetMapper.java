package de.rallaza.govdata.common.mapper;

import java.util.Set;
import java.util.stream.Collectors;

/**
 * Mapper that also maps sets element by element
 *
 * @param <FROM> object type
 * @param <TO> object type
 */
public interface SetMapper<FROM, TO> extends Mapper<FROM, TO>
{
  /**
   * Mapping a set of FROM to a set of TO
   * @param set set of FROM, may be null
   * @return set of TO, null for null
   */
  default Set<TO> map(Set<FROM> set)
  {
    // Elements that map to equal results collapse into one, so the returned set can be smaller
    // than the input.
    return set == null ? null : set.stream().map(this::map).collect(Collectors.toSet());
  }
}
