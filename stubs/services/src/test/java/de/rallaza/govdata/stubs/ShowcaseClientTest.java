package de.rallaza.govdata.stubs;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.sun.net.httpserver.HttpServer;

import de.rallaza.govdata.common.api.PageableRequest;
import de.rallaza.govdata.common.api.PagedList;
import de.rallaza.govdata.common.api.SearchFilter;
import de.rallaza.govdata.common.api.SearchType;
import de.rallaza.govdata.common.client.impl.EntityNotFoundException;
import de.rallaza.govdata.common.client.impl.RestCallFailedException;
import de.rallaza.govdata.common.client.impl.ValidationException;
import de.rallaza.govdata.db.api.ShowcaseClientFactory;
import de.rallaza.govdata.db.api.ShowcaseResource;
import de.rallaza.govdata.db.api.model.Showcase;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShowcaseClientTest
{
  private static HttpServer server;

  private static ShowcaseResource client;

  @BeforeAll
  static void start() throws Exception
  {
    server = StubServer.start(0);
    client = factory("http://localhost:" + server.getAddress().getPort()).createShowcaseClient();
  }

  @AfterAll
  static void stop()
  {
    server.stop(0);
  }

  static ShowcaseClientFactory factory(String url)
  {
    ShowcaseClientFactory factory = new ShowcaseClientFactory();
    factory.setBaseUrl(url);
    factory.setServiceUser("test");
    factory.setServicePassword("secret");
    return factory;
  }

  @Test
  void createListReadUpdateCountAndDelete()
  {
    Long first = client.create(Showcase.builder().title("Erster").build()).getId();
    Long second = client.create(Showcase.builder().title("Zweiter").build()).getId();

    PagedList<Showcase> page = client.list(new PageableRequest(0, 1, null, "asc"), new SearchFilter());
    assertThat(page.getTotal()).isEqualTo(client.count(new SearchFilter()));
    assertThat(page.getItems()).extracting(Showcase::getTitle).hasSize(1);

    Showcase read = client.read(second);
    assertThat(read.getTitle()).isEqualTo("Zweiter");
    assertThat(read.getCreateDate()).isNotNull().isEqualTo(read.getModifyDate());

    read.setTitle("Geändert");
    client.update(second, read);
    assertThat(client.read(second).getTitle()).isEqualTo("Geändert");

    long before = client.count(new SearchFilter());
    client.delete(first);
    assertThat(client.count(new SearchFilter())).isEqualTo(before - 1);
    assertThatThrownBy(() -> client.read(first)).isInstanceOf(EntityNotFoundException.class);
  }

  @Test
  void listAndCountApplyTheFilterAndListSorts()
  {
    for (String title : List.of("Baustellen Berlin", "Wasserpegel Elbe", "Baumkataster Bonn"))
    {
      client.create(Showcase.builder().title(title).build());
    }
    SearchFilter filter = SearchFilter.builder().searchKey("bAU").searchColumns(List.of("notes", "title"))
        .searchType(SearchType.PHRASE).build();

    PagedList<Showcase> page = client.list(new PageableRequest(0, 2, "title", "desc"), filter);

    assertThat(page.getItems()).extracting(Showcase::getTitle)
        .containsExactly("Baustellen Berlin", "Baumkataster Bonn");
    assertThat(page.getTotal()).isEqualTo(2);
    assertThat(client.count(filter)).isEqualTo(2);
  }

  @Test
  void refusedShowcaseAndUnknownServiceAreMapped()
  {
    assertThatThrownBy(() -> client.create(Showcase.builder().title("").build()))
        .isInstanceOf(ValidationException.class).hasMessageContaining("title");
    assertThatThrownBy(() -> factory("http://localhost:" + server.getAddress().getPort() + "/none")
        .createShowcaseClient().count(new SearchFilter()))
        .isInstanceOf(RestCallFailedException.class);
  }
}
