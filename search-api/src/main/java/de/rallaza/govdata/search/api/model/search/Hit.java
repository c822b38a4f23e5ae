/*
 * Represents one search hit with ID, type, title, short content, detail link, mandant ID and an
 * optional activity name. The metadata map is left out of the JSON and the API schema. It still
 * takes part in equals, hashCode, toString and Java serialization, so its values must be
 * serializable for that to succeed.
 */
package de.rallaza.govdata.search.api.model.search;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "Ein Suchtreffer")
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Hit implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Schema(description = "Die ID des Suchtreffers")
  private String id;

  @Schema(description = "Der Typ des Suchtreffers")
  private String type;

  @Schema(description = "Titel des Suchtreffers")
  private String title;

  @Schema(description = "Kurzversion des Inhalts")
  private String contentShort;

  @Schema(description = "URL zur Detailseite")
  private String targetLink;

  @Schema(description = "Die ID des Mandanten")
  private String mandant;

  @Schema(description = "Falls EU-DLR Lebenslage: Welche Tätigkeit ist zugeordnet.")
  private String taetigkeitName;

  /**
   * Weitere Metadaten des Suchtreffers; werden nicht serialisiert.
   */
  @Schema(hidden = true)
  @JsonIgnore
  private Map<String, Object> metadata;
}
