/*
 * Stand-in for the services behind the clients of this library (govdata-db, search, index queue);
 * not part of the library. It answers errors the way the clients read them.
 */
package de.rallaza.govdata.stubs;

import com.rallaza.common.messages.MessageKey;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.api.RestError;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Baut Fehlerantworten mit einem {@link RestError} als Body.
 */
final class RestErrors
{
  private RestErrors()
  {
  }

  static WebApplicationException error(Response.Status status, MessageKey code, String message)
  {
    RestError error = new RestError(code.getKey(), message, RestException.REST_EXCEPTION_TYPE);
    return new WebApplicationException(
        Response.status(status).type(MediaType.APPLICATION_JSON_TYPE).entity(error).build());
  }
}
