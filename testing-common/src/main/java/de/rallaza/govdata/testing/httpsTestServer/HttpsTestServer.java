/*
 * Starts embedded JDK HTTP and HTTPS servers on a free port for tests, and loads JKS key stores
 * for them. For HTTPS, a TLS SSLContext is built from the spec's server key store, key password
 * and trust store. That context and the spec's client-auth flag go into a configurator, which sets
 * up each connection. Both servers are already running when returned, so callers read the bound
 * port from getAddress(); nothing here stops them.
 */
package de.rallaza.govdata.testing.httpsTestServer;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

public final class HttpsTestServer
{
  private HttpsTestServer()
  {
    // Verhindert Utility-Klasse zu instanziieren
  }

  /**
   * The stream is read but not closed here. The password must be non-null because toCharArray is
   * called on it.
   */
  public static KeyStore readKeystore(InputStream resource, String password) throws Exception
  {
    KeyStore keystore = KeyStore.getInstance("JKS");
    keystore.load(resource, password.toCharArray());
    return keystore;
  }

  /**
   * Erzeugt einen einfachen HTTP-Server auf einem freien Port
   * @return den Server
   * @throws Exception wenn der Server nicht erstellt werden kann
   */
  public static HttpServer createHttpServer()
      throws Exception
  {
    // Port 0 lets the OS choose any free port, so concurrent tests do not collide. The backlog of
    // 0 passed to create means the system default.
    InetSocketAddress address = new InetSocketAddress(0);
    HttpServer httpServer = HttpServer.create(address, 0);
    // A null executor makes the server run exchanges on its own dispatcher thread.
    httpServer.setExecutor(null);
    httpServer.start();

    return httpServer;
  }

  /**
   * Erzeugt einen HTTPS-Server auf einem freien Port
   *
   * @param conf HTTPS-Konfiguration
   * @return den Server
   * @throws Exception wenn der Server nicht erstellt werden kann
   */
  public static HttpsServer createHttpsServer(HttpsTestSpec conf)
      throws Exception
  {
    InetSocketAddress address = new InetSocketAddress(0);
    HttpsServer httpsServer = HttpsServer.create(address, 0);
    // The configurator is set before start, so even the first connection is set up with TLS.
    httpsServer.setHttpsConfigurator(new MyHttpsConfigurator(conf));
    httpsServer.setExecutor(null);
    httpsServer.start();

    return httpsServer;
  }

  private static class MyHttpsConfigurator extends HttpsConfigurator
  {

    private boolean needClientAuth;
    
    public MyHttpsConfigurator(HttpsTestSpec conf)
        throws Exception
    {
      // createSslContext is static because it has to run before super() completes.
      super(createSslContext(conf));
      needClientAuth = conf.isServerNeedsClientAuth();
    }

    private static SSLContext createSslContext(HttpsTestSpec conf)
        throws Exception
    {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      
      KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SunX509");
      // The same password unlocks both the store and the private keys in it.
      keyManagerFactory.init(conf.getServerKeyStore(),
          conf.getServerKeyStorePassword().toCharArray());
      
      TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("SunX509");
      // These trust managers decide which client certificates are accepted when client auth is
      // required.
      trustManagerFactory.init(conf.getServerTrustStore());

      sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

      return sslContext;
    }


    /**
     * Runs once for each new connection. Protocols and cipher suites come from the JVM default
     * context, not from the context built in createSslContext.
     */
    @Override
    public void configure(HttpsParameters params)
    {
      try
      {
        // cipher suites and protocols of the default SSL context
        SSLContext c = SSLContext.getDefault();
        SSLEngine engine = c.createSSLEngine();
        params.setCipherSuites(engine.getEnabledCipherSuites());
        params.setProtocols(engine.getEnabledProtocols());

        // get the default parameters
        SSLParameters defaultSSLParameters = c.getDefaultSSLParameters();
        // SSLParameters passed to setSSLParameters override the individual setters on
        // HttpsParameters. The client-auth flag therefore has to be set on that object as well.
        defaultSSLParameters.setNeedClientAuth(needClientAuth);
        params.setNeedClientAuth(needClientAuth);
        params.setSSLParameters(defaultSSLParameters);

      }
      catch (Exception e)
      {
        // Wraps checked exceptions such as a failing SSLContext.getDefault, because configure
        // cannot declare them.
        throw new RuntimeException(e);
      }
    }
  }
}
