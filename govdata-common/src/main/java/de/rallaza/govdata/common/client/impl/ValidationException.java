/*
 * Unchecked exception that carries only a validation message, without a cause.
 */
package de.rallaza.govdata.common.client.impl;

public class ValidationException extends RuntimeException
{
  private static final long serialVersionUID = 1L;


  public ValidationException(String msg)
  {
    super(msg);
  }
}
