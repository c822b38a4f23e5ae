/*
 * Unchecked exception tagged through @RestException with status code 400 and marked
 * @DefaultRestException; its three constructors pass message and cause unchanged to
 * RestBaseException.
 */
package de.rallaza.govdata.common.defaultrestexceptions;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.defaultrestexceptions.annotations.DefaultRestException;

@RestException(statusCode = 400)
@DefaultRestException
public class RestBadRequestException extends RestBaseException
{
  public RestBadRequestException()
  {
    super();
  }
  
  public RestBadRequestException(String message)
  {
    super(message);
  }
  
  public RestBadRequestException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
