/*
 * Holds one metrics entry, with a name, publisher, date and total count plus lists of integer
 * values, double percentages and string labels; unknown JSON properties are ignored when reading.
 */
package de.rallaza.govdata.search.api.model.metrics.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.DateDeserializers;

import de.rallaza.govdata.common.json.DateSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Enthält den Publisher, Datum, Art und Anzahl des
 * gelieferten Datensatzen.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetricsHitDto implements Serializable
{

  /**
   * Serial UID
   */
  private static final long serialVersionUID = 1L;

  @JsonProperty
  private String name;

  @JsonProperty
  private String publisher;

  /**
   * Read with Jackson's built-in Date deserializer, but written through the project's
   * DateSerializer.
   */
  @JsonDeserialize(using = DateDeserializers.DateDeserializer.class)
  @JsonProperty
  @JsonSerialize(using = DateSerializer.class)
  private Date date;

  @JsonProperty
  private Long total_count;

  @JsonProperty
  private List<Integer> data;

  @JsonProperty
  private List<Double> data_percent;

  @JsonProperty
  private List<String> labels;

}
