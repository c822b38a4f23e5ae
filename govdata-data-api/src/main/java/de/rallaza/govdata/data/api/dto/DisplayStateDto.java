package de.rallaza.govdata.data.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jackson builds instances through the no-args constructor and the setters; the builder needs the
 * all-args constructor.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DisplayStateDto implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** ID of the display state entry */
  @JsonProperty
  private int id;

  /** Key of the display state entry */
  @JsonProperty
  private String stateKey;

  /** Title shown in presenter */
  @JsonProperty
  private String displayName;

  /** Name of the display state entry */
  @JsonProperty
  private String name;

  /** Number of Datasets associated with this state */
  @JsonProperty
  private long resultCount;

  /** Application CSS class for this state entry */
  @JsonProperty
  private String cssClass;

  /** Indicates whether this state is blocked */
  @JsonProperty
  private boolean blocked;
}
