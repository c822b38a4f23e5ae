/*
 * Stand-in for the search index behind the search service and the index queue, which cannot be had
 * here; not part of the library. It keeps the entries in memory.
 */
package de.rallaza.govdata.stubs;

import de.rallaza.govdata.common.messaging.SearchIndexEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Einträge nach Index, Typ und ID, in der Reihenfolge ihres letzten Speicherns.
 */
class SearchIndex
{
  private final Map<List<String>, SearchIndexEntry> entries = new LinkedHashMap<>();

  private final List<String> phrases = new ArrayList<>();

  synchronized void save(List<SearchIndexEntry> toSave)
  {
    for (SearchIndexEntry entry : toSave)
    {
      List<String> key = key(entry.getIndex(), entry.getType(), entry.getId());
      entries.remove(key);
      entries.put(key, entry);
    }
  }

  synchronized void deleteById(String id)
  {
    entries.values().removeIf(entry -> entry.getId().equals(id));
  }

  synchronized void delete(String index, String type, String id)
  {
    entries.remove(key(index, type, id));
  }

  synchronized void deleteAll(Predicate<SearchIndexEntry> filter)
  {
    entries.values().removeIf(filter);
  }

  /**
   * Die passenden Einträge, zuletzt gespeicherte zuletzt.
   */
  synchronized List<SearchIndexEntry> find(Predicate<SearchIndexEntry> filter)
  {
    return entries.values().stream().filter(filter).collect(Collectors.toList());
  }

  synchronized void recordPhrase(String phrase)
  {
    phrases.add(phrase);
  }

  synchronized List<String> phrases()
  {
    return new ArrayList<>(phrases);
  }

  private static List<String> key(String index, String type, String id)
  {
    return Arrays.asList(index, type, id);
  }
}
