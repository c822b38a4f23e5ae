/*
 * Stores the HTTP status of each response in a static per-thread slot, so code on the same thread
 * can read the status of its latest call.
 */
package de.rallaza.govdata.common.client;

import java.io.IOException;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientResponseContext;
import javax.ws.rs.client.ClientResponseFilter;

public class HttpResponseCodeStoreRequestFilter implements ClientResponseFilter
{

  private static ThreadLocal<Integer> lastResponseCode = new ThreadLocal<Integer>();

  @Override
  public void filter(ClientRequestContext requestContext, ClientResponseContext responseContext) throws IOException
  {
    lastResponseCode.set(responseContext.getStatus());
  }

  /**
   * Returns null on a thread that has seen no response yet. The value is never cleared, so it can
   * belong to an earlier call.
   */
  public static Integer getLastResponseCode()
  {
    return lastResponseCode.get();
  }

}
