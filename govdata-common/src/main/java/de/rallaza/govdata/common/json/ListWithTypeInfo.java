package de.rallaza.govdata.common.json;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Marker class that indicates the list content (!) is to be serialized and deserialized with
 * {@link SerializerWithTypeInfo} and {@link DeserializerWithTypeInfo}.
 *
 * @param <T> Element type of this list.
 */
@JsonSerialize(contentUsing = SerializerWithTypeInfo.class)
@JsonDeserialize(contentUsing = DeserializerWithTypeInfo.class)
public class ListWithTypeInfo<T> extends ArrayList<T>
{
  /**
   * Default serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs ListWithTypeInfo.
   */
  public ListWithTypeInfo()
  {
    // Element serialization is switched by the class annotations, so only instances of this
    // subclass get the type-info handling.
    super();
  }

  /**
   * Constructs ListWithTypeInfo.
   */
  public ListWithTypeInfo(Collection<? extends T> initialContent)
  {
    // Copies the given collection; passing null throws a NullPointerException from ArrayList.
    super(initialContent);
  }

  /**
   * Constructs ListWithTypeInfo from varargs.
   */
  @SafeVarargs
  public static <E> ListWithTypeInfo<E> newListWithTypeInfo(E... elements)
  {
    // Adds elements in argument order; calling with no arguments gives an empty list, and null
    // elements are kept.
    ListWithTypeInfo<E> list = new ListWithTypeInfo<>();
    for (E element: elements)
    {
      list.add(element);
    }
    return list;
  }
}
