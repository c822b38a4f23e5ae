/*
 * Unchecked exception tagged through @RestException with status code 409 and marked
 * @DefaultRestException; its three constructors pass message and cause unchanged to
 * RestBaseException.
 */
package de.rallaza.govdata.common.defaultrestexceptions;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.defaultrestexceptions.annotations.DefaultRestException;

@RestException(statusCode = 409)
@DefaultRestException
public class RestConflictException extends RestBaseException
{
  public RestConflictException()
  {
    super();
  }

  public RestConflictException(String message)
  {
    super(message);
  }

  public RestConflictException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
