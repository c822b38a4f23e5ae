/*
 * Unchecked exception with the same status code 500 as its parent, but it also carries
 * @DefaultRestException; its constructors pass message and cause unchanged upward.
 */
package de.rallaza.govdata.common.defaultrestexceptions;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.defaultrestexceptions.annotations.DefaultRestException;

@RestException(statusCode = 500)
@DefaultRestException
public class RestInternalErrorException extends RestBaseException
{
  public RestInternalErrorException()
  {
    super();
  }
  
  public RestInternalErrorException(String message)
  {
    super(message);
  }
  
  public RestInternalErrorException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
