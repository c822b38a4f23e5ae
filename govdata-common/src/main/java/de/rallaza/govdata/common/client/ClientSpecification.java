package de.rallaza.govdata.common.client;

import java.security.KeyStore;

import lombok.Builder;
import lombok.Getter;

/**
 * Der Daten-Typ für eine Mindestens-Angabe bestehend aus einer BaseUrl und einer Rest-Interface-Klasse um einen RestClient zu erzeugen.
 * Optional kann der ClientSpecification auch ein Keystore mit Passwort und Alias sowie ein Truststore mit angegeben werden.
 * Für die Rest-Methode {@link AbstractClientFactory#createClient(ClientSpecification, String, String)}.
 */
@Getter
@Builder
public class ClientSpecification<T>
{
  private String baseUrl;

  private Class<T> restResourceInterface;

  /**
   * keystorePassword and keyStoreAlias go with this keystore; all three may stay unset.
   */
  private KeyStore keystore;
  
  private String keystorePassword;
  
  private String keyStoreAlias;

  private KeyStore truststore;

  /**
   * Defaults to false when the builder does not set it.
   */
  private boolean disableTrustManager;
}
