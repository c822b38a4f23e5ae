/*
 * Unchecked exception tagged through @RestException with status code 404 and marked
 * @DefaultRestException; its three constructors pass message and cause unchanged to
 * RestBaseException.
 */
package de.rallaza.govdata.common.defaultrestexceptions;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.defaultrestexceptions.annotations.DefaultRestException;

@RestException(statusCode = 404)
@DefaultRestException
public class RestNotFoundException extends RestBaseException
{
  public RestNotFoundException()
  {
    super();
  }
  
  public RestNotFoundException(String message)
  {
    super(message);
  }
  
  public RestNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
