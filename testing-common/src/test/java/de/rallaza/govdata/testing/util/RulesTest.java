/*
 * Tests a JUnit rule for expected client errors: one test matches a thrown exception by type,
 * cause and cause status, the other asserts that a status mismatch fails.
 */
package de.rallaza.govdata.testing.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.rallaza.govdata.common.client.impl.EntityNotFoundException;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class RulesTest
{
  @Rule
  public ExpectedClientErrorException thrown = ExpectedClientErrorException.none();

  @Test
  public void clientErrorIsMatchedByItsCauseAndStatus()
  {
    thrown.expect(EntityNotFoundException.class);
    thrown.expectCause(NotFoundException.class);
    thrown.expectCauseStatus(Response.Status.NOT_FOUND);

    // The NotFoundException cause carries the 404 status that expectCauseStatus checks.
    throw new EntityNotFoundException("weg", new NotFoundException());
  }

  @Test
  public void otherStatusFailsTheTest()
  {
    // A separate rule is applied by hand, so its AssertionError can be asserted instead of failing
    // this test.
    ExpectedClientErrorException rule = ExpectedClientErrorException.none();
    rule.expectStatus(Response.Status.CONFLICT);
    Statement notFound = new Statement()
    {
      @Override
      public void evaluate()
      {
        throw new NotFoundException();
      }
    };

    assertThatThrownBy(rule.apply(notFound, Description.EMPTY)::evaluate).isInstanceOf(AssertionError.class);
  }
}
