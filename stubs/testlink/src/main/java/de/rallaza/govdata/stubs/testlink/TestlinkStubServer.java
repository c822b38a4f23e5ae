/*
 * Stand-in for a TestLink server, which cannot be had here; not part of the library. It answers
 * tl.getProjects over XML-RPC on localhost with the projects it was started with.
 */
package de.rallaza.govdata.stubs.testlink;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.webserver.WebServer;

/**
 * Startet den Stand-in: {@code java ... TestlinkStubServer <port> <projekt>...}.
 */
public class TestlinkStubServer
{
  private final List<String> projects;

  public TestlinkStubServer(List<String> projects)
  {
    this.projects = projects;
  }

  public static void main(String[] args) throws Exception
  {
    WebServer server = start(Integer.parseInt(args[0]), Arrays.asList(args).subList(1, args.length));
    System.out.println("TestLink stand-in listening on http://localhost:" + server.getPort());
  }

  /**
   * Startet den Server auf localhost; Port 0 wählt einen freien Port.
   */
  public static WebServer start(int port, List<String> projects) throws XmlRpcException, IOException
  {
    TestlinkStubServer handler = new TestlinkStubServer(projects);
    PropertyHandlerMapping mapping = new PropertyHandlerMapping();
    mapping.setRequestProcessorFactoryFactory(handlerClass -> request -> handler);
    mapping.addHandler("tl", TestlinkStubServer.class);
    WebServer server = new WebServer(port, InetAddress.getLoopbackAddress());
    server.getXmlRpcServer().setHandlerMapping(mapping);
    server.start();
    return server;
  }

  /**
   * {@code tl.getProjects}: die Testprojekte, je eines als Struktur mit ID und Name.
   */
  public Object[] getProjects(Map<String, Object> args) throws XmlRpcException
  {
    Object devKey = args.get("devKey");
    if (devKey == null || devKey.toString().isEmpty())
    {
      throw new XmlRpcException(2000, "Can not authenticate client: invalid developer key");
    }
    // Any non-empty devKey is accepted here, unlike TestLink, which checks it against the keys of
    // its users.
    Object[] result = new Object[projects.size()];
    for (int i = 0; i < projects.size(); i++)
    {
      Map<String, Object> project = new HashMap<>();
      project.put("id", String.valueOf(i + 1));
      project.put("name", projects.get(i));
      result[i] = project;
    }
    return result;
  }
}
