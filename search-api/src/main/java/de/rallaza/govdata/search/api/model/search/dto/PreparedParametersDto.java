/*
 * Gathers search request parameters from a JAX-RS request. The query text and sort come from
 * nested bean-parameter classes, and the rest come from single query parameters. NON_NULL leaves
 * unset fields out of the JSON output.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.ws.rs.BeanParam;
import javax.ws.rs.QueryParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("checkstyle:JavadocVariable")
public class PreparedParametersDto implements Serializable {

  private static final long serialVersionUID = 1L;

  @BeanParam
  private SearchQuery query;

  @QueryParam("activeFilters")
  private String activeFilters;

  @QueryParam("type")
  private String type;

  @QueryParam("dateFrom")
  private Date dateFrom;

  @QueryParam("dateUntil")
  private Date dateUntil;

  /**
   * The box arrives here as one raw string, unlike the four separate numeric parameters in
   * BoundingBoxDto.
   */
  @QueryParam("boundingbox")
  private String boundingbox;

  @BeanParam
  private Sort sort;

}
