/*
 * Turns HTTP error responses into exception instances by matching them against exception classes
 * found by classpath scanning. Static initialisation scans the common package twice: once for
 * @DefaultRestException classes, which must have distinct status codes, and once for
 * @RestException classes. Each mapper copies the @RestException set, and a subclass in another
 * package also adds that package's classes, which are scanned once per package and cached.
 * mapHttpResponse first looks for an exact status and error-code match. Failing that, it matches a
 * default exception by status when the error type marks a RestException, and otherwise returns
 * null so the caller falls back to buildDefaultException.
 */
package de.rallaza.govdata.common.client.impl;

import de.rallaza.govdata.common.annotations.RestException;
import de.rallaza.govdata.common.api.RestError;
import de.rallaza.govdata.common.defaultrestexceptions.RestBaseException;
import de.rallaza.govdata.common.defaultrestexceptions.annotations.DefaultRestException;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.ws.rs.WebApplicationException;

import lombok.SneakyThrows;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * Creates exceptions from annotated exceptions. These exceptions are then thrown at the client side.
 */
public class AnnotationExceptionMapper implements ClientExceptionMapper
{
  /**
   * This is the first static field to be initialised. Its scan fails class initialisation with
   * IllegalStateException if an annotated class is not an Exception or if two classes share a
   * status code.
   */
  private static final Set<Class<?>> BASIC_REST_EXCEPTIONS = findBasicExceptions();

  private final Set<Class<?>> restExceptions = new HashSet<>();

  private static final Set<Class<?>> COMMON_REST_EXCEPTIONS = addExceptionForPackage(
      "de.rallaza.govdata.common");

  /**
   * Cache of scan results per subclass package; concurrent, because mappers may be constructed on
   * several threads at once.
   */
  private static final Map<String, Set<Class<?>>> API_REST_EXCEPTIONS = new ConcurrentHashMap<>();

  public AnnotationExceptionMapper()
  {
    // Add defaultRestExceptions common to all microservices
    restExceptions.addAll(COMMON_REST_EXCEPTIONS);

    String apiPackage = this.getClass().getPackage().getName();
    // Add defaultRestExceptions of api, except if its the mapper from the common jar
    if (!apiPackage.equals(AnnotationExceptionMapper.class.getPackage().getName()))
    {
      // computeIfAbsent runs the scan at most once per package, so later mappers from the same
      // package reuse the cached set.
      API_REST_EXCEPTIONS.computeIfAbsent(apiPackage, this::addExceptionForSubclassPackage);
      restExceptions.addAll(API_REST_EXCEPTIONS.get(apiPackage));
    }
  }

  /**
   * Example: a mapper class in a.b.api scans a.b, and one in a.b.client scans a.b.client. The
   * split uses the runtime class's package, which the constructor also passes in. Being protected,
   * it can be overridden to scan elsewhere.
   */
  protected Set<Class<?>> addExceptionForSubclassPackage(String apiPackage)
  {
    String[] splitPackage = this.getClass().getPackage().getName().split("\\.");
    String mainPackage;
    // A trailing "api" package segment is stripped to scan the parent package
    if (splitPackage[splitPackage.length - 1].equals("api"))
    {
      mainPackage = String.join(".", Arrays.copyOf(splitPackage, splitPackage.length - 1));
    }
    else
    {
      mainPackage = apiPackage;
    }

    return addExceptionForPackage(mainPackage);
  }

  @SneakyThrows
  private static Set<Class<?>> addExceptionForPackage(String prefix)
  {
    Set<Class<?>> restExceptions = new HashSet<>();
    ClassPathScanningCandidateComponentProvider provider =
        new ClassPathScanningCandidateComponentProvider(false);
    provider.addIncludeFilter(new AnnotationTypeFilter(RestException.class));
    Set<BeanDefinition> components = provider.findCandidateComponents(prefix);
    for (BeanDefinition component : components)
    {
      Class<?> cls = Class.forName(component.getBeanClassName());

      if (!Exception.class.isAssignableFrom(cls))
      {
        throw new IllegalStateException(
            "Classes annotated with " + RestException.class.getSimpleName()
                + " must be subclasses of " + Exception.class.getSimpleName());
      }

      restExceptions.add(cls);
    }
    return restExceptions;
  }

  @SneakyThrows
  private static Set<Class<?>> findBasicExceptions()
  {
    Set<Class<?>> basicExceptions = new HashSet<>();
    ClassPathScanningCandidateComponentProvider provider =
        new ClassPathScanningCandidateComponentProvider(false);
    provider.addIncludeFilter(new AnnotationTypeFilter(DefaultRestException.class));
    Set<BeanDefinition> components = provider.findCandidateComponents("de.rallaza.govdata.common");
    for (BeanDefinition component : components)
    {
      Class<?> cls = Class.forName(component.getBeanClassName());

      if (!Exception.class.isAssignableFrom(cls))
      {
        throw new IllegalStateException(
            "Classes annotated with " + DefaultRestException.class.getSimpleName()
                + " must be subclasses of " + Exception.class.getSimpleName());
      }

      basicExceptions.add(cls);
    }

    checkStatusCodeCollisions(basicExceptions);
    return basicExceptions;
  }

