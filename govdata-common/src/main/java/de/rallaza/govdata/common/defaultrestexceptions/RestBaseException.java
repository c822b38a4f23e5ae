/*
 * Common unchecked parent of the REST exceptions in this package, tagged with status code 500 but
 * without the @DefaultRestException marker.
 */
package de.rallaza.govdata.common.defaultrestexceptions;

import de.rallaza.govdata.common.annotations.RestException;

@RestException(statusCode = 500)
public class RestBaseException extends RuntimeException
{
  public RestBaseException()
  {
    super();
  }
  
  public RestBaseException(String message)
  {
    super(message);
  }
  
  public RestBaseException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
