/*
 * Carries one data access service's fields as a Jackson-serializable value, including its licence
 * and lists of endpoint URLs and served datasets; Lombok generates the accessors, builder, both
 * constructors, toString and field-based equals/hashCode.
 */
package de.rallaza.govdata.data.api.ckan.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class AccessServiceDto implements Serializable
{
  
  /**
   * Java serialization checks this value, so changing it rejects previously serialized instances.
   */
  private static final long serialVersionUID = 3L;

  @JsonProperty
  private String description;
  
  @JsonProperty
  private String title;
  
  @JsonProperty
  private String endpointDescription;
  
  @JsonProperty
  private LicenceDto license;

  @JsonProperty
  private String licenseAttributionByText;

  @JsonProperty
  private String accessRights;
  
  @JsonProperty
  private String availability;

  @JsonProperty
  private String shortendAvailability;

  /**
   * Being primitive, this reads as false when the JSON omits it.
   */
  @JsonProperty
  private boolean open;

  @JsonProperty
  private List<String> endpointUrls;

  @JsonProperty
  private List<String> servesDataset;
 
 }
