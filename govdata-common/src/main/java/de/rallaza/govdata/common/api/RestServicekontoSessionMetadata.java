/*
 * Holds the session headers of a REST call: user, session id and secret, context account id and
 * type, and client id. JAX-RS binds these from the named headers, and the class derives login and
 * context predicates from them. The builder constructor fills a missing context id from the user
 * id, and the getter enforces that pairing for instances filled through the no-args constructor
 * and setters. Predicates that check the context type need the type to be set and throw when it is
 * missing for a logged-in user.
 */
package de.rallaza.govdata.common.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.ws.rs.HeaderParam;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@NoArgsConstructor
public class RestServicekontoSessionMetadata
{
  private final static Logger log = LoggerFactory.getLogger(RestServicekontoSessionMetadata.class);

  public final static String USER_HEADER_NAME = "X-SP-User";
  public final static String SESSION_ID_HEADER_NAME = "X-SP-Session-Id";
  public final static String SESSION_SECRET_HEADER_NAME = "X-SP-Session-Secret";
  public final static String SERVICEKONTO_CONTEXT_ID_HEADER_NAME = "X-SP-Servicekonto-Context-Id";
  public final static String SERVICEKONTO_CONTEXT_TYPE_HEADER_NAME = "X-SP-Servicekonto-Context-Type";
  public final static String SERVICEKONTO_CLIENT_ID = "X-SP-Client-Id";
  /**
   * Built with only the user id, so the builder also sets the context id to "admincenter" and
   * leaves the type null. The type-based predicates therefore throw on this instance.
   */
  public final static RestServicekontoSessionMetadata ADMINCENTER_SESSION = RestServicekontoSessionMetadata.builder()
      .persoenlichesKontoId("admincenter")
      .build();
      
      
  @HeaderParam(USER_HEADER_NAME)
  @Schema(description ="Die Servicekonto ID des angemeldeten Benutzers.")
  private String persoenlichesKontoId;

  @HeaderParam(SESSION_ID_HEADER_NAME)
  @Schema(description ="Die Session ID des angemeldeten Benutzers.")
  private String sessionId;

  @HeaderParam(SESSION_SECRET_HEADER_NAME)
  @Schema(description ="Das Session Secret des angemeldeten Benutzers.")
  private String sessionSecret;

  /**
   * ID des Servicekontos, in dessen Kontext die REST-Servicekonto-Operation ausgeführt werden soll.
   * Wird beim Konstruktor/Builder kein Wert angegeben, wird die persoenlichesKontoId verwendet.
   */
  @HeaderParam(SERVICEKONTO_CONTEXT_ID_HEADER_NAME)
  @Schema(description ="Die ID des Servicekontos, in dessen Kontext man diese Operation ausführen möchte.")
  private String servicekontoContextId;

  /**
   * Servicekonto-Typ (auch: Account-Type) des Kontexts, in dem die REST-Servicekonto-Operation
   * ausgeführt wird, z. B. ORGANISATIONSKONTO, BEHOERDENKONTO oder INTEROP.
   */
  @HeaderParam(SERVICEKONTO_CONTEXT_TYPE_HEADER_NAME)
  @Schema(description ="Die ID des Servicekontos, in dessen Kontext man diese Operation ausführen möchte.")
  private String servicekontoContextType;

  /**
   * Die Client-ID identifiert die Applikation, die diesen Header verwendet. Der Header wird nur gesetzt,
   * wenn es sich nicht um einen normalen UI Zugriff handelt sondern um einen externen Zugriff über die API.
   */
  @HeaderParam(SERVICEKONTO_CLIENT_ID)
  @Schema(description ="Die Id eines (externen) Clients eines Servicekontos")
  private String servicekontoClientId;

  @Deprecated
  public RestServicekontoSessionMetadata(String persoenlichesKontoId,
                                         String sessionId,
                                         String sessionSecret,
                                         String servicekontoContextId)
  {
    // Delegates with null type and client id. On such instances the type-based predicates throw
    // once a user id is set, and isApiSession returns false.
    this(persoenlichesKontoId, sessionId, sessionSecret, servicekontoContextId, null, null);
  }
  
