package de.rallaza.govdata.stubs;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.HttpServer;

import de.rallaza.govdata.common.api.RestUserMetadata;
import de.rallaza.govdata.common.messaging.SearchIndexEntry;
import de.rallaza.govdata.common.messaging.SearchIndexMessageType;
import de.rallaza.govdata.index.queue.adapter.IndexQueueAdapterServiceRESTResource;
import de.rallaza.govdata.index.queue.adapter.IndexQueueClientFactory;
import de.rallaza.govdata.search.api.PortalsucheIndizierungResource;
import de.rallaza.govdata.search.api.SearchClientFactory;
import de.rallaza.govdata.search.api.SearchResource;
import de.rallaza.govdata.search.api.model.internal.JmsDataWrapper;
import de.rallaza.govdata.search.api.model.search.dto.HitDto;
import de.rallaza.govdata.search.api.model.search.dto.PreparedParametersDto;
import de.rallaza.govdata.search.api.model.search.dto.SearchQuery;
import de.rallaza.govdata.search.api.model.search.dto.SearchResultContainer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SearchClientTest
{
  private static final RestUserMetadata USER = new RestUserMetadata("tester");

  private static HttpServer server;

  private static SearchClientFactory searchFactory;

  private static SearchResource search;

  @BeforeAll
  static void start() throws Exception
  {
    server = StubServer.start(0);
    searchFactory = new SearchClientFactory();
    searchFactory.setBaseUrl(url());
    search = searchFactory.createSearchClient();
  }

  @AfterAll
  static void stop()
  {
    server.stop(0);
  }

  private static String url()
  {
    return "http://localhost:" + server.getAddress().getPort();
  }

  private static SearchResultContainer find(String query)
  {
    PreparedParametersDto params = PreparedParametersDto.builder().query(new SearchQuery(query))
        .dateFrom(new Date(0)).dateUntil(new Date()).build();
    return search.search(10, params, Collections.emptyList());
  }

  private static SearchIndexEntry entry(String id, String json)
  {
    return new SearchIndexEntry("portal", "dataset", id, json);
  }

  @Test
  void serviceportalIndexAddsWhatSearchFinds()
  {
    PortalsucheIndizierungResource indexing = searchFactory.createServiceportalIndexResource();
    indexing.addObjectToIndex(USER, Arrays.asList(entry("p1", "{\"title\":\"Pegelstände Rhein\"}"),
        entry("p2", "{\"title\":\"Pegelstände Elbe\"}")));

    SearchResultContainer found = find("pegelstände rhein");
    assertThat(found.getHitsTotal()).isEqualTo(1L);
    assertThat(found.getHits()).extracting(HitDto::getId).containsExactly("p1");

    indexing.receiveSuchindexQueueMessage(new JmsDataWrapper(SearchIndexMessageType.DELETE.getId(),
        new SearchIndexEntry[] { entry("p1", null) }));
    assertThat(find("Pegelstände").getHits()).extracting(HitDto::getId).containsExactly("p2");
  }

  @Test
  void indexQueueSavesAndDeletes()
  {
    IndexQueueClientFactory factory = new IndexQueueClientFactory();
    factory.setBaseUrl(url());
    IndexQueueAdapterServiceRESTResource queue = factory.createIndexQueueClient();

    queue.save(USER, entry("q1", "{\"title\":\"Badegewässer\"}"));
    assertThat(find("Badegewässer").getHitsTotal()).isEqualTo(1L);

    queue.deleteAndSendDeleteSingleIndexEntryMessage(USER, "portal", "dataset", "q1");
    assertThat(find("Badegewässer").getHitsTotal()).isZero();
  }

  @Test
  void recordedPhraseComesBackAsSuggestion()
  {
    search.recordSearchPhrase("Hochwasser Karte");

    assertThat(search.findSearchAsYouTypeSuggestions("hochw")).containsExactly("Hochwasser Karte");
  }
}
