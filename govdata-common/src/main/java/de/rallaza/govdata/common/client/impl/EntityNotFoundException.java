package de.rallaza.govdata.common.client.impl;

import javax.ws.rs.WebApplicationException;

/**
 * Exception if an entity has not been found
 */
public class EntityNotFoundException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   * 
   * @param cause the cause
   */
  public EntityNotFoundException(WebApplicationException cause)
  {
    // The cause-only constructor uses the cause's toString as the message.
    super(cause);
  }
  
  /**
   * Constructor
   * 
   * @param message the message
   * @param cause the cause
   */
  public EntityNotFoundException(String message, WebApplicationException cause)
  {
    super(message, cause);
  }
}
