package de.rallaza.govdata.testing.util;

import static org.hamcrest.Matchers.instanceOf;
import static org.hamcrest.Matchers.is;

import javax.ws.rs.core.Response;

import lombok.NoArgsConstructor;
import lombok.experimental.Delegate;

import org.junit.rules.ExpectedException;
import org.junit.rules.TestRule;

/**
 * Created via the static none(); until an expect method is called, the delegated rule expects no
 * exception.
 */
@NoArgsConstructor(staticName = "none")
public class ExpectedClientErrorException  implements TestRule
{

  /**
   * Lombok generates forwarding methods, so apply and expect come from the wrapped
   * ExpectedException.
   */
  @Delegate
  private final ExpectedException delegate = ExpectedException.none();

  /**
   * Erzeugt Expectation passend zum Status
   * 
   * @param status
   */
  public void expectStatus(Response.Status status)
  {
    // Checks the thrown exception's response.status against the numeric code, for example 404 for
    // NOT_FOUND.
    expect(BeanPropertyMatcher.property("response.status", is(status.getStatusCode())));
  }

 
  /**
   * Erzeugt Expectation für Entitiy
   * @param entity
   */
  
  public void expectEntity(Object entity)
  {
    expect(BeanPropertyMatcher.property("response.entity", is(entity)));
  }

  /**
   * Erzeugt Expectation passend zum causeClasse
   * @param cause
   */
  public void expectCause(Class<? extends Throwable> cause)
  {
    expect(BeanPropertyMatcher.property("cause", is(instanceOf(cause))));
  }

  /**
   * Erzeugt Expectation passend zum Cause status
   * @param status
   */
  public void expectCauseStatus(Response.Status status)
  {
    // The same status check, applied to the response of the exception's cause.
    expect(BeanPropertyMatcher.property("cause.response.status", is(status.getStatusCode())));
  }

  /**Erzeugt Expectation für Error Entitiy
   * @param entity
   */
  public void expectCauseEntity(Object entity)
  {
    expect(BeanPropertyMatcher.property("cause.response.entity", is(entity)));
  }
}
