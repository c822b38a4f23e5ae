/*
 * Adds an HTTP Basic Authorization header to every outgoing request. The header value is built
 * once in the constructor and reused.
 */
package de.rallaza.govdata.common.client;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

import lombok.SneakyThrows;

import org.jboss.resteasy.util.Base64;

public class AuthHeaderRequestFilter implements ClientRequestFilter
{
  private final String authToken;

  @SneakyThrows(UnsupportedEncodingException.class)
  public AuthHeaderRequestFilter(String username, String password)
  {
    // Example: user "a" and password "b" encode "a:b" to give "Basic YTpi".
    authToken = "Basic " + Base64.encodeBytes((username + ":" + password).getBytes("UTF-8"));
  }

  @Override
  public void filter(ClientRequestContext requestContext) throws IOException
  {
    // add appends, so any Authorization value already present stays alongside this one.
    requestContext.getHeaders().add(HttpHeaders.AUTHORIZATION, authToken);
  }

}
