/*
 * Jackson serializer that ignores the value it is given and always writes an empty JSON object, so
 * every value routed through it renders as {}.
 */
package de.rallaza.govdata.common.json;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class EmptyOutputSerializer extends JsonSerializer<Object>
{
  @Override
  public void serialize(Object bean, JsonGenerator jgen, SerializerProvider provider)
      throws IOException, JsonGenerationException
  {
    jgen.writeStartObject();
    jgen.writeEndObject();
  }
}
