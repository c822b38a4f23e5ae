package de.rallaza.govdata.testing.util;

import com.google.common.base.Function;

import de.rallaza.govdata.common.api.EntityCreatedResponse;
import de.rallaza.govdata.common.api.HasId;
import de.rallaza.govdata.common.api.PagedList;
import de.rallaza.govdata.common.api.Timestampable;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtilsBean2;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Utilities für Integrationstests.
 *
 *
 */
public class TestUtil
{
  /**
   * Maps an entity to its id, for example as an extractor for AssertJUtils.extractTuples.
   */
  public static Function<HasId<Long>, Long> ToIdList = new Function<HasId<Long>, Long>()
  {
    @Override
    public Long apply(HasId<Long> input)
    {
      return input.getId();
    }
  };

  /**
   * Entferne die ID aus allen als Item deklarierten Elemente in einer Liste.
   *
   * @param liste
   *          Die Liste deren Items wir nullen
   */
  public static void makeIdsNull(PagedList<? extends HasId<?>> liste)
  {
    // Only the entries of the items list are changed, in place.
    List<? extends HasId<?>> items = liste.getItems();
    for (Iterator<? extends HasId<?>> iterator = items.iterator(); iterator.hasNext();)
    {
      HasId<?> hasId = iterator.next();
      makeIdsNull(hasId);
    }
  }

  /**
   * Entferne die ID aus alle Elementen die HasId implementiern.
   *
   */
  public static void makeIdsNull(Set<? extends HasId<?>> set)
  {
    for (HasId<?> hasId : set)
    {
      makeIdsNull(hasId);
    }
  }

  /**
   * Entferne die ID aus alle Elementen die HasId implementiern.
   *
   */
  public static void makeIdsNull(List<? extends HasId<?>> list)
  {
    for (HasId<?> hasId : list)
    {
      makeIdsNull(hasId);
    }
  }

  /**
   * Entfernt die Id aus dem HasId Objekt.
   *
   */
  public static void makeIdsNull(HasId<?> idowner)
  {
    // Modifies the object in place and keeps the instance.
    idowner.setId(null);
  }

  /**
   * Entferne das createDate aus alle Elementen die Timestampable implementiern.
   *
   */
  public static void makeCreateDatesNull(Iterable<? extends Timestampable> timestampables)
  {
    for (Timestampable timestampable : timestampables)
    {
      timestampable.setCreateDate(null);
    }
  }

  /**
   * Entferne das CreateDate aus dem Elementen das Timestampable implementiert.
   *
   */
  public static void makeCreateDateNull(Timestampable timestampable)
  {
    timestampable.setCreateDate(null);
  }

  /**
   * Entferne das Modifydate aus alle Elementen die Timestampable implementiern.
   *
   */
  public static void makeModifyDatesNull(Iterable<? extends Timestampable> timestampables)
  {
    for (Timestampable timestampable : timestampables)
    {
      timestampable.setModifyDate(null);
    }
  }

  /**
   * Macht alle Collections Null die leer sind.
   *
   * @param object Das Object dessen Felder wir suchen.
   */

  public static void makeEmptyCollectionsNull(Object object)
  {
    // Uses bean properties, so only fields with a getter are seen, and clearing one needs a
    // setter.
    PropertyDescriptor[] descriptors = BeanUtilsBean2.getInstance().getPropertyUtils()
            .getPropertyDescriptors(object);

    for (PropertyDescriptor propertyDescriptor : descriptors)
    {
      // Only collection-typed properties are handled; null collections stay null and non-empty
      // ones are left unchanged.
      if (Collection.class.isAssignableFrom(propertyDescriptor.getPropertyType()))
      {
        try
        {
          Object collection = PropertyUtils.getProperty(object, propertyDescriptor.getName());

          if (collection != null
                  && ((Collection<?>) collection).size() == 0)
          {
            // An empty collection is replaced by null on the same object.
            PropertyUtils.setProperty(object, propertyDescriptor.getName(), null);
          }
        }
        catch (Exception e)
        {
          // Reflection failures, such as a collection property without a setter, end the test with
          // an unchecked exception.
          throw new RuntimeException(e);
        }
      }
    }
  }

  public static void makeEmptyCollectionsNull(Iterable<?> iterable) throws IllegalAccessException,
          InvocationTargetException, NoSuchMethodException
  {
    // The single-object version wraps every failure, so the checked exceptions declared here are
    // never thrown.
    for (Object object : iterable)
    {
      makeEmptyCollectionsNull(object);
    }
  }

  /**
   * Entfernt das Modify Datum aus dem Objekt.
   *
   */
  public static void makeModifyDateNull(Timestampable timestampable)
  {
    timestampable.setModifyDate(null);
  }

  /**
   * Aktualisiert die Id einer Entität.
   *
   * @param createdResponse
   *          : Servant response
   * @param entity
   *          : Entity das umgeschrieben werden soll
   */
  public static void updateEntityId(EntityCreatedResponse createdResponse, HasId<Long> entity)
  {
    // Overwrites any existing id with the id from the response.
    entity.setId(createdResponse.getId());
  }

  /**
   * Aktualisiert die Id einer Entität und liefert diese Entität zurück. Erzeugt von updateEntityId
   *
   * @param createdResponse
   * @param entity
   *
   * @return the entity as a byproduct
   */
  public static <T extends HasId<Long>> T updateEntityIdReturn(EntityCreatedResponse createdResponse, T entity)
  {
    // Returns the same instance it modified, so calls can be chained.
    updateEntityId(createdResponse, entity);
    return entity;
  }

}
