/*
 * Writes a debug line with the HTTP method and URI before each REST request is sent;
 * LoggingResponseFilter logs the matching completion.
 */
package de.rallaza.govdata.common.client;

import java.io.IOException;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingRequestFilter implements ClientRequestFilter
{
  private final static Logger log = LoggerFactory.getLogger(LoggingRequestFilter.class);

  @Override
  public void filter(ClientRequestContext requestContext) throws IOException
  {
    log.debug("Starte Rest Aufruf: {} {}", requestContext.getMethod(), requestContext.getUri());
  }

}
