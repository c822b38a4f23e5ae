package de.rallaza.govdata.common.client.impl;

import javax.ws.rs.WebApplicationException;

/**
 * Exception if an error occurs
 */
public class RestCallFailedException extends RuntimeException
{
  /**
   * Thrown when no more specific mapping applies to a WebApplicationException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   * 
   * @param cause the cause
   */
  public RestCallFailedException(WebApplicationException cause)
  {
    // The message comes from the cause's toString.
    super(cause);
  }
  
  /**
   * Constructor
   * 
   * @param message the message
   * @param cause the cause
   */
  public RestCallFailedException(String message, WebApplicationException cause)
  {
    super(message, cause);
  }
}
