/*
 * Geo point holding latitude and longitude as BigDecimal; Lombok generates accessors, equals,
 * hashCode and both constructors.
 */
package de.rallaza.govdata.common.index;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Geo-Punkt eines Index-Dokuments.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Location
{
  private BigDecimal lat;

  private BigDecimal lon;
}
