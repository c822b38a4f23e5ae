/*
 * Carries the upload headers for endpoints that accept a file: each field is annotated with
 * HeaderParam using one of the header-name constants below, and JsonInclude ALWAYS keeps null
 * fields in serialized output.
 */
package de.rallaza.govdata.common.api;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.ws.rs.HeaderParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Header-Daten, die für Endpoints relevant sind, welche einen Dateiupload unterstützen.
 *
 */
@Schema(title = "Metadaten für den Datei-Upload",
       description = "Beinhaltet Metainformationen über eine hochzuladende Datei.")
@JsonInclude(JsonInclude.Include.ALWAYS)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FileUploadMetadata
{
  /**
   * Header name for the MIME type; the contentType field is read from this X- header, not from the
   * standard Content-Type header.
   */
  public static final String CONTENT_TYPE = "X-Content-Type";

  /**
   * The length is kept as the raw header string; nothing in this class parses or checks it.
   */
  public static final String CONTENT_LENGTH = "Content-Length";

  public static final String CONTENT_MD5 = "Content-MD5";

  /**
   * Der MIME-Type der Datei
   */
  @HeaderParam(value = FileUploadMetadata.CONTENT_TYPE)
  @Parameter(description = "Der MIME-Type der Datei.", required = true, hidden = false)
  private String contentType;

  /**
   * Die Größe des Dateiuploads (in Byte)
   */
  @HeaderParam(value = FileUploadMetadata.CONTENT_LENGTH)
  @Parameter(description = "Die größe der Datei in Byte.", required = true, hidden = false)
  private String contentLength;

  /**
   * Der Hash als MD5
   */
  @HeaderParam(value = FileUploadMetadata.CONTENT_MD5)
  @Parameter(description = "Der MD5-Hash der Datei als Base64.", required = true, hidden = false)
  private String contentMd5;
}
