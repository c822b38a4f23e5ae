/*
 * Index record for a place holding zip code, city and state ids and names, AGS, a location and a
 * postleitzahlId. Lombok supplies accessors, builder and constructors, and toJson writes the
 * object with a shared Jackson mapper.
 */
package de.rallaza.govdata.common.index;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class City implements Jsonable
{
  private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

  private String zipcode;

  private String cityId;

  private String cityName;

  private String stateId;

  private String stateName;

  private String ags;

  private Location location;

  private Long postleitzahlId;

  /**
   * Extra setter for a flat latitude: creates the Location on first use and ignores null, leaving
   * any existing location unchanged.
   */
  public void setLat(BigDecimal lat) {
    if (lat == null) {
      return;
    }
    if (this.location == null) {
      this.location = new Location();
    }
    this.location.setLat(lat);
  }

  /**
   * Same as setLat, but stores the value as the location's lon.
   */
  public void setLng(BigDecimal lng) {
    if (lng == null) {
      return;
    }
    if (this.location == null) {
      this.location = new Location();
    }
    this.location.setLon(lng);
  }

  @Override
  public String toJson() throws JsonProcessingException
  {
    return OBJECT_MAPPER.writeValueAsString(this);
  }
}
