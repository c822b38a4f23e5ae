/*
 * Starts a plain HTTP server and two HTTPS servers from HttpsTestServer, one asking for no client
 * certificate and one requiring it, gives each a handler answering ok, and fetches their root path
 * with HttpURLConnection. All keystores are test resources under /https with the password
 * changeit; the client trusts trust.jks and presents client.jks only when given it. The test
 * expects each server to answer, the certificate-requiring server to refuse a client without one,
 * and IsASslExceptionMatcher to tell that refusal apart from an unrelated exception.
 */
package de.rallaza.govdata.testing.httpsTestServer;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;
import static org.hamcrest.MatcherAssert.assertThat;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.Test;

class HttpsTestServerTest
{
  private static KeyStore keystore(String name) throws Exception
  {
    // The resource stream is closed once the store has been read from it.
    try (InputStream in = HttpsTestServerTest.class.getResourceAsStream("/https/" + name))
    {
      return HttpsTestServer.readKeystore(in, "changeit");
    }
  }

  private static HttpServer answering(HttpServer server)
  {
    // Sending the exact length first lets the client read exactly the two bytes; close ends the
    // exchange and releases the connection.
    server.createContext("/", exchange -> {
      byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    return server;
  }

  private static String get(HttpServer server, String scheme, KeyStore clientKey) throws Exception
  {
    HttpURLConnection connection = (HttpURLConnection) new URL(
        scheme + "://localhost:" + server.getAddress().getPort() + "/").openConnection();
    // Only HTTPS connections get their own SSL context; a plain http connection is used as it is.
    if (connection instanceof HttpsURLConnection)
    {
      TrustManagerFactory trust = TrustManagerFactory.getInstance("SunX509");
      trust.init(keystore("trust.jks"));
      KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
      keys.init(clientKey, "changeit".toCharArray());
      // TLS 1.2 refuses a missing client certificate within the handshake, TLS 1.3 only afterwards
      SSLContext context = SSLContext.getInstance("TLSv1.2");
      // With clientKey null the key managers are null, so the client has no certificate to offer
      // when the server asks for one.
      context.init(clientKey == null ? null : keys.getKeyManagers(), trust.getTrustManagers(), null);
      ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
    }
    try (InputStream in = connection.getInputStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static HttpServer https(boolean needsClientAuth) throws Exception
  {
    return answering(HttpsTestServer.createHttpsServer(HttpsTestSpec.builder()
        .serverNeedsClientAuth(needsClientAuth)
        .serverKeyStore(keystore("server.jks"))
        .serverKeyStorePassword("changeit")
        .serverTrustStore(keystore("trust.jks"))
        .build()));
  }

  @Test
  void serversAnswerWithAndWithoutClientAuthentication() throws Exception
  {
    HttpServer http = answering(HttpsTestServer.createHttpServer());
    HttpServer open = https(false);
    HttpServer closed = https(true);
    try
    {
      assertThat(get(http, "http", null)).isEqualTo("ok");
      assertThat(get(open, "https", null)).isEqualTo("ok");
      assertThat(get(closed, "https", keystore("client.jks"))).isEqualTo("ok");

      // Without a client certificate, the server that requires one refuses the TLS 1.2 handshake,
      // so reading the response throws.
      Throwable refused = catchThrowable(() -> get(closed, "https", null));
      assertThat(refused, new IsASslExceptionMatcher());
      assertThat(new IsASslExceptionMatcher().matches(new IllegalStateException())).isFalse();
    }
    finally
    {
      // finally stops all three servers even when an assertion fails, freeing their ports; a delay
      // of 0 means stop does not wait for open exchanges.
      http.stop(0);
      open.stop(0);
      closed.stop(0);
    }
  }
}
