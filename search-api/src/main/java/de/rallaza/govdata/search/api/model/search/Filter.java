/*
 * Describes one search filter: its hit count, the object type it filters on and whether it is
 * applied. Lombok supplies accessors, constructors and a builder.
 */
package de.rallaza.govdata.search.api.model.search;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "Übersicht eines Filters einer Suchanfrage")
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Filter implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Schema(description = "Die Anzahl der Suchtreffer für diesen Filter.")
  private Long docCount;

  @Schema(
      description = "Der Typ des Filters (z.B. 'lebenslage', 'leistung', 'organisationseinheit')")
  private String objectType;

  /**
   * Because this is a primitive, an instance built without a value reads as inactive, while
   * docCount stays null.
   */
  @Schema(description = "Gibt an ob dieser Filter aktiv ist.")
  private boolean active;

}
