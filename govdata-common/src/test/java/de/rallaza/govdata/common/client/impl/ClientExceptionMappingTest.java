/*
 * Tests how ClientExceptionMapping turns an HTTP status and a RestError body back into an
 * exception, and how RestClientErrorHandlingProxy throws it. Fixed codes from RestErrorMessages
 * map to their exceptions when the status fits. A code built from an annotated class rebuilds that
 * class, and any other code gets a default exception chosen by status. Without the REST error type
 * no mapping is returned. The proxy test checks that a checked exception reaches the caller only
 * through a method that declares it.
 */
package de.rallaza.govdata.common.client.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.api.RestError;
import de.rallaza.govdata.common.api.exception.ExternalServiceCallFailedException;
import de.rallaza.govdata.common.defaultrestexceptions.RestBaseException;
import de.rallaza.govdata.common.defaultrestexceptions.RestNotFoundException;
import de.rallaza.govdata.rest.exception.RestErrorMessages;

import com.rallaza.common.messages.MessageKey;

import java.lang.reflect.Proxy;
import java.util.Objects;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class ClientExceptionMappingTest
{
  private final ClientExceptionMapping mapping = new ClientExceptionMapping();

  /**
   * Shared cause; its status 418 is separate from the status given to mapHttpResponse, and several
   * tests check that it is attached as the cause.
   */
  private final WebApplicationException cause = new WebApplicationException(418);

  /**
   * Builds the error body as the server would send it: the key's code, message "Text" and the REST
   * exception type.
   */
  private Exception map(int status, MessageKey key)
  {
    return mapping.mapHttpResponse(status, new RestError(key.getKey(), "Text", RestException.REST_EXCEPTION_TYPE), cause);
  }

  @Test
  void fixedCodesMapToTheirExceptions()
  {
    assertThat(map(400, RestErrorMessages.ERROR_ILLEGALARGUMENT)).isExactlyInstanceOf(IllegalArgumentException.class).hasMessage("Text");
    assertThat(map(500, RestErrorMessages.ERROR_ILLEGALSTATE)).isExactlyInstanceOf(IllegalStateException.class);
    assertThat(map(400, RestErrorMessages.ERROR_UNSUPPORTEDOPERATION)).isExactlyInstanceOf(UnsupportedOperationException.class);
    assertThat(map(500, RestErrorMessages.ERROR_INTERNAL)).isExactlyInstanceOf(RuntimeException.class);
    assertThat(map(500, RestErrorMessages.ERROR_EXTERNALSERVICECALL)).isExactlyInstanceOf(ExternalServiceCallFailedException.class);
    assertThat(map(404, RestErrorMessages.ERROR_NOTFOUND)).isExactlyInstanceOf(EntityNotFoundException.class).hasCause(cause);
    assertThat(map(400, RestErrorMessages.ERROR_VALIDATION)).isExactlyInstanceOf(ValidationException.class);
    // a fixed code with another status falls through to the default exception of that status
    assertThat(map(404, RestErrorMessages.ERROR_VALIDATION)).isExactlyInstanceOf(RestNotFoundException.class);
  }

  @Test
  void annotatedExceptionIsRebuiltFromItsCode()
  {
    // The type is the literal "RESTERROR", which the mapping is expected to accept as the REST
    // error type.
    Exception mapped = mapping.mapHttpResponse(418, new RestError(code(TeapotException.class), "Tee", "RESTERROR"), cause);

    // TeapotException has only a (String, Throwable) constructor, so the rebuilt exception carries
    // both the message and the cause.
    assertThat(mapped).isExactlyInstanceOf(TeapotException.class).hasMessage("Tee").hasCause(cause);
  }

  @Test
  void defaultExceptionsAreChosenByStatus()
  {
    // An unknown code with status 404 gives the default not-found exception and keeps the message.
    assertThat(mapping.mapHttpResponse(404, new RestError("unbekannt", "weg", "RESTERROR"), cause))
        .isExactlyInstanceOf(RestNotFoundException.class).hasMessage("weg");
    // Status 418 has no specific default, so the base exception is used.
    assertThat(mapping.mapHttpResponse(418, new RestError("unbekannt", "Tee", "RESTERROR"), cause))
        .isExactlyInstanceOf(RestBaseException.class);
    // without the REST error type there is no mapping, the caller takes the default exception
    assertThat(mapping.mapHttpResponse(404, new RestError("unbekannt", "weg", null), cause)).isNull();
    // The fallback wraps the original failure in RestCallFailedException.
    assertThat(mapping.buildDefaultException(cause)).isExactlyInstanceOf(RestCallFailedException.class).hasCause(cause);
  }

  @Test
  void checkedExceptionIsThrownOnlyWhereTheMethodDeclaresIt()
  {
    // The server answers 409 with the code of the checked exception.
    WebApplicationException failure = new WebApplicationException(Response.status(409)
        .entity(new RestError(code(CheckedRestException.class), "Konflikt", "RESTERROR")).build());
    // The proxy wraps an Api whose declares method always throws the failure; the lambda
    // implements declares, its only abstract method.
    Api api = (Api) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Api.class },
        new RestClientErrorHandlingProxy((Api) () -> {
          throw failure;
        }, mapping));

    // declares has CheckedRestException in its throws clause, so the mapped checked exception
    // reaches the caller unchanged.
    assertThatThrownBy(api::declares).isExactlyInstanceOf(CheckedRestException.class);
    // undeclared declares no checked exception, so the test expects RestCallFailedException
    // wrapping the original failure instead.
    assertThatThrownBy(api::undeclared).isExactlyInstanceOf(RestCallFailedException.class).hasCause(failure);
  }

  /**
   * Builds the code the mapping expects for an annotated class: the simple name followed by the
   * hash of the canonical name in brackets.
   */
  private static String code(Class<?> exceptionClass)
  {
    return exceptionClass.getSimpleName() + "[" + Objects.hash(exceptionClass.getCanonicalName()) + "]";
  }

  interface Api
  {
    void declares() throws CheckedRestException;

    default void undeclared()
    {
      try
      {
        declares();
      }
      catch (CheckedRestException e)
      {
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * Status 418 matches the status used in the rebuild test.
   */
  @RestException(statusCode = 418)
  public static class TeapotException extends RuntimeException
  {
    private static final long serialVersionUID = 1L;

    public TeapotException(String message, Throwable cause)
    {
      super(message, cause);
    }
  }

  /**
   * Checked exception, because it extends Exception; it has only a message constructor.
   */
  @RestException(statusCode = 409)
  public static class CheckedRestException extends Exception
  {
    private static final long serialVersionUID = 1L;

    public CheckedRestException(String message)
    {
      super(message);
    }
  }
}
