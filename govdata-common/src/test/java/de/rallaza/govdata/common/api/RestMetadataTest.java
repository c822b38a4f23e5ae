/*
 * Tests the rights check of the user metadata and how the service account session derives its
 * context from the context id, the context type and the client id.
 */
package de.rallaza.govdata.common.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Test;

class RestMetadataTest
{
  @Test
  void rightsAreCheckedAsServiceAndRightName()
  {
    // Rights are given as a comma-separated string of service:right pairs.
    RestUserAndMandantAndRechteMetadata user =
        new RestUserAndMandantAndRechteMetadata("u1", "admin:lesen,formular:schreiben", null, null);

    assertThat(user.hasRecht("formular", "schreiben")).isTrue();
    // admin only has lesen, so a right counts only when service and right name match together.
    assertThat(user.hasRecht("admin", "schreiben")).isFalse();
    // Without a rights string every check is false.
    assertThat(new RestUserAndMandantAndRechteMetadata().hasRecht("admin", "lesen")).isFalse();
    // Returns normally when the right is present; otherwise it throws the exception built by the
    // supplier.
    user.verifyHasRight("admin", "lesen", IllegalStateException::new);
    assertThatThrownBy(() -> user.verifyHasRight("admin", "loeschen", IllegalStateException::new))
        .isInstanceOf(IllegalStateException.class);
    // The constructor left the remaining values null, and verifyMandantIsSet is expected to throw
    // the supplied exception.
    assertThatThrownBy(() -> user.verifyMandantIsSet(IllegalArgumentException::new))
        .isInstanceOf(IllegalArgumentException.class);
  }

  @Test
  void sessionContextFollowsTheContextIdAndType()
  {
    RestServicekontoSessionMetadata own = RestServicekontoSessionMetadata.builder()
        .persoenlichesKontoId("7").servicekontoContextType("PERSOENLICH").build();
    RestServicekontoSessionMetadata organisation = RestServicekontoSessionMetadata.builder()
        .persoenlichesKontoId("7").servicekontoContextId("9").servicekontoContextType("ORGANISATIONSKONTO")
        .servicekontoClientId("api-client").build();

    // No context id was set, so for a PERSOENLICH context the personal account id "7" is used.
    assertThat(own.getServicekontoContextId()).isEqualTo("7");
    assertThat(own.isPersoenlichesKontoContext()).isTrue();
    assertThat(own.isMitgliedContext()).isFalse();
    assertThat(own.isApiSession()).isFalse();
    // Context id 9 next to personal account 7 is expected to count as impersonation, and the
    // client id makes it an API session.
    assertThat(organisation.isImpersonationContext()).isTrue();
    assertThat(organisation.isOrganisationsKontoContext()).isTrue();
    // The string id "9" is compared with the number 9L.
    assertThat(organisation.isServicekontoContextId(9L)).isTrue();
    assertThat(organisation.isApiSession()).isTrue();
    assertThat(new RestServicekontoSessionMetadata().isNotLoggedIn()).isTrue();

    RestServicekontoSessionMetadata withoutContext = new RestServicekontoSessionMetadata();
    withoutContext.setPersoenlichesKontoId("7");
    // With a personal account id but neither context type nor context id, the context id cannot be
    // derived and is expected to throw.
    assertThatThrownBy(withoutContext::getServicekontoContextId).isInstanceOf(IllegalArgumentException.class);
  }
}
