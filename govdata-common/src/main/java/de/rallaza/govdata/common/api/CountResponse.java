/*
 * Serializable holder for a single count, with Lombok generating accessors, equals, hashCode,
 * toString, a builder and both constructors.
 */
package de.rallaza.govdata.common.api;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ein Objekt das eine Anzahl enthält
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CountResponse implements Serializable
{
  private static final long serialVersionUID = 1L;

  private long count;
}
