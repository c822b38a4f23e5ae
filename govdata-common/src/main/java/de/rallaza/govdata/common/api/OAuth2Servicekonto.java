/*
 * Holds the service-account data stored in the token claim named by TOKEN_CLAIM, with the session
 * and Postfach parts nested as companion objects. Jackson writes each field under a short JSON key
 * and drops null fields, so unset parts are absent from the claim.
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
public class OAuth2Servicekonto implements Serializable {
  private static final long serialVersionUID = 1L;

  /** Name der Claim, in welcher die Servicekonto-Daten gespeichert werden. */
  public static final String TOKEN_CLAIM = "sk_meta";

  @JsonProperty("id")
  private String servicekontoId;

  @JsonProperty("type")
  private String servicekontoType;

  @JsonProperty("sess")
  private OAuth2ServicekontoSession session;

  @JsonProperty("pf")
  private OAuth2ServicekontoPostfach postfach;
}
