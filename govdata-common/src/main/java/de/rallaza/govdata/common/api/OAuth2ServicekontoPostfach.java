/*
 * Postfach part of the service-account claim, nested under key "pf" of OAuth2Servicekonto. It
 * holds subPostfach and zustellanweisung under JSON keys "sub" and "za" and leaves null values out
 * of the JSON.
 */
package de.rallaza.govdata.common.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(Include.NON_NULL)
public class OAuth2ServicekontoPostfach implements Serializable {
  private static final long serialVersionUID = 1L;

  @JsonProperty("sub")
  private String subPostfach;

  @JsonProperty("za")
  private String zustellanweisung;
}
