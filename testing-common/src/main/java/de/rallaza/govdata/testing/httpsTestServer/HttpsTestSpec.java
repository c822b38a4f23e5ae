/*
 * Lombok generates a builder and getters for one HTTPS test scenario. The server factory reads
 * only the client-auth flag, key store password, key store and trust store.
 */
package de.rallaza.govdata.testing.httpsTestServer;

import java.security.KeyStore;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class HttpsTestSpec
{
  private boolean serverNeedsClientAuth;
  
  private boolean withKeystore;
  private boolean withCustomTruststore;
  private boolean withDisabledTruststore;
  private boolean withExternalServer;
  private boolean communicationSucessful;
  
  private String withSelectedAlias;

  private String serverKeyStorePassword;
  private KeyStore serverKeyStore;
  private KeyStore serverTrustStore;
}
