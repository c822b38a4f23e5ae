/*
 * Sent when a search query was regionalized, it pairs the original query text with the candidate
 * locations found for it. Lombok generates accessors, constructors and a builder.
 */
package de.rallaza.govdata.search.api.model.search;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(
    description = "Enthält alle Informationen zur Suchanfrage falls die Suchanfrage regionalisiert"
        + " wurde.")
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LocalizedQuery implements Serializable
{

  private static final long serialVersionUID = 1L;

  @Schema(description = "Die Suchanfrage")
  private String originalSearchQuery;

  /**
   * The Collection type promises neither order nor uniqueness, and each Location carries its own
   * zip codes and region IDs.
   */
  @Schema(
      description = "Alle möglichen Treffer von Orten welcher für die Suchanfrage gefunden werden"
          + " konnten.")
  private Collection<Location> possibleCities;

}
