/*
 * Copies tracing values from the SLF4J MDC of the calling thread into request headers, so the
 * called service receives the same correlation, source and entry-point ids.
 */
package de.rallaza.govdata.common.client;

import java.io.IOException;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;

import org.slf4j.MDC;

public class MetricsRequestFilter implements ClientRequestFilter
{

  public static final String CORRELATION_HEADER_NAME = "x-correlation-id";

  public static final String SOURCE_HEADER_NAME = "x-source";

  public static final String EXTERNAL_ENTRY_POINT_HEADER_NAME = "x-externalEntryPoint-id";

  @Override
  public void filter(ClientRequestContext requestContext) throws IOException
  {
    // Each header is added only when its MDC key is set. The keys CORRELATION_ID, SOURCE and
    // EXTERNAL_ENTRY_POINT_ID map to the three header constants above.
    String correlationId = MDC.get("CORRELATION_ID");
    if (correlationId != null) {
      requestContext.getHeaders().add(CORRELATION_HEADER_NAME, correlationId);
    }

    String source = MDC.get("SOURCE");
    if (source != null) {
      requestContext.getHeaders().add(SOURCE_HEADER_NAME, source);
    }

    String entryPoint = MDC.get("EXTERNAL_ENTRY_POINT_ID");
    if (entryPoint != null) {
      requestContext.getHeaders().add(EXTERNAL_ENTRY_POINT_HEADER_NAME, entryPoint);
    }
  }

}
