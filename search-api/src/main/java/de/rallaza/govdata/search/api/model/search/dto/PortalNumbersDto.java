/*
 * Groups facet lists under string keys and adds a dataset count to form one serializable JSON
 * object.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@SuppressWarnings("checkstyle:JavadocVariable")
public class PortalNumbersDto implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonProperty
  private Map<String, FilterListDto> filterMap;

  /**
   * It is typed as Number, so any numeric kind can be stored, and Jackson writes it as a plain
   * JSON number.
   */
  @JsonProperty
  private Number hvdDatasets;

}
