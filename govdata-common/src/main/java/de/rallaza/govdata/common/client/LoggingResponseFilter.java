/*
 * Writes a debug line with the request's method and URI when a response arrives. It logs no status
 * or timing, and it runs for error responses too.
 */
package de.rallaza.govdata.common.client;

import java.io.IOException;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientResponseContext;
import javax.ws.rs.client.ClientResponseFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingResponseFilter implements ClientResponseFilter
{
  private final static Logger log = LoggerFactory.getLogger(LoggingResponseFilter.class);

  @Override
  public void filter(ClientRequestContext requestContext, ClientResponseContext responseContext) throws IOException
  {
    log.debug("Beendet Rest Aufruf: {} {}", requestContext.getMethod(), requestContext.getUri());
  }

}
