/*
 * Converts JAX-RS request parameters between strings and java.util.Date, and is registered as both
 * a JAX-RS provider and a Spring bean. The runtime calls getConverter for each parameter type, and
 * only Date receives the nested converter, which parses through DateUtil and formats with a fixed
 * pattern.
 */
package de.rallaza.govdata.common.client;

import de.rallaza.govdata.common.json.DateUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.springframework.stereotype.Component;

@SuppressWarnings("unchecked")
@Provider
@Component
public class DateConverterProvider implements ParamConverterProvider
{

  @Override
  public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations)
  {
    // Only Date itself matches; Object and other supertypes are left to the runtime.
    if (Date.class.equals(rawType))
    {
      return (ParamConverter<T>)new DateConverter();
    }
    // Returning null tells the runtime this provider has no converter for the type.
    return null;
  }

  static class DateConverter implements ParamConverter<Date>
  {

    /**
     * The pattern carries neither milliseconds nor a zone offset.
     */
    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public Date fromString(String value)
    {
      return DateUtil.parseDateString(value);
    }

    @Override
    public String toString(Date value)
    {
      return DateUtil.formatDate(value, DEFAULT_DATE_FORMAT);
    }

  }

}
