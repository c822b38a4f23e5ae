/*
 * Holds one chapter or section as a serializable value with a text block ID, headline and text.
 * Lombok generates accessors, equals, hashCode, toString, both constructors and a public builder.
 */
package de.rallaza.govdata.search.api.model.read;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ein Kapitel / Abschnitt mit Überschrift und Text.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(access = AccessLevel.PUBLIC)
public class Section implements Serializable
{
  private static final long serialVersionUID = 1L;

  @Schema(description = "Die ID dieses Textblocks")
  private String textblockid;

  @Schema(description = "Die Überschrift des Kapitels / Abschnitts")
  private String headline;

  @Schema(description = "Der Text des Kapitels / Abschnitts.")
  private String text;
}
