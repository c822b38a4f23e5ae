/*
 * Describes one city by name, with its postal codes and the IDs of the regions it belongs to. It
 * serves as an entry in LocalizedQuery's candidate list.
 */
package de.rallaza.govdata.search.api.model.search;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Schema(description = "Stellt eine Stadt dar mit einer Liste aller Postleitzahlen.")
public class Location implements Serializable
{

  private static final long serialVersionUID = 1L;

  @Schema(description = "Name der Stadt.")
  private String name;

  /**
   * Postal codes are strings, so a code such as 01067 keeps its leading zero, and the set holds
   * each code once.
   */
  @Schema(
      description = "Alle möglichen Treffer von Orten welcher für die Suchanfrage gefunden werden"
          + " konnten.")
  private Set<String> zipCodes;

  @Schema(description = "Die Liste der IDs aller Regionen zu welcher der extrahierte Ort zugeordnet"
      + " ist.")
  private Set<Long> regions;

}
