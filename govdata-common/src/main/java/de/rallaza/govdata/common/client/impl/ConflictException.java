/*
 * A JAX-RS ClientErrorException whose response status is fixed to 409 and whose message is
 * supplied by the caller.
 */
package de.rallaza.govdata.common.client.impl;

import javax.ws.rs.ClientErrorException;
import javax.ws.rs.core.Response;

/**
 * Client exception with HTTP status 409 (Conflict).
 */
public class ConflictException extends ClientErrorException
{
  private static final long serialVersionUID = 1L;
  
  public ConflictException(String message)
  {
    super(message, Response.Status.CONFLICT);
  }

}
