package de.rallaza.govdata.common.json;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Marker class that indicates the content of this {@link Map} is to be
 * serialized and deserialized with {@link SerializerWithTypeInfo} and
 * {@link DeserializerWithTypeInfo}.
 *
 */
@JsonDeserialize(contentUsing = DeserializerWithTypeInfo.class)
@JsonSerialize(contentUsing = SerializerWithTypeInfo.class)
public class MapWithTypeInfo extends HashMap<String, Object>
{
  /**
   * Default serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs MapWithTypeInfo.
   */
  public MapWithTypeInfo()
  {
    // Only values are affected by the type-info serializers; keys remain plain strings.
    super();
  }

  /**
   * Constructs MapWithTypeInfo.
   */
  public MapWithTypeInfo(Map<String, Object> initialContent)
  {
    // Copies the given map; the type-info handling applies only to the values, because
    // contentUsing does not cover keys.
    super(initialContent);
  }
}
