/*
 * Unchecked exception for a failed call to an external service; as a RuntimeException it needs no
 * throws clause, and each constructor hands its arguments straight to RuntimeException.
 */
package de.rallaza.govdata.common.api.exception;

/**
 * Serious technical problem.
 */
public class ExternalServiceCallFailedException extends RuntimeException
{

  private static final long serialVersionUID = 1L;

  /** see superclass */
  public ExternalServiceCallFailedException()
  {
    super();
  }

  /** see superclass */
  public ExternalServiceCallFailedException(final Throwable cause)
  {
    super(cause);
  }

  /** see superclass */
  public ExternalServiceCallFailedException(final String message)
  {
    super(message);
  }

  /** see superclass */
  public ExternalServiceCallFailedException(final String message, final Throwable cause)
  {
    super(message, cause);
  }

}
