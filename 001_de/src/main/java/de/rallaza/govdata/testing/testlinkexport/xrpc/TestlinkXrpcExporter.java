package de.rallaza.govdata.testing.testlinkexport.xrpc;

import java.util.List;

public class TestlinkXrpcExporter
{

  /**
   * Fixed at construction and never reassigned in this class.
   */
  private final String url;

  public TestlinkXrpcExporter(String testlinkUrl, String key)
  {
    this.url = testlinkUrl;
  }

  public List<String> readAllProjects()
  {
    return null;
  }

}
