/*
 * Jackson deserializer for values declared as Object that reads the whole input into a tree and
 * looks for an "@type" field on object nodes. If that name is registered in the static type map,
 * the tree is converted to the mapped class; otherwise, and for arrays or scalars, it is converted
 * as Object.class. The map is shared by every instance, so names must be registered through
 * addTypeToClassMap before a value carrying them is read, or that value takes the fallback.
 */
package de.rallaza.govdata.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.ext.Provider;

/**
 * A {@link com.fasterxml.jackson.databind.JsonDeserializer} that considers the "@type" property on
 * json objects, which are serialized with {@link SerializerWithTypeInfo}.
 * Users can add mappings of type names ({@link String}) to {@link Class}es using
 * {@link #addTypeToClassMap(Map)}.
 */
@Provider
public class DeserializerConsiderTypeName extends StdDeserializer<Object>
{
  
  private static final long serialVersionUID = 1L;
  
  public static final String TYPE_PROPERTY = "@type";
  
  /**
   * Static registry shared by every instance; a later put for the same name replaces the earlier
   * class.
   */
  private static Map<String, Class<?>> TYPE_TO_CLASS = new LinkedHashMap<>();
  
  public DeserializerConsiderTypeName()
  {
    super(Object.class);
  }
  
  @Override
  public Object deserializeWithType(JsonParser jp, DeserializationContext ctxt,
      TypeDeserializer typeDeserializer) throws IOException, JsonProcessingException
  {
    // Deserialization driven by a TypeDeserializer is refused here; the "@type" lookup in
    // deserialize is the only supported path.
    throw new UnsupportedOperationException();
  }
  
  @Override
  public Object deserialize(JsonParser jp, DeserializationContext ctxt)
      throws IOException, JsonProcessingException
  {
    // The cast requires the parser's codec to be an ObjectMapper, which is then reused for
    // readTree and treeToValue.
    ObjectMapper mapper = (ObjectMapper) jp.getCodec();
    JsonNode node = mapper.readTree(jp);
    if (node.isObject())
    {
      // For {"@type":"x","a":1} this yields "x", which is honoured only if "x" was registered; the
      // @type field itself stays in the node.
      String type = getTypeName(node.fields());
      if (type != null)
      {
        Class<?> typeAsClass = getClassForTypeName(type);
        if (typeAsClass != null)
        {
          return deserializeToClass(mapper, node, typeAsClass);
        }
      }
    }
    
    return deserializeToClass(mapper, node, Object.class);
  }

  protected Object deserializeToClass(ObjectMapper mapper, JsonNode node, Class<?> cls)
      throws IOException, JsonProcessingException
  {
    Object value = mapper.treeToValue(node, cls);

    return value;
  }

  /**
   * Returns null for unregistered names, which sends deserialize to the Object.class fallback.
   */
  protected Class<?> getClassForTypeName(String type)
  {
    if (TYPE_TO_CLASS.containsKey(type))
    {
      return TYPE_TO_CLASS.get(type);
    }

    return null;
  }

  protected String getTypeName(Iterator<Map.Entry<String, JsonNode>> elementsIterator)
  {
    while (elementsIterator.hasNext())
    {
      Map.Entry<String, JsonNode> element = elementsIterator.next();
      String name = element.getKey();
      // The scan stops at the first "@type" field; asText turns a non-text value into text before
      // the map lookup.
      if (TYPE_PROPERTY.equals(name) && element.getValue() != null)
      {
        String type = element.getValue().asText();
        return type;
      }
    }

    return null;
  }
  
  /**
   * Copies each entry into the shared registry, so the last registration of a name wins; a null
   * argument throws NullPointerException.
   */
  public static void addTypeToClassMap(Map<String, Class<?>> typeToClass)
  {
    for (Map.Entry<String, Class<?>> entry : typeToClass.entrySet())
    {
      TYPE_TO_CLASS.put(entry.getKey(), entry.getValue());
    }
  }
}