  private static void checkStatusCodeCollisions(Set<Class<?>> basicExceptions)
      throws NoSuchMethodException
  {
    // The map holds the first class seen for each status code, so a second class with the same
    // code is reported together with the first one.
    Map<Integer, String> statusCodes = new HashMap<>();
    for (Class<?> exception : basicExceptions)
    {
      int statusCode = exception.getAnnotation(RestException.class).statusCode();
      if (statusCodes.containsKey(statusCode))
      {
        throw new IllegalStateException("BasicRestException must have unique status code. "
                                        + "Exception " + exception.getCanonicalName()
                                        + " had duplicate with "
                                        + statusCodes.get(statusCode));
      }
      statusCodes.put(statusCode, exception.getCanonicalName());
    }

  }


  @Override
  public Exception mapHttpResponse(int httpStatus, RestError error, WebApplicationException cause)
  {
    String msg = null;
    String errorCode;
    String type = null;
    // Without a RestError, errorCode, msg and type all stay null, so no key can match, the type
    // test fails and null is returned.
    if (error != null)
    {
      errorCode = error.getCode();
      msg = error.getMessage();
      type = error.getType();
    }
    else
    {
      errorCode = null;
    }

    // Manually specified exceptions should be mapped first
    Optional<Exception> specificRestException = mapBaseRestException(restExceptions,
        clazz -> httpStatus == clazz.getAnnotation(RestException.class).statusCode() &&
                 calculateKey(clazz).equals(errorCode), msg, cause);

    // An exact match needs both the annotated status code and the calculateKey string. Example:
    // status 404 with error code "FooException[" + hash + "]" selects a class FooException
    // annotated with 404.
    if (specificRestException.isPresent())
    {
      return specificRestException.get();
    }

    // Default RestExceptions should be mapped last
    if (RestException.REST_EXCEPTION_TYPE.equals(type))
    {
      // Status alone decides here, and the start-up collision check leaves at most one default
      // class per status. With no match, a plain RestBaseException still carries the message.
      Optional<Exception> basicRestException = mapBaseRestException(BASIC_REST_EXCEPTIONS,
          clazz -> httpStatus == clazz.getAnnotation(RestException.class).statusCode(), msg, cause);
      if (basicRestException.isPresent())
      {
        return basicRestException.get();
      }
      return new RestBaseException(msg, cause);
    }
    // it's no RestError -> use default exception
    return null;
  }

  @Override
  public Exception buildDefaultException(Throwable t)
  {
    // The response body, read as a string, becomes the message; if reading it throws, the
    // exception is built without one. Other exceptions pass through unchanged, and non-Exception
    // throwables such as Errors are wrapped in RuntimeException.
    if (t instanceof WebApplicationException)
    {
      WebApplicationException e =
          (WebApplicationException)t;
      try
      {
        return new RestCallFailedException(e.getResponse().readEntity(String.class), e);
      }
      catch (Exception ex)
      {
        return new RestCallFailedException(e);
      }
    }
    else if (t instanceof Exception)
    {
      return (Exception)t;
    }
    else
    {
      return new RuntimeException(t);
    }
  }

  /**
   * The key is the simple name followed by Objects.hash of the canonical name in brackets. For one
   * argument, Objects.hash gives 31 plus the string's hashCode, and an error code matches only if
   * it equals this string exactly.
   */
  private static String calculateKey(Class<?> clz)
  {
    return clz.getSimpleName() + "[" + Objects.hash(clz.getCanonicalName()) + "]";
  }

  private Optional<Exception> mapBaseRestException(Set<Class<?>> exceptionClasses,
      Predicate<Class<?>> predicate, String msg, Exception cause)
  {
    // Each candidate is constructed before its predicate is tested. Any class that fails to
    // instantiate therefore aborts mapping with IllegalStateException, even if it would not have
    // matched. The first match in set iteration order wins.
    for (Class<?> clazz : exceptionClasses)
    {
      Exception restException;
      try
      {
        restException = (Exception)getInstance(clazz, msg, cause);
      }
      catch (IllegalAccessException | InstantiationException | InvocationTargetException e)
      {
        throw new IllegalStateException(clazz.getCanonicalName() + " could not be instantiated");
      }

      if (predicate.test(clazz))
      {
        return Optional.of(restException);
      }
    }
    return Optional.empty();
  }

  /**
   * Constructors are tried in the order (String, Throwable), (String), then no-arg, so the richest
   * available signature receives the message and cause. Only declared constructors are considered,
   * and a class with none of the three raises IllegalStateException.
   */
  private Object getInstance(Class<?> clz, String msg, Exception cause)
      throws IllegalAccessException, InvocationTargetException, InstantiationException
  {
    try
    {
      return clz.getDeclaredConstructor(String.class, Throwable.class).newInstance(msg, cause);
    }
    catch (NoSuchMethodException e)
    {
      // try next
    }
    try
    {
      return clz.getDeclaredConstructor(String.class).newInstance(msg);
    }
    catch (NoSuchMethodException e)
    {
      // try next
    }
    try
    {
      return clz.getDeclaredConstructor().newInstance();
    }
    catch (NoSuchMethodException e)
    {
      throw new IllegalStateException("Must have default constructor");
    }
  }
}
