/*
 * Builds typed REST clients for a resource interface. The public createClient overloads resolve
 * the target URL from the base URL plus either the application path or the interface's PathPrefix.
 * A private overload then assembles an Apache HttpClient engine, a RESTEasy client with the
 * Jackson and date providers and a fixed filter chain, and a RESTEasy proxy. That proxy is wrapped
 * again in a JDK dynamic proxy around RestClientErrorHandlingProxy. Credentials, the connection
 * limit and the upload threshold come from Spring properties. Proxy settings, application path and
 * extra filters are read at each creation call, so they must be set before createClient.
 */
package de.rallaza.govdata.common.client;

import de.rallaza.govdata.common.api.PathPrefix;
import de.rallaza.govdata.common.client.impl.ClientExceptionMapper;
import de.rallaza.govdata.common.client.impl.ClientExceptionMapping;
import de.rallaza.govdata.common.client.impl.RestClientErrorHandlingProxy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Proxy;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.conn.ssl.PrivateKeyDetails;
import org.apache.http.conn.ssl.PrivateKeyStrategy;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLContextBuilder;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.DefaultProxyRoutePlanner;
import org.jboss.resteasy.client.jaxrs.ClientHttpEngine;
import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;
import org.jboss.resteasy.client.jaxrs.engines.ApacheHttpClient4Engine;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

public abstract class AbstractClientFactory
{
  private static final Logger log = LoggerFactory.getLogger(AbstractClientFactory.class);

  /**
   * These are the credentials used by the baseUrl-based createClient overloads; a null user means
   * no Authorization header is added.
   */
  @Value("${service.user}")
  private String serviceUser;

  @Value("${service.password}")
  private String servicePassword;

  /**
   * Kept as text and parsed for each new engine. The default is 10; an unparsable value leaves the
   * HttpClient default in place.
   */
  @Value("${service.max-connections-per-route:10}")
  private String maxConnectionsPerRoute;

  /**
   * When true, proxyHost and proxyPort must be set, because new HttpHost(proxyHost, proxyPort)
   * unboxes the port and a null port throws NullPointerException.
   */
  private boolean useProxy = false;
  private String proxyHost;
  private Integer proxyPort;

  /**
   * When non-empty it takes precedence over any PathPrefix annotation on the resource interface.
   */
  private String applicationPath;

  /**
   * Providers or filters added here are registered after the built-in ones on every client created
   * afterwards; subclasses can add to the list directly.
   */
  protected List<Object> additionalFilter = new ArrayList<Object>();

  /**
   * Filled by the Spring-injected private setter below and handed to every engine as its in-memory
   * upload limit.
   */
  private int fileUploadInMemoryThresholdLimit;

  /**
   * Stays null until injected or until getExceptionMapping creates the default.
   */
  private ClientExceptionMapper exceptionMapping;

  public AbstractClientFactory()
  {
    super();
  }

  /**
   * If nothing was injected, creates a ClientExceptionMapping on first use and keeps it for all
   * later clients.
   */
  public ClientExceptionMapper getExceptionMapping()
  {
    if (exceptionMapping == null) {
      exceptionMapping = new ClientExceptionMapping();
    }
    return exceptionMapping;
  }

  public void setExceptionMapping(ClientExceptionMapper exceptionMapping)
  {
    this.exceptionMapping = exceptionMapping;
  }

  /**
   * Uses the injected service credentials and leaves automatic retries on.
   */
  protected <T> T createClient(final String baseUrl, Class<T> restResourceInterface)
  {
    return createClient(baseUrl, restResourceInterface, false);
  }

  /**
   * The specification carries no keystore, truststore or trust-all flag, so the engine keeps the
   * HttpClient default SSL setup.
   */
  protected <T> T createClient(final String baseUrl, Class<T> restResourceInterface, boolean deactivateRetries)
  {
    return createClient(ClientSpecification.<T> builder().baseUrl(baseUrl).restResourceInterface(restResourceInterface).build(),
        serviceUser, servicePassword, deactivateRetries);
  }

  /**
   * For callers with their own credentials or TLS material; retries stay enabled.
   */
  protected <T> T createClient(ClientSpecification<T> clientSpecification, String serviceUser, String servicePassword)
  {
    return createClient(clientSpecification, serviceUser, servicePassword, false);
  }

  protected <T> T createClient(ClientSpecification<T> clientSpecification, String serviceUser, String servicePassword,
      boolean deactivateRetries)
  {
    String path = clientSpecification.getBaseUrl();
    if (!StringUtils.isEmpty(applicationPath)) {
      path = buildPath(path, applicationPath);
    }
    else {
      if (clientSpecification.getRestResourceInterface().isAnnotationPresent(PathPrefix.class)) {
        PathPrefix pathPrefix = clientSpecification.getRestResourceInterface().getAnnotation(PathPrefix.class);
        if (!pathPrefix.value().equals("") && !pathPrefix.value().equals("/")) {
          path = buildPath(path, pathPrefix.value());
        }
      }
    }
    return createClient(clientSpecification, serviceUser, servicePassword, path, deactivateRetries);
  }

