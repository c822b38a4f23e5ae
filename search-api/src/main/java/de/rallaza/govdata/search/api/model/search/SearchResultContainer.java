/*
 * Holds everything one search request returns: the main-index result, the results for secondary
 * indexes and the regionalisation data, as a serializable bean whose accessors, constructors and
 * builder Lombok generates.
 */
package de.rallaza.govdata.search.api.model.search;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An object made by the no-argument constructor, or by a builder that skips a field, keeps that
 * field null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Schema(description = "Enthält alle Ergebnisse einer Suchanfrage.")
public class SearchResultContainer implements Serializable
{
  /**
   * Vorvergebene SerialVersion
   */
  private static final long serialVersionUID = 1L;

  @Schema(description = "Enthält die Suchergebnisse für den Hauptindex")
  private SearchResult primaryResult;

  @Schema(description = "Enthält eine Liste der Suchergebnisse für alle Sekundären Indizes")
  private List<SearchResult> secondaryResults;

  @Schema(description = "Enthält die Ergebnisse zur Regionalisierung der Suchanfrage.")
  private LocalizedQuery localizedQuery;
}
