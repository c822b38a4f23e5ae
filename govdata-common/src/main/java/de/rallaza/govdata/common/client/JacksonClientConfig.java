/*
 * Supplies one ObjectMapper for all JSON handling of the client. Its filter provider does not fail
 * on unknown filter ids, so types that carry a Jackson filter id still serialize without a
 * registered filter.
 */
package de.rallaza.govdata.common.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import javax.ws.rs.Produces;
import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

@Provider
@Produces("application/json")
public class JacksonClientConfig implements ContextResolver<ObjectMapper>
{
  private final ObjectMapper mapper;

  public JacksonClientConfig()
  {
    this.mapper = new ObjectMapper();
    SimpleFilterProvider simpleFilterProvider = new SimpleFilterProvider();
    simpleFilterProvider.setFailOnUnknownId(false);
    mapper.setFilters(simpleFilterProvider);
  }

  @Override
  public ObjectMapper getContext(Class<?> type)
  {
    return mapper;
  }

}
