/*
 * Tests that a MetricsHitDto survives a JSON round trip and that its date is written in the ISO
 * format.
 */
package de.rallaza.govdata.search.api.model.metrics.dto;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.rallaza.govdata.common.json.DateUtil;

import java.util.Date;

import org.junit.jupiter.api.Test;

class MetricsHitDtoTest
{
  @Test
  void dateSurvivesTheJsonRoundTrip() throws Exception
  {
    ObjectMapper mapper = new ObjectMapper();
    // The timestamp ends in 123 milliseconds, which the ISO format keeps through SSS.
    MetricsHitDto hit = MetricsHitDto.builder().name("csv").date(new Date(1580472300123L)).total_count(3L).build();

    String json = mapper.writeValueAsString(hit);

    assertThat(mapper.readValue(json, MetricsHitDto.class)).isEqualTo(hit);
    assertThat(json).contains(DateUtil.formatDate(hit.getDate(), DateUtil.ISO_DATE_FORMAT));
    // The local pattern has no milliseconds, so formatting and parsing back gives 1580472300000;
    // both steps use the JVM time zone.
    assertThat(DateUtil.parseDateString(DateUtil.formatDate(hit.getDate(), "yyyy-MM-dd'T'HH:mm:ss")))
        .isEqualTo(new Date(1580472300000L));
  }
}
