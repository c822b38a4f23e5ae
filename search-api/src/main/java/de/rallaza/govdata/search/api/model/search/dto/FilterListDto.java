/*
 * Pairs a list of facets with a flag, and both are serialized as JSON properties. Lombok supplies
 * the accessors, builder and constructors; equality and hashing are written by hand and use only
 * the flag.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@SuppressWarnings("checkstyle:JavadocVariable")
public class FilterListDto implements Serializable {

  private static final long serialVersionUID = -1713236388757569126L;

  @JsonProperty
  private List<FacetDto> facetList;

  @JsonProperty
  private boolean singletonFiltergroup;

  @Override
  public int hashCode() {
    // Lombok does not generate hashCode or equals when they are defined here. Hashing only the
    // flag matches equals, so lists that differ only in facetList share a hash. For true the
    // result is 31 + (31 + 1231) = 1293, and for false it is 1299.
    final int prime = 31;
    int result = 1;
    result = prime * result + Objects.hash(singletonFiltergroup);
    return result;
  }

  /**
   * facetList does not take part in this comparison; only the class and the flag decide the
   * result.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FilterListDto other = (FilterListDto) obj;
    return singletonFiltergroup == other.singletonFiltergroup;
  }
}
