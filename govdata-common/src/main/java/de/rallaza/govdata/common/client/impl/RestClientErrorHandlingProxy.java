/*
 * Forwards each call to a target object and turns exceptions thrown by the target into mapped
 * client exceptions. The unwrapped exception goes to the ClientExceptionMapper. A
 * WebApplicationException goes through mapHttpResponse with the response body parsed as RestError.
 * Anything unmapped, or not allowed by the method signature, goes through buildDefaultException.
 */
package de.rallaza.govdata.common.client.impl;

import de.rallaza.govdata.common.api.RestError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RestClientErrorHandlingProxy implements InvocationHandler
{

  private final Object target;

  private ClientExceptionMapper exceptionMapping;

  public RestClientErrorHandlingProxy(Object target, ClientExceptionMapper exceptionMapping)
  {
    this.target = target;
    this.exceptionMapping = exceptionMapping;
  }

  @Override
  public Object invoke(Object proxy, Method invokedmethod, Object[] args) throws Throwable
  {
    Object result = null;
    try
    {
      result = invokedmethod.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      Exception mappedException = determineMappedException(invokedmethod, e);
      // The original exception is passed last, so the logger records its stack trace.
      log.debug("exception {} is mapped to {}", e.toString(), mappedException, e);
      throw mappedException;
    }

    return result;
  }

  Exception determineMappedException(Method invokedMethod, InvocationTargetException e)
  {
    Throwable targetException = e.getTargetException();
    Exception mappedException = null;
    if (targetException instanceof WebApplicationException)
    {
      WebApplicationException webApplicationException = (WebApplicationException)targetException;
      Response response = webApplicationException.getResponse();
      int status = response.getStatus();
      RestError entity = null;
      try
      {
        // A body that cannot be read as a RestError leaves entity null, so the mapper works from
        // the status alone.
        entity = response.readEntity(RestError.class);
      }
      catch (Exception exc)
      {
        log.debug("could not parse entity:", exc);
        entity = null;
      }
      mappedException = exceptionMapping.mapHttpResponse(status, entity, webApplicationException);
    }
    // A dynamic proxy cannot throw a checked exception that the method does not declare without it
    // being wrapped in UndeclaredThrowableException, so such results are replaced by the default
    // exception.
    if (mappedException == null || !isExceptionThrowableFromMethod(mappedException, invokedMethod))
    {
      mappedException = exceptionMapping.buildDefaultException(targetException);
    }
    return mappedException;
  }

  /**
   * Unchecked exceptions are always allowed. A checked exception is allowed if some declared
   * exception type is its class or a supertype of it.
   */
  private boolean isExceptionThrowableFromMethod(Exception mappedException, Method invokedMethod)
  {
    if (mappedException instanceof RuntimeException)
    {
      return true;
    }

    for (Class<?> exceptionType : invokedMethod.getExceptionTypes())
    {
      if (exceptionType.isAssignableFrom(mappedException.getClass()))
      {
        return true;
      }
    }
    return false;

  }
}
