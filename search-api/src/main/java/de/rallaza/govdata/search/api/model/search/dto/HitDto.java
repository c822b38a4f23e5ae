/*
 * Serializable search hit holding an id and a type as strings. Lombok generates accessors, equals,
 * hashCode, a builder and both constructors, and @JsonProperty marks both fields for Jackson.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ein Suchtreffer.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HitDto implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Die ID des Suchtreffers.
   */
  @JsonProperty
  private String id;

  /**
   * Der Typ des Suchtreffers.
   */
  @JsonProperty
  private String type;
}
