/*
 * Stand-in for the services behind the clients of this library, which cannot be had here; not part
 * of the library. One embedded HTTP server on localhost serves the govdata-db service under
 * /govdata-db, the search service under /index-application2 and the index queue under /index-queue.
 */
package de.rallaza.govdata.stubs;

import com.sun.net.httpserver.HttpServer;

import de.rallaza.govdata.common.client.DateConverterProvider;
import de.rallaza.govdata.db.api.model.Showcase;
import de.rallaza.govdata.db.api.model.ShowcaseCategory;
import de.rallaza.govdata.db.api.model.ShowcaseContact;
import de.rallaza.govdata.db.api.model.ShowcaseImage;
import de.rallaza.govdata.db.api.model.ShowcaseKeyword;
import de.rallaza.govdata.db.api.model.ShowcaseLink;
import de.rallaza.govdata.db.api.model.ShowcasePlatform;
import de.rallaza.govdata.db.api.model.ShowcaseType;
import de.rallaza.govdata.db.api.model.ShowcaseUsedDataset;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.jboss.resteasy.plugins.server.sun.http.HttpContextBuilder;

/**
 * Startet die Stand-in-Dienste: {@code java ... StubServer <port>}.
 */
public final class StubServer
{
  private StubServer()
  {
  }

  public static void main(String[] args) throws IOException
  {
    HttpServer server = start(Integer.parseInt(args[0]));
    System.out.println("Stand-in services listening on http://localhost:" + server.getAddress().getPort());
  }

  /**
   * Startet den Server auf localhost; Port 0 wählt einen freien Port.
   */
  public static HttpServer start(int port) throws IOException
  {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    bind(server, "/govdata-db", new ShowcaseService(createEntityManagerFactory()));
    SearchIndex index = new SearchIndex();
    bind(server, "/index-application2", new SearchService(index), new IndexingServices.Portalsuche(index));
    bind(server, "/index-queue", new IndexingServices.IndexQueue(index));
    server.start();
    return server;
  }

  private static void bind(HttpServer server, String path, Object... resources)
  {
    HttpContextBuilder builder = new HttpContextBuilder();
    builder.setPath(path);
    builder.getDeployment().getProviders().add(new DateConverterProvider());
    for (Object resource : resources)
    {
      builder.getDeployment().getResources().add(resource);
    }
    builder.bind(server);
  }

  private static SessionFactory createEntityManagerFactory()
  {
    return new Configuration()
        .addAnnotatedClass(Showcase.class)
        .addAnnotatedClass(ShowcaseType.class)
        .addAnnotatedClass(ShowcaseImage.class)
        .addAnnotatedClass(ShowcaseLink.class)
        .addAnnotatedClass(ShowcaseUsedDataset.class)
        .addAnnotatedClass(ShowcasePlatform.class)
        .addAnnotatedClass(ShowcaseCategory.class)
        .addAnnotatedClass(ShowcaseKeyword.class)
        .addAnnotatedClass(ShowcaseContact.class)
        .setProperty("hibernate.connection.url",
            "jdbc:h2:mem:govdata-db-" + System.nanoTime() + ";DB_CLOSE_DELAY=-1")
        .setProperty("hibernate.hbm2ddl.auto", "create-drop")
        .setProperty("javax.persistence.validation.mode", "none")
        .buildSessionFactory();
  }
}
