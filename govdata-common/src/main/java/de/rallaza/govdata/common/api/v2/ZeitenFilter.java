/*
 * Query-parameter bean that filters by change time. The geaendertSeit parameter binds to a
 * nullable Long, milliseconds since the Unix epoch per its schema text, and Lombok supplies the
 * accessors.
 */
package de.rallaza.govdata.common.api.v2;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

import lombok.Data;

/**
 * Filter nach dem Änderungszeitpunkt.
 * Die QueryParameter-Annotation steht auf Attributebene.
 */
@Data
public class ZeitenFilter implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String GEAENDERT_SEIT_QUERY_PARAMETER = "geaendertSeit";

  /**
   * Stays null when the query parameter is absent.
   */
  @QueryParam(GEAENDERT_SEIT_QUERY_PARAMETER)
  @Schema(description = "Der Zeitpunkt, seit dem sich das Objekt geändert hat. (Unix Timestamp in "
                        + "Millisekunden. Beispiel: 1535467970000)")
  private Long geaendertSeit;

}
