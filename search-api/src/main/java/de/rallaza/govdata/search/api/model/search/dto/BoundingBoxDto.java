/*
 * Holds the four coordinate limits of a geographic bounding box, each filled from its own query
 * parameter by JAX-RS injection. isValid lets callers confirm that every limit was supplied before
 * they use the box.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class BoundingBoxDto implements Serializable {

  private static final long serialVersionUID = 1L;

  @QueryParam("latitudeMax")
  private Double latitudeMax;

  @QueryParam("latitudeMin")
  private Double latitudeMin;

  @QueryParam("longitudeMax")
  private Double longitudeMax;

  @QueryParam("longitudeMin")
  private Double longitudeMin;

  /**
   * JsonIgnore keeps this check from being written out as a JSON property. The method returns
   * false if any of the four Doubles is null; it checks only that values are present, not their
   * order or range.
   */
  @JsonIgnore
  public boolean isValid() {

    return (latitudeMax != null && latitudeMin != null && longitudeMax != null
        && longitudeMin != null);

  }
}
