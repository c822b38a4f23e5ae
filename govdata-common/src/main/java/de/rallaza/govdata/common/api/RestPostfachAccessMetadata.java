/*
 * Carries the two request headers that name the (sub)mailbox tag and the delivery instruction.
 * JAX-RS binds each field from the header named by the constant declared above it, and Lombok
 * generates the accessors and both constructors.
 */
package de.rallaza.govdata.common.api;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.ws.rs.HeaderParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Klasse mit den Header-Parametern fuer einen (Sub-)Postfachzugriff
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RestPostfachAccessMetadata
{
  public final static String POSTFACH_TAG_HEADER_NAME = "X-SP-Postfach-Tag";

  public final static String ZUSTELLANWEISUNG_HEADER_NAME = "X-SP-Zustellanweisung";

  @HeaderParam(POSTFACH_TAG_HEADER_NAME)
  @Schema(description ="Das (Sub)Postfach, welches verwendet werden soll.")
  private String postfachTag;
  
  @HeaderParam(ZUSTELLANWEISUNG_HEADER_NAME)
  @Schema(description ="Die Zustellanweisung, welche verwendet werden soll.")
  private String zustellanweisung;
}
