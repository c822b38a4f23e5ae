/*
 * Unchecked exception tagged through @RestException with status code 401 and marked
 * @DefaultRestException; its three constructors pass message and cause unchanged to
 * RestBaseException.
 */
package de.rallaza.govdata.common.defaultrestexceptions;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.defaultrestexceptions.annotations.DefaultRestException;

@RestException(statusCode = 401)
@DefaultRestException
public class RestForbiddenException extends RestBaseException
{
  public RestForbiddenException()
  {
    super();
  }

  public RestForbiddenException(String message)
  {
    super(message);
  }

  public RestForbiddenException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
