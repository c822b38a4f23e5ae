package de.rallaza.govdata.common.api.v2;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Set;

import javax.ws.rs.QueryParam;

import lombok.Data;

/**
 * Filter für alle Mandantenbefehle.
 * Die QueryParameter-Annotation steht auf Attributebene.
 * Validierungsannotationen wie @NotNull sind hier nicht enthalten.
 */
@Data
public class MandantenFilter implements Serializable
{

  private static final long serialVersionUID = 1L;

  /**
   * Shared name of the query parameter. AdminMandantenFilter repeats the same value.
   */
  public static final String MANDANT_QUERY_PARAMETER = "mandantId";

  /**
   * A set, so repeated IDs in the query collapse into one entry.
   */
  @QueryParam(MANDANT_QUERY_PARAMETER)
  @Schema(description = "Die IDs der Mandanten, in deren Kontext man diese Operation ausführen möchte.")
  private Set<String> mandantId;

}