  @Builder
  private RestServicekontoSessionMetadata(String persoenlichesKontoId,
                                         String sessionId,
                                         String sessionSecret,
                                         String servicekontoContextId,
                                         String servicekontoContextType,
                                         String servicekontoClientId)
  {
    this.persoenlichesKontoId = persoenlichesKontoId;
    this.sessionId = sessionId;
    this.sessionSecret = sessionSecret;
    // A missing context id defaults to the user id. For example, a builder given only user "42"
    // gets context "42", so isPersoenlichesKontoContext is true and isImpersonationContext is
    // false.
    this.servicekontoContextId = (servicekontoContextId != null) ? servicekontoContextId : this.persoenlichesKontoId;

    this.servicekontoContextType = servicekontoContextType;
    this.servicekontoClientId = servicekontoClientId;
  }

  @JsonIgnore
  public boolean isLoggedIn()
  {
    return persoenlichesKontoId != null;
  }

  public String getServicekontoContextId()
  {
    // Only objects filled through the no-args constructor and setters can reach this state,
    // because the builder constructor never leaves the context id null while a user id is set.
    if (servicekontoContextId == null && persoenlichesKontoId != null) {
      throw new IllegalArgumentException("The RestServicekontoSessionMetadata::servicekontoContextId " +
        "cannot be null if the persoenlichesKontoId is non null.");
    }
    return servicekontoContextId;
  }

  @JsonIgnore
  public boolean isNotLoggedIn()
  {
    return !isLoggedIn();
  }

  @JsonIgnore
  public boolean isPersoenlichesKontoContext()
  {
    // Both this check and isImpersonationContext short-circuit to false when no user is set.
    // Otherwise exactly one of them is true, depending on whether the context id equals the user
    // id.
    return isLoggedIn() && persoenlichesKontoId.equals(getServicekontoContextId());
  }

  @JsonIgnore
  public boolean isImpersonationContext()
  {
    return isLoggedIn() && !persoenlichesKontoId.equals(getServicekontoContextId());
  }

  @JsonIgnore
  public boolean isOrganisationsKontoContext()
  {
    // The login check runs first, so a logged-out session returns false instead of reaching the
    // null-type exception.
    return isLoggedIn() && isServicekontoContextType("ORGANISATIONSKONTO");
  }

  @JsonIgnore
  public boolean isBehoerdenkontoContext()
  {
    return isLoggedIn() && isServicekontoContextType("BEHOERDENKONTO");
  }

  @JsonIgnore
  public boolean isInterOpContext()
  {
    return isLoggedIn() && isServicekontoContextType("INTEROP");
  }

  @JsonIgnore
  public boolean isMitgliedContext()
  {
    // This inherits the exception from both type checks, so it throws for a logged-in session
    // without a context type.
    return isOrganisationsKontoContext() || isBehoerdenkontoContext();
  }

  @JsonIgnore
  public boolean isPersoenlichesKontoId(Long servicekontoId)
  {
    // The stored id is compared as text with the Long's decimal form: 42L matches "42" but not
    // "042". A null argument throws only when a user is logged in.
    return isLoggedIn() && persoenlichesKontoId.equals(servicekontoId.toString());
  }

  @JsonIgnore
  public boolean isServicekontoContextId(Long servicekontoId)
  {
    // This needs no login. If the context id is null, it returns false before the argument is
    // dereferenced, so a null argument is harmless in that case.
    return getServicekontoContextId() != null && getServicekontoContextId().equals(servicekontoId.toString());
  }

  @JsonIgnore
  public boolean isApiSession()
  {
    // An empty or whitespace-only client id counts as a non-API session, the same as a null one.
    return StringUtils.isNotBlank(servicekontoClientId);
  }

  @JsonIgnore
  private boolean isServicekontoContextType(String accountType)
  {
    // The type is compared by exact, case-sensitive equality, so "organisationskonto" does not
    // match "ORGANISATIONSKONTO".
    if (servicekontoContextType == null) {
      throw new NullPointerException("The Servicekonto ContextType (AccountType) was not set when calling the " +
          "RestServicekontoSessionMetadata constructor/builder");
    }
    return this.servicekontoContextType.equals(accountType);
  }

}
