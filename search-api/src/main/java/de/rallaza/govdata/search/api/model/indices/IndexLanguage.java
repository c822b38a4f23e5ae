package de.rallaza.govdata.search.api.model.indices;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Definiert die Sprache und die verfügbaren Schema Typen einer.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class IndexLanguage implements Serializable
{

  /**
   * Fixed version stamp for Java serialization; change it only when the serialized form becomes
   * incompatible, since stored or transmitted instances then fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Sprache des Mappings
   */
  @Schema(
      allowableValues = { "de", "fr", "en" },
      description = "Die Sprache des Index"
  )
  private String language;

  /**
   * Types des Mappings
   */
  @Schema(
      description = "Die verfügbaren Typen der Sprache"
  )
  private Set<String> types;

}
