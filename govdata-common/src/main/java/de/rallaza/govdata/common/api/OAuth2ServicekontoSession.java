/*
 * Session part of the service-account claim, nested under key "sess" of OAuth2Servicekonto. It
 * maps sessionId and sessionSecret to JSON keys "id" and "sec" and omits null values on output.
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
public class OAuth2ServicekontoSession implements Serializable {
  private static final long serialVersionUID = 1L;

  @JsonProperty("id")
  private String sessionId;

  @JsonProperty("sec")
  private String sessionSecret;
}
