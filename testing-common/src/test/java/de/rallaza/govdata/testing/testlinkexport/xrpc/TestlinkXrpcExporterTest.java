package de.rallaza.govdata.testing.testlinkexport.xrpc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.rallaza.govdata.stubs.testlink.TestlinkStubServer;

import java.util.Arrays;

import org.apache.xmlrpc.webserver.WebServer;
import org.junit.jupiter.api.Test;

class TestlinkXrpcExporterTest
{
  @Test
  void listsTheProjectsOfTheServer() throws Exception
  {
    WebServer server = TestlinkStubServer.start(0, Arrays.asList("Portal", "Suche"));
    try
    {
      String url = "http://localhost:" + server.getPort() + "/lib/api/xmlrpc/v1/xmlrpc.php";

      assertThat(new TestlinkXrpcExporter(url, "devkey").readAllProjects()).containsExactly("Portal", "Suche");
      assertThatThrownBy(() -> new TestlinkXrpcExporter(url, "").readAllProjects())
          .isInstanceOf(IllegalStateException.class);
    }
    finally
    {
      server.shutdown();
    }
  }
}
