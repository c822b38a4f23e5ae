package de.rallaza.govdata.common.api;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.ws.rs.HeaderParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Diese Klasse soll es ermöglichen einen angemeldeten Benutzer über die Rest-Services zu
 * transportieren.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RestUserMetadata
{
  /**
   * Die ID des angemeldeten Benutzers, in dessen Kontext man diese Operation ausführen möchte.
   */
  @HeaderParam("X-SP-User")
  @Schema(hidden = true, description = "Die ID des angemeldeten Benutzers, in dessen Kontext"
      + " man diese Operation ausführen möchte.")
  private String user;
}
