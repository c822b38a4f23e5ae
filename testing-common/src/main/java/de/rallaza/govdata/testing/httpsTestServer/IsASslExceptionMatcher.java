/*
 * This Hamcrest matcher accepts an SSLException, which covers handshake failures, or a
 * SocketException, so a TLS failure that shows up as a broken socket also matches. Null and any
 * other type do not match.
 */
package de.rallaza.govdata.testing.httpsTestServer;

import java.net.SocketException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

public class IsASslExceptionMatcher extends BaseMatcher<Throwable>
{
  @Override
  public boolean matches(Object item)
  {
    return item instanceof SSLHandshakeException
        || item instanceof SocketException
        || item instanceof SSLException;
  }

  @Override
  public void describeTo(Description description)
  {
    description.appendText("Is no SSLException");
  }

}
