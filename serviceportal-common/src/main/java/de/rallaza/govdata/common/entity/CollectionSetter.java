package de.rallaza.govdata.common.entity;

import java.util.Collection;
import java.util.Set;

/**
 * Helper to manage 1:n relations
 */
public final class CollectionSetter {

  private CollectionSetter() {
  }

  /**
   * Update a collection in place. In contrast to assigning a new collection,
   * {@link #updateCollection(Collection, Collection)} keeps the existing target instance
   * 
   */
  public static <T> Collection<T> updateCollection(Collection<T> target, Collection<T> update) {
    // With no existing collection the update instance itself is returned and becomes the target.
    if (target == null) {
      target = update;
    }
    else if (target == update) {
      // Clearing first would empty both when they are the same instance, so it is returned
      // unchanged.
      return target;
    }
    else {
      // Keeps the target instance, so a collection held by a persistence context stays tracked; a
      // null update throws here.
      target.clear();
      target.addAll(update);
    }
    return target;
  }

  /**
   * Update a set in place. In contrast to assigning a new set,
   * {@link #updateCollection(Collection, Collection)} keeps the existing target instance
   * 
   */
  public static <T> Set<T> updateSet(Set<T> target, Set<T> update) {
    // The cast holds because the result is either target or update, and both are sets.
    @SuppressWarnings("unchecked")
    Set<T> result = (Set<T>) updateCollection(target, update);
    return result;
  }
}
