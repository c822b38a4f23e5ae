package de.rallaza.govdata.common.client.impl;

import javax.ws.rs.WebApplicationException;

/**
 * Exception if an error occurs
 */
public class BehoerdenkontoValidationException extends RuntimeException
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Only set by the message and type constructor; null otherwise.
   */
  private String parentExceptionType;

  /**
   * Constructor
   * 
   * @param cause the cause
   */
  public BehoerdenkontoValidationException(WebApplicationException cause)
  {
    super(cause);
  }
  
  /**
   * Constructor
   * 
   * @param message the message
   * @param cause the cause
   */
  public BehoerdenkontoValidationException(String message, WebApplicationException cause)
  {
    super(message, cause);
  }
  
  /**
   * Constructor
   * 
   * @param message the message
   * @param exceptionType the parent exception name
   */
  public BehoerdenkontoValidationException(String message, String exceptionType)
  {
    super(message);
    this.parentExceptionType = exceptionType;
  }
  
  public String getParentExceptionType()
  {
    return this.parentExceptionType;
  }
}
