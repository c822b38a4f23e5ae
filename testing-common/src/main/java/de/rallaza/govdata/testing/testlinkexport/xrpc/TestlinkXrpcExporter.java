/*
 * Reads the names of all TestLink projects over XML-RPC with the Apache XML-RPC client. The
 * constructor only stores the server URL and developer key. Each readAllProjects call builds a new
 * client and calls tl.getProjects with one map whose devKey entry holds the key. It then collects
 * the name entry of each returned map.
 */
package de.rallaza.govdata.testing.testlinkexport.xrpc;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class TestlinkXrpcExporter
{

  private final String url;

  /**
   * Der Developer-Key, mit dem sich der Exporter bei der TestLink-API ausweist.
   */
  private final String key;

  public TestlinkXrpcExporter(String testlinkUrl, String key)
  {
    this.url = testlinkUrl;
    this.key = key;
  }

  /**
   * Liest die Namen aller Testprojekte über {@code tl.getProjects}.
   */
  public List<String> readAllProjects()
  {
    try
    {
      XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
      // A malformed URL is only detected here, on each call, not in the constructor.
      config.setServerURL(new URL(url));
      XmlRpcClient client = new XmlRpcClient();
      client.setConfig(config);
      Map<String, Object> params = new HashMap<>();
      params.put("devKey", key);
      List<String> names = new ArrayList<>();
      // The reply must be an Object[] of maps; any other shape throws an uncaught
      // ClassCastException.
      for (Object project : (Object[]) client.execute("tl.getProjects", new Object[] { params }))
      {
        names.add((String) ((Map<?, ?>) project).get("name"));
      }
      return names;
    }
    catch (MalformedURLException | XmlRpcException e)
    {
      throw new IllegalStateException("TestLink-Projekte konnten nicht gelesen werden: " + url, e);
    }
  }

}