  private <T> T createClient(ClientSpecification<T> clientSpecification, String serviceUser, String servicePassword, String path,
      boolean deactivateRetries)
  {
    // A new HttpClient engine and RESTEasy client are built on every call, so returned proxies
    // share no HTTP client.
    ClientHttpEngine httpEngine = createHttpEngine(clientSpecification, deactivateRetries);
    ResteasyClientBuilder clientBuilder = new ResteasyClientBuilder().httpEngine(httpEngine).register(JacksonClientConfig.class)
        .register(DateConverterProvider.class);
    // Filters must be registered on the builder before build() is called.
    addFilter(serviceUser, servicePassword, clientBuilder);
    ResteasyClient client = clientBuilder.build();
    ResteasyWebTarget target = client.target(path);
    // RESTEasy generates an implementation of the interface whose methods send HTTP requests below
    // path.
    T resteasyClient = target.proxy(clientSpecification.getRestResourceInterface());

    // Every interface call goes through RestClientErrorHandlingProxy, which receives the RESTEasy
    // proxy and the exception mapper; the proxy class is defined with this factory's class loader.
    @SuppressWarnings("unchecked")
    T result = (T) Proxy.newProxyInstance(AbstractClientFactory.class.getClassLoader(),
        new Class[] { clientSpecification.getRestResourceInterface() },
        new RestClientErrorHandlingProxy(resteasyClient, getExceptionMapping()));

    return result;
  }

  /**
   * Joins two URL parts with one slash at the seam. "a/" + "/b" drops the prefix's slash, "a" +
   * "b" inserts one, and "a/" + "b" or "a" + "/b" are concatenated as given, all giving "a/b".
   * Slashes inside either part are left alone.
   */
  private String buildPath(String basePath, String pathPrefixValue)
  {
    // check whether start or end char is "/"
    if (StringUtils.endsWith(basePath, "/") && StringUtils.startsWith(pathPrefixValue, "/")) {
      // remove prefix "/" in pathPrefixValue
      if (StringUtils.isNotEmpty(pathPrefixValue)) {
        pathPrefixValue = pathPrefixValue.substring(1);
      }
    }
    // check that one of the two parts has a "/" at the start or end char
    else if (!StringUtils.endsWith(basePath, "/") && !StringUtils.startsWith(pathPrefixValue, "/")) {
      basePath += "/";
    }
    // concatenate path parts
    basePath += pathPrefixValue;
    return basePath;
  }

  /**
   * Registration order is: optional basic auth, MDC tracing headers, request and response debug
   * logging, response status capture, then the additional filters.
   */
  private void addFilter(String serviceUser, String servicePassword, ResteasyClientBuilder clientBuilder)
  {
    // With a null user no Authorization header is sent.
    if (serviceUser != null) {
      clientBuilder.register(new AuthHeaderRequestFilter(serviceUser, servicePassword));
    }
    clientBuilder.register(new MetricsRequestFilter());
    clientBuilder.register(new LoggingRequestFilter());
    clientBuilder.register(new LoggingResponseFilter());
    clientBuilder.register(new HttpResponseCodeStoreRequestFilter());

    addAdditionalFilter(clientBuilder);
  }


  /**
   * Registriert die zusätzlichen Filter am ClientBuilder.
   */
  public void addAdditionalFilter(ResteasyClientBuilder clientBuilder)
  {
    // Runs for every new client, so entries added to the list later apply only to clients created
    // afterwards.
    for (Object filter : additionalFilter) {
      clientBuilder.register(filter);
    }
  }

