package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Container zum Halten der Suchergebnisse.
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SearchResultContainer implements Serializable
{
  /** Serial Id. */
  private static final long serialVersionUID = 2019147951626101784L;

  /**
   * Scroll-Id wenn noch weitere Treffer verfügbar sind.
   */
  @JsonProperty
  private String scrollId;

  /**
   * Gibt an, ob weitere Treffer verfügbar sind.
   */
  @JsonProperty
  private Boolean moreNextHitsAvailable;

  /**
   * Seitengröße.
   */
  @JsonProperty
  private Integer pageSize;

  /**
   * Die Treffer-Liste.
   */
  @JsonProperty
  private List<HitDto> hits;

  /**
   * Die Filter.
   */
  @JsonProperty
  private Map<String, FilterListDto> filterMap;

  /**
   * Bereinigte aktive Filter.
   */
  @JsonProperty
  private Map<String, List<String>> cleanedActiveFilters;

  /**
   * suggestions-set.
   */
  @JsonProperty
  private Set<SuggestionOption> suggestions;

  /**
   * Gesamtanzahl der Treffer.
   */
  @JsonProperty
  private Long hitsTotal;
}
