/*
 * Stand-in for the search service, which cannot be had here; not part of the library. It answers
 * from what was indexed into the in-memory SearchIndex or recorded as a search phrase.
 */
package de.rallaza.govdata.stubs;

import de.rallaza.govdata.common.messaging.SearchIndexEntry;
import de.rallaza.govdata.search.api.SearchResource;
import de.rallaza.govdata.search.api.model.metrics.dto.MetricsHitDto;
import de.rallaza.govdata.search.api.model.search.dto.HitDto;
import de.rallaza.govdata.search.api.model.search.dto.PortalNumbersDto;
import de.rallaza.govdata.search.api.model.search.dto.PreparedParametersDto;
import de.rallaza.govdata.search.api.model.search.dto.SearchResultContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Die Suche unter {@code /index-application2}.
 */
class SearchService implements SearchResource
{
  private static final int DEFAULT_PAGE_SIZE = 10;

  private final SearchIndex index;

  /**
   * Die noch nicht gelieferten Treffer je Scroll-ID.
   */
  private final Map<String, List<HitDto>> scrolls = new HashMap<>();

  SearchService(SearchIndex index)
  {
    this.index = index;
  }

  @Override
  public SearchResultContainer search(Integer numResults, PreparedParametersDto params,
      List<String> editorOrganizationIdList)
  {
    String query = params.getQuery() == null || params.getQuery().isEmpty() ? null
        : params.getQuery().getQueryString().toLowerCase(Locale.ROOT);
    String type = params.getType();
    Predicate<SearchIndexEntry> filter = entry -> (type == null || type.equals(entry.getType()))
        && (query == null || (entry.getJson() != null && entry.getJson().toLowerCase(Locale.ROOT).contains(query)));
    return page(hits(index.find(filter)), numResults);
  }

  @Override
  public SearchResultContainer getSingleSearch(List<String> list, List<String> searchIndexes)
  {
    return page(hits(index.find(entry -> list.contains(entry.getId())
        && (searchIndexes.isEmpty() || searchIndexes.contains(entry.getIndex())))), null);
  }

  @Override
  public SearchResultContainer getSearchLatest(Integer numResults, String typeFilter)
  {
    List<HitDto> hits = hits(index.find(entry -> typeFilter.equals(entry.getType())));
    Collections.reverse(hits);
    return page(hits, numResults);
  }

  @Override
  public SearchResultContainer getScroll(String scrollId)
  {
    return getScrollNextHits(scrollId);
  }

  @Override
  public synchronized SearchResultContainer getScrollNextHits(String scrollId)
  {
    List<HitDto> rest = scrolls.remove(scrollId);
    return page(rest == null ? new ArrayList<>() : rest, null);
  }

  @Override
  public List<String> findSearchAsYouTypeSuggestions(String filter)
  {
    String prefix = filter.toLowerCase(Locale.ROOT);
    return index.phrases().stream().filter(phrase -> phrase.toLowerCase(Locale.ROOT).startsWith(prefix))
        .distinct().collect(Collectors.toList());
  }

  @Override
  public SearchResultContainer getNumbers()
  {
    return SearchResultContainer.builder().hitsTotal((long) index.find(entry -> true).size()).build();
  }

  @Override
  public PortalNumbersDto getPortalNumbers()
  {
    return new PortalNumbersDto(new HashMap<>(), 0);
  }

  @Override
  public void recordSearchPhrase(String phrase)
  {
    index.recordPhrase(phrase);
  }

  @Override
  public List<MetricsHitDto> getMetrics()
  {
    return new ArrayList<>();
  }

  @Override
  public List<String> getResourceFormats(int limit)
  {
    return new ArrayList<>();
  }

  private static List<HitDto> hits(List<SearchIndexEntry> entries)
  {
    return entries.stream().map(entry -> new HitDto(entry.getId(), entry.getType())).collect(Collectors.toList());
  }

  /**
   * Die ersten {@code numResults} Treffer; die übrigen sind über die Scroll-ID zu holen.
   */
  private synchronized SearchResultContainer page(List<HitDto> hits, Integer numResults)
  {
    int pageSize = numResults == null ? DEFAULT_PAGE_SIZE : numResults;
    SearchResultContainer result = new SearchResultContainer();
    result.setPageSize(pageSize);
    result.setHitsTotal((long) hits.size());
    result.setHits(new ArrayList<>(hits.subList(0, Math.min(pageSize, hits.size()))));
    result.setMoreNextHitsAvailable(hits.size() > pageSize);
    if (hits.size() > pageSize)
    {
      result.setScrollId(UUID.randomUUID().toString());
      scrolls.put(result.getScrollId(), new ArrayList<>(hits.subList(pageSize, hits.size())));
    }
    return result;
  }
}
