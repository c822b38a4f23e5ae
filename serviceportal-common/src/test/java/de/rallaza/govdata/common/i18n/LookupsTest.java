/*
 * Checks id and locale lookups of ServiceportalLanguages, SearchIndexMessageType and SearchOrigin,
 * including what they fall back to. It also checks that ObjAsStringComparator orders mixed objects
 * as German text.
 */
package de.rallaza.govdata.common.i18n;

import static org.assertj.core.api.Assertions.assertThat;

import de.rallaza.govdata.common.messaging.SearchIndexMessageType;
import de.rallaza.govdata.common.search.SearchOrigin;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class LookupsTest
{
  @Test
  void languagesAreFoundByIdAndLocale()
  {
    // "EN" in upper case finds EN although the valid ids are lower case, so this lookup does not
    // depend on case.
    assertThat(ServiceportalLanguages.getById("EN")).isEqualTo(ServiceportalLanguages.EN);
    assertThat(ServiceportalLanguages.getByLocale(Locale.GERMANY)).isEqualTo(ServiceportalLanguages.DE);
    // A null id gives UNKNOWN rather than an exception, yet "unknown" is not a valid id and
    // UNKNOWN is missing from validValueIds.
    assertThat(ServiceportalLanguages.getById(null)).isEqualTo(ServiceportalLanguages.UNKNOWN);
    assertThat(ServiceportalLanguages.isValid("unknown")).isFalse();
    assertThat(ServiceportalLanguages.validValueIds()).containsExactly("de", "en", "fr");
  }

  @Test
  void messageTypesAndOriginsAreFoundById()
  {
    assertThat(SearchIndexMessageType.getTypeById(3)).isEqualTo(SearchIndexMessageType.UPDATEMETADATA);
    assertThat(SearchIndexMessageType.UPDATEMETADATA.getSuccessor()).isEqualTo(SearchIndexMessageType.UPDATE_DONE);
    // An id with no message type, such as 42, gives UNKNOWN.
    assertThat(SearchIndexMessageType.getTypeById(42)).isEqualTo(SearchIndexMessageType.UNKNOWN);
    // "liferay" maps to PORTAL, and an unmatched id such as "anders" falls back to PORTAL too.
    assertThat(SearchOrigin.getById("liferay")).isEqualTo(SearchOrigin.PORTAL);
    assertThat(SearchOrigin.getById("soap_api")).isEqualTo(SearchOrigin.SOAP_API);
    assertThat(SearchOrigin.getById("anders")).isEqualTo(SearchOrigin.PORTAL);
  }

  @Test
  void objectsAreSortedAsGermanText()
  {
    List<Object> values = Arrays.asList("Zebra", "äpfel", "Apfel", 10, null);
    values.sort(ObjAsStringComparator.INSTANCE);

    // The number comes first, "Apfel" sorts before "äpfel", and null lands between "äpfel" and
    // "Zebra", where the text "null" would sort.
    assertThat(values).containsExactly(10, "Apfel", "äpfel", null, "Zebra");
  }
}
