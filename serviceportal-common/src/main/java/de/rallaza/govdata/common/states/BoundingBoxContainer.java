/*
 * Holds the four latitude and longitude bounds of a box. The all-args constructor is
 * package-private, so code outside the package builds instances with the builder.
 */
package de.rallaza.govdata.common.states;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
@EqualsAndHashCode
public class BoundingBoxContainer
{

  private double latitudeMax;

  private double latitudeMin;

  private double longitudeMax;

  private double longitudeMin;

  @Override
  public String toString()
  {
    // Comma-joined in the order longitudeMax, latitudeMin, longitudeMin, latitudeMax; for example,
    // 10, 47, 6, 55 gives "10.0,47.0,6.0,55.0".
    return new StringBuilder()
        .append(longitudeMax)
        .append(",")
        .append(latitudeMin)
        .append(",")
        .append(longitudeMin)
        .append(",")
        .append(latitudeMax)
        .toString();
  }
}
