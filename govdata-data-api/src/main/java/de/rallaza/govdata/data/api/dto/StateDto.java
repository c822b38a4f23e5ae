package de.rallaza.govdata.data.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.rallaza.govdata.search.api.model.search.dto.BoundingBoxDto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Java serialization also requires the BoundingBoxDto and the list instances held here to be
 * serializable. Builder fields left unset stay null, so filter lists that are not set are null
 * rather than empty.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StateDto implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** ID of the state entry */
  @JsonProperty
  private String id;

  /** Name of the state entry */
  @JsonProperty
  private String name;

  /** ID of the display state entry */
  @JsonProperty
  private int displayId;

  /** Display name shown in the application */
  @JsonProperty
  private String displayName;

  /** Bounding Box of the geographic area */
  @JsonProperty
  private BoundingBoxDto boundingBox;

  /** Query filter for title */
  @JsonProperty
  private List<String> filterTitle;

  /** Query filter for tags */
  @JsonProperty
  private List<String> filterTags;

  /** Query filter for description text */
  @JsonProperty
  private List<String> filterDescription;

  /** Query filter flag for spatial area */
  @JsonProperty
  private boolean filterSpatial;

  /** Query filter for spatial area (geo URI) */
  @JsonProperty
  private List<String> filterGeocodingUri;

  /** Query filter for spatial area (level URI) */
  @JsonProperty
  private List<String> filterGeocodingLevelUri;

  /** Query filter for spatial area (text description) */
  @JsonProperty
  private List<String> filterGeocodingDescription;
  
  /** Query filter for contributors (id) */
  @JsonProperty
  private List<String> filterContributorIds;
}
