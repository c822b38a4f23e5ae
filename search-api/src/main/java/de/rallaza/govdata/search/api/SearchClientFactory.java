/*
 * Builds REST client proxies for the search interfaces, all aimed at one base URL that Spring
 * injects from service.url or a caller sets.
 */
package de.rallaza.govdata.search.api;

import de.rallaza.govdata.common.client.AbstractClientFactory;

import org.springframework.beans.factory.annotation.Value;

public class SearchClientFactory extends AbstractClientFactory {

  /**
   * Path prefixes for the index applications; the second matches the prefix declared on
   * PortalsucheIndizierungResource.
   */
  public static final String INDEX_APPLICATION = "/index-application";
  
  public static final String INDEX_APPLICATION2 = "/index-application2";

  @Value("${service.url}")
  private String baseUrl;

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /**
   * The base URL is read at each call, so setBaseUrl must run first to affect the client.
   */
  public PortalsucheIndizierungResource createServiceportalIndexResource() {
    return createClient(getBaseUrl(), PortalsucheIndizierungResource.class);
  }

  public SearchResource createSearchClient() {
    return createClient(getBaseUrl(), SearchResource.class);
  }
}
