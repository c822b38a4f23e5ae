/*
 * Trust strategy that reports every certificate chain as trusted, whatever its contents or auth
 * type; the client factory uses it when a ClientSpecification sets disableTrustManager.
 */
package de.rallaza.govdata.common.client;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.apache.http.conn.ssl.TrustStrategy;

/**
 * Bedeutet keine Zertifikatsprüfung.
 */
public class TrustAllStrategy implements TrustStrategy
{
  @Override
  public boolean isTrusted(X509Certificate[] chain, String authType) throws CertificateException
  {
    return true;
  }
}
