/*
 * Defines how a failed REST call becomes the exception a client throws, with a fallback for
 * failures that are not mapped.
 */
package de.rallaza.govdata.common.client.impl;

import de.rallaza.govdata.common.api.RestError;

import javax.ws.rs.WebApplicationException;

public interface ClientExceptionMapper
{
  Exception mapHttpResponse(int httpStatus, RestError error, WebApplicationException cause);

  Exception buildDefaultException(Throwable t);
}