  /**
   * Builds one Apache HttpClient per client. Retries can be switched off, and the proxy and
   * per-route connection limit are applied. A custom SSL socket factory is set only when the
   * specification carries a keystore, a truststore or the trust-all flag.
   */
  private ClientHttpEngine createHttpEngine(ClientSpecification<?> cs, boolean deactivateRetries)
  {
    // client configurator
    HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
    if (deactivateRetries) {
      httpClientBuilder.disableAutomaticRetries();
    }

    addProxyToClientBuilderIfNecessary(httpClientBuilder);
    setMaxConnectionsPerRoute(httpClientBuilder);

    // wenn explizit ein Keystore, ein Truststore oder ein deaktivierter TrustManager angegeben ist,
    // SSLConnectionSocketFactory setzen
    try {
      KeyStore keystore = cs.getKeystore();
      KeyStore truststore = cs.getTruststore();
      boolean disableTrustManager = cs.isDisableTrustManager();
      if (disableTrustManager || truststore != null || keystore != null) {
        SSLContextBuilder sslContextBuilder = new SSLContextBuilder();
        if (keystore != null) {
          // Without an alias the strategy stays null, leaving key selection to the SSL context's
          // default behaviour.
          PrivateKeyStrategy privateKeyStrategy = null;
          String keyStoreAlias = cs.getKeyStoreAlias();
          if (keyStoreAlias != null) {
            privateKeyStrategy = new AliasStrategy(keyStoreAlias);
          }
          // A null keystore password is passed on as a null char array.
          sslContextBuilder.loadKeyMaterial(keystore,
              Optional.ofNullable(cs.getKeystorePassword()).map(String::toCharArray).orElse(null), privateKeyStrategy);
        }
        // The trust-all flag takes priority, and any truststore given alongside it is not loaded.
        if (disableTrustManager) {
          sslContextBuilder.loadTrustMaterial(null, new TrustAllStrategy());
        }
        else if (truststore != null) {
          sslContextBuilder.loadTrustMaterial(truststore);
        }
        SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContextBuilder.build());
        httpClientBuilder.setSSLSocketFactory(sslsf);
      }
    }
    catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | UnrecoverableKeyException e) {
      // Checked SSL setup errors are rethrown unchecked, so createClient fails instead of
      // returning a client without the requested key or trust material.
      throw new RuntimeException(e);
    }

    ApacheHttpClient4Engine httpEngine = new ApacheHttpClient4Engine(httpClientBuilder.build());
    httpEngine.setFileUploadInMemoryThresholdLimit(fileUploadInMemoryThresholdLimit);
    return httpEngine;
  }

  /**
   * Example: "25" sets 25 connections per route, while "abc" or null keeps the HttpClient default.
   */
  private void setMaxConnectionsPerRoute(HttpClientBuilder httpClientBuilder)
  {
    if (maxConnectionsPerRoute != null) {
      try {
        int intMaxConnection = Integer.parseInt(maxConnectionsPerRoute);
        httpClientBuilder.setMaxConnPerRoute(intMaxConnection);
      }
      catch (NumberFormatException e) {
        // Falls die Konfiguration nicht korrekt eine Integer war, wird die Einstellung ignoriert
      }
    }
  }

  /**
   * The route planner sends every request of this client through proxyHost:proxyPort.
   */
  private void addProxyToClientBuilderIfNecessary(HttpClientBuilder httpClientBuilder)
  {
    if (useProxy) {
      HttpHost proxy = new HttpHost(proxyHost, proxyPort);
      DefaultProxyRoutePlanner routePlanner = new DefaultProxyRoutePlanner(proxy);
      httpClientBuilder.setRoutePlanner(routePlanner);
    }
  }

  public String getServiceUser()
  {
    return serviceUser;
  }

  public void setServiceUser(String serviceUser)
  {
    this.serviceUser = serviceUser;
  }

  public String getServicePassword()
  {
    return servicePassword;
  }

  public void setServicePassword(String servicePassword)
  {
    this.servicePassword = servicePassword;
  }

  public void setMaxConnectionsPerRoute(String maxConnectionsPerRoute)
  {
    this.maxConnectionsPerRoute = maxConnectionsPerRoute;
  }

  /**
   * Spring passes the property as text, with a default of "1"; a non-numeric value falls back to 1
   * as well.
   */
  @Value("${service.fileUploadInMemoryThresholdLimit:1}")
  @SuppressFBWarnings(value = "UPM_UNCALLED_PRIVATE_METHOD", justification = "called by spring")
  private void setFileUploadInMemoryThresholdLimit(String fileUploadInMemoryThresholdLimitAsString)
  {
    try {
      this.fileUploadInMemoryThresholdLimit = Integer.parseInt(fileUploadInMemoryThresholdLimitAsString);
    }
    catch (NumberFormatException e) {
      this.fileUploadInMemoryThresholdLimit = 1;
    }
  }

  public boolean isUseProxy()
  {
    return useProxy;
  }

  public void setUseProxy(final boolean useProxy)
  {
    this.useProxy = useProxy;
  }

  public String getProxyHost()
  {
    return proxyHost;
  }

  public void setProxyHost(final String proxyHost)
  {
    this.proxyHost = proxyHost;
  }

  public Integer getProxyPort()
  {
    return proxyPort;
  }

  public void setProxyPort(final Integer proxyPort)
  {
    this.proxyPort = proxyPort;
  }

  public void setApplicationPath(final String applicationPath)
  {
    this.applicationPath = applicationPath;
  }

  /**
   * Ein Strategy für die Zertifikatsauswahl anhand eines Alias.
   */
  private static final class AliasStrategy implements PrivateKeyStrategy
  {
    private final String alias;

    public AliasStrategy(@NonNull
    String alias)
    {
      // Rejects a null alias with NullPointerException, matching the @NonNull marker.
      if (alias == null) {
        throw new NullPointerException("alias is marked non-null but is null");
      }
      this.alias = alias;
    }

    /**
     * Picks the configured alias only if the key store offers it; otherwise it returns null, so no
     * key is chosen by alias.
     */
    @Override
    public String chooseAlias(Map<String, PrivateKeyDetails> aliases, Socket socket)
    {
      if (aliases.keySet().contains(alias)) {
        return alias;
      }
      else {
        return null;
      }
    }

  }
}
