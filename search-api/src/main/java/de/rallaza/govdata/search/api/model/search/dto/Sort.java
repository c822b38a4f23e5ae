package de.rallaza.govdata.search.api.model.search.dto;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Search Sort.
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class Sort implements Serializable
{

  /**
   * Serial Version Id
   */
  private static final long serialVersionUID = 1L;

  /**
   * Sorting type.
   */
  @QueryParam("sortType")
  private String sortType;

  /**
   * Sorting Direction.
   */
  @QueryParam("ascending")
  private Boolean ascending;

  /**
   * The result is the lower-cased type plus a direction suffix, for example type "Title" with
   * ascending true gives "title_asc"; without sortType or ascending it is empty.
   */
  @Override
  public String toString()
  {
    if (sortType == null || ascending == null)
    {
      return "";
    }
    return sortType.toLowerCase() + "_" + (ascending ? "asc" : "desc");
  }
}
