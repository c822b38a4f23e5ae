/*
 * Wraps the free-text query parameter and reports whether it asks for more than a match-everything
 * search.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Objects;

import javax.ws.rs.QueryParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class SearchQuery implements Serializable {

  private static final long serialVersionUID = 1L;

  @QueryParam("queryString")
  private String queryString;

  @JsonIgnore
  public boolean isEmpty() {
    // A null value, an empty string or a single asterisk counts as empty. Input such as " * " or
    // "**" does not, because the string is neither trimmed nor pattern-matched.
    return StringUtils.isEmpty(queryString) || Objects.equals(queryString, "*");
  }
}
