package de.rallaza.govdata.data.api.ckan.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.rallaza.govdata.common.json.DateDeserializer;
import de.rallaza.govdata.common.json.DateSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Bildet eine Ressource aus CKAN ab.
 */
@Data
@EqualsAndHashCode
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResourceDto implements Serializable
{
  /**
   * Java serialization checks this value, so instances written under another value cannot be read
   * back; change it together with incompatible field changes.
   */
  private static final long serialVersionUID = 3L;

  @Setter
  @Getter
  @JsonProperty
  private String id;

  @Setter
  @Getter
  @JsonProperty
  private String name;
  
  @Setter
  @Getter
  @JsonProperty
  private String nameOnlyText;

  @Setter
  @Getter
  @JsonProperty
  private String description;
  
  @Setter
  @Getter
  @JsonProperty
  private String descriptionOnlyText;

  @Setter
  @Getter
  @JsonProperty
  private String url;

  @Setter
  @Getter
  @JsonProperty
  private String format;

  @Setter
  @Getter
  @JsonProperty
  private String formatShort;

  /**
   * Stays null when neither the JSON nor the builder supplies it, so callers cannot count on an
   * empty list.
   */
  @Setter
  @Getter
  @JsonProperty
  private List<String> language;

  /**
   * Both dates go through DateSerializer and DateDeserializer, so their JSON form follows those
   * classes rather than Jackson's default.
   */
  @Setter
  @Getter
  @JsonProperty
  @JsonDeserialize(using = DateDeserializer.class)
  @JsonSerialize(using = DateSerializer.class)
  private Date issued;

  @Setter
  @Getter
  @JsonProperty
  @JsonDeserialize(using = DateDeserializer.class)
  @JsonSerialize(using = DateSerializer.class)
  private Date modified;
  
  @Setter
  @Getter
  @JsonProperty
  private LicenceDto license;

  /**
   * This is a primitive, so it stays false when the JSON omits it or the builder never sets it.
   */
  @Setter
  @Getter
  @JsonProperty
  private boolean open;

  @Setter
  @Getter
  @JsonProperty
  private String licenseAttributionByText;
  
  @Setter
  @Getter
  @JsonProperty
  private String plannedAvailability;
  
  @Setter
  @Getter
  @JsonProperty
  private String availability;

  @Setter
  @Getter
  @JsonProperty
  private String availabilityDisplay;

  @Setter
  @Getter
  @JsonProperty
  private String shortendAvailability;

  @Setter
  @Getter
  @JsonProperty
  private List<AccessServiceDto> accessServices;
    
  /**
   * Like open, this defaults to false when absent.
   */
  @Setter
  @Getter
  @JsonProperty
  private boolean hvd;

}
