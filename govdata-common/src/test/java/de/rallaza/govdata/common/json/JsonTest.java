/*
 * Tests two Jackson helpers: DeserializerConsiderTypeName chooses the class for a nested object
 * from its "@type" value using a registered map, and EmptyOutputSerializer writes a value as an
 * empty object.
 */
package de.rallaza.govdata.common.json;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonTest
{
  /**
   * Unknown properties are ignored, so extra fields in the JSON do not make reading fail.
   */
  private final ObjectMapper mapper = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  @Test
  void objectsAreReadByTheirTypeName() throws Exception
  {
    // The type name must be registered, through this static method, before any reading.
    DeserializerConsiderTypeName.addTypeToClassMap(Collections.singletonMap("punkt", Point.class));

    Holder typed = mapper.readValue("{\"value\":{\"@type\":\"punkt\",\"x\":3}}", Holder.class);
    // A type name that is not registered falls back to a plain Map.
    Holder unknown = mapper.readValue("{\"value\":{\"@type\":\"anderes\",\"x\":3}}", Holder.class);

    assertThat(typed.value).isInstanceOf(Point.class).extracting("x").isEqualTo(3);
    assertThat(unknown.value).isInstanceOf(Map.class);
  }

  @Test
  void emptyOutputSerializerWritesAnEmptyObject() throws Exception
  {
    Hidden hidden = new Hidden();
    hidden.secret = new Point();

    // Point with x = 0 would normally be written as {"x":0}; the serializer writes {} instead.
    assertThat(mapper.writeValueAsString(hidden)).isEqualTo("{\"secret\":{}}");
  }

  static class Holder
  {
    @JsonDeserialize(using = DeserializerConsiderTypeName.class)
    public Object value;
  }

  static class Point
  {
    public int x;
  }

  static class Hidden
  {
    @JsonSerialize(using = EmptyOutputSerializer.class)
    public Point secret;
  }
}
