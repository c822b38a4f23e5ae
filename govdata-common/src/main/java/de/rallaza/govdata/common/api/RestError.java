package de.rallaza.govdata.common.api;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fehler-Body einer REST-Antwort. {@code code} ist ein Schlüssel aus RestErrorMessages oder der
 * Code einer mit RestException annotierten Klasse, {@code type} ist
 * {@link de.rallaza.govdata.common.annotations.RestException#REST_EXCEPTION_TYPE}.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class RestError implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * A null code never matches a specific exception on the client, because the computed class keys
   * are never null.
   */
  private String code;

  private String message;

  private String type;
}
