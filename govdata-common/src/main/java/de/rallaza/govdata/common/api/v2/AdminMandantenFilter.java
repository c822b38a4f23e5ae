/*
 * Admin-center tenant filter that needs at least one tenant ID when Bean Validation runs. Lombok
 * generates accessors, and its equals and hashCode also compare the superclass fields.
 */
package de.rallaza.govdata.common.api.v2;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.ws.rs.QueryParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filter für das Admin-Center.
 * Hier muss mindestens ein Mandant angegeben sein.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdminMandantenFilter extends MandantenFilter implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String MANDANT_QUERY_PARAMETER = "mandantId";

  /**
   * Declares its own mandantId, bound to the same query parameter name, and adds constraints that
   * reject a missing or empty set.
   */
  @QueryParam(MANDANT_QUERY_PARAMETER)
  @Schema(description = "Die IDs der Mandanten, in deren Kontext man diese Operation ausführen möchte.")
  @NotNull
  @NotEmpty
  private Set<String> mandantId;

}
