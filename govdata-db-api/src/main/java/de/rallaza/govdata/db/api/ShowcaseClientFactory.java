/*
 * Builds REST clients for the showcase resource, aiming them at a configurable base URL and
 * mapping their errors through ShowcaseClientExceptionMapper.
 */
package de.rallaza.govdata.db.api;

import de.rallaza.govdata.common.client.AbstractClientFactory;

import org.springframework.beans.factory.annotation.Value;

public class ShowcaseClientFactory extends AbstractClientFactory
{

  /**
   * Uses service.user.url when that property is set, otherwise falls back to service.url; injected
   * only when Spring manages this factory.
   */
  @Value("${service.user.url:${service.url}}")
  private String baseUrl;

  /**
   * Erstellt eine ShowcaseClientFactory
   */
  public ShowcaseClientFactory()
  {
    // Set here so every client this factory creates shares the mapping.
    this.setExceptionMapping(new ShowcaseClientExceptionMapper());
  }

  /**
   * Erstellt einen Client für den Showcase-Service.
   */
  public ShowcaseResource createShowcaseClient()
  {
    return createClient(getBaseUrl(), ShowcaseResource.class);
  }

  public String getBaseUrl()
  {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl)
  {
    this.baseUrl = baseUrl;
  }

}
