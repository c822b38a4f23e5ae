package de.rallaza.govdata.index.queue.adapter;

import de.rallaza.govdata.common.client.AbstractClientFactory;

import org.springframework.beans.factory.annotation.Value;

public class IndexQueueClientFactory extends AbstractClientFactory
{

  /**
   * Filled from the service.url property only when Spring manages this instance; one built with
   * new keeps null until setBaseUrl is called.
   */
  @Value("${service.url}")
  private String baseUrl;

  /**
   * Erstellt eine IndexQueueClientFactory
   */
  public IndexQueueClientFactory()
  {
    // Every client this factory creates uses the index queue exception mapping.
    this.setExceptionMapping(new IndexQueueClientExceptionMapping());
  }

  /**
   * Erstellt einen Client für die Index-Queue.
   */
  public IndexQueueAdapterServiceRESTResource createIndexQueueClient()
  {
    return createClient(getBaseUrl(), IndexQueueAdapterServiceRESTResource.class);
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
