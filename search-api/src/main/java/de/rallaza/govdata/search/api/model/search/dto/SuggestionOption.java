/*
 * Holds one suggestion as a name with a score. Sorting puts higher scores first, while equality
 * and hashing ignore the name's case, so a hash set keeps one entry per name whatever its case.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Objekt zum Halten von Suggestions.
 */
@Builder
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SuggestionOption implements Comparable<SuggestionOption>, Serializable
{
  private static final long serialVersionUID = 1L;

  @JsonProperty
  private String name;

  @JsonProperty
  private float score;

  @Override
  public int compareTo(SuggestionOption o)
  {
    // The arguments are swapped so that scores sort in descending order: a score of 0.9 comes
    // before 0.5.
    return Float.compare(o.score, score);
  }

  @Override
  public boolean equals(Object other)
  {
    // Only the name counts here, so "Berlin" equals "berlin" even when their scores differ.
    return other instanceof SuggestionOption
            && ((SuggestionOption) other).getName().equalsIgnoreCase(name);
  }

  @Override
  public int hashCode()
  {
    // case-insensitive, consistent with equals
    return name.toLowerCase(Locale.ROOT).hashCode();
  }
}
