/*
 * Puts fixed translations of known error codes into standard Java and local exceptions in front of
 * the annotation-based mapping. Each branch requires both the HTTP status and the
 * RestErrorMessages key to match, and everything else goes to the annotation mapper. Because the
 * class shares a package with AnnotationExceptionMapper, its construction adds only the common
 * package's exceptions.
 */
package de.rallaza.govdata.common.client.impl;

import de.rallaza.govdata.common.api.RestError;
import de.rallaza.govdata.common.api.exception.ExternalServiceCallFailedException;
import de.rallaza.govdata.rest.exception.RestErrorMessages;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * Exception Mapper. Wer kein RestError mit im Body liefert wird als RestCallFailedException
 * behandelt. Ansonsten basierend auf dem Error Code in die jeweiligen Exceptions gemappt.
 */
public class ClientExceptionMapping extends AnnotationExceptionMapper
    implements ClientExceptionMapper
{

  @Override
  public Exception mapHttpResponse(int httpStatus, RestError error, WebApplicationException cause)
  {
    String errorCode;
    if (error != null)
    {
      errorCode = error.getCode();
    }
    else
    {
      errorCode = null;
    }

    // The constant's key calls equals, so a null error code never matches and error is non-null
    // inside every branch. Example: status 400 with the ERROR_ILLEGALARGUMENT key gives an
    // IllegalArgumentException carrying the message and the original cause.
    if (httpStatus == Response.Status.BAD_REQUEST.getStatusCode()
        && RestErrorMessages.ERROR_ILLEGALARGUMENT.getKey().equals(errorCode))
    {
      return new IllegalArgumentException(error.getMessage(), cause);
    }
    else if (httpStatus == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()
             && RestErrorMessages.ERROR_ILLEGALSTATE.getKey().equals(errorCode))
    {
      return new IllegalStateException(error.getMessage(), cause);
    }
    else if (httpStatus == Response.Status.BAD_REQUEST.getStatusCode()
             && RestErrorMessages.ERROR_UNSUPPORTEDOPERATION.getKey().equals(errorCode))
    {
      // This branch, the ERROR_INTERNAL branch and the validation branch keep only the message and
      // drop the WebApplicationException cause.
      return new UnsupportedOperationException(error.getMessage());
    }
    else if (httpStatus == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()
             && RestErrorMessages.ERROR_INTERNAL.getKey().equals(errorCode))
    {
      return new RuntimeException(error.getMessage());
    }
    else if (httpStatus == Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()
             && RestErrorMessages.ERROR_EXTERNALSERVICECALL.getKey().equals(errorCode))
    {
      return new ExternalServiceCallFailedException(error.getMessage(), cause);
    }
    else if (httpStatus == Response.Status.NOT_FOUND.getStatusCode()
             && RestErrorMessages.ERROR_NOTFOUND.getKey().equals(errorCode))
    {
      return new EntityNotFoundException(error.getMessage(), cause);
    }
    else if (httpStatus == Response.Status.BAD_REQUEST.getStatusCode()
             && RestErrorMessages.ERROR_VALIDATION.getKey().equals(errorCode))
    {
      return new ValidationException(error.getMessage());
    }
    else
    {
      // Unmatched combinations, including a known code arriving with a different status, fall
      // through to the annotation lookup.
      return super.mapHttpResponse(httpStatus, error, cause);
    }
  }

  @Override
  public Exception buildDefaultException(Throwable t)
  {
    return super.buildDefaultException(t);
  }

}
