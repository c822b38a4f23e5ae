package de.rallaza.govdata.data.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Value object for one state as shown in a listing; Lombok generates accessors, equals/hashCode, a
 * builder and a no-arg constructor that Jackson needs for deserialization.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DisplayStateDto implements Serializable
{
	private static final long serialVersionUID = 1L;

	@JsonProperty
	private int id;

	@JsonProperty
	private String stateKey;

	@JsonProperty
	private String displayName;

	@JsonProperty
	private String name;

	/**
	 * A long, so counts beyond the int range are carried without overflow.
	 */
	@JsonProperty
	private long resultCount;

	@JsonProperty
	private String cssClass;

	@JsonProperty
	private boolean blocked;
}
