package de.rallaza.govdata.data.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.rallaza.govdata.search.api.model.search.dto.BoundingBoxDto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO für einen Zustand mit seinen Filterkriterien.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class StateDto implements Serializable
{
	/**
	 * Bump this if the field set changes incompatibly, or previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@JsonProperty
	private String id;

	@JsonProperty
	private String name;

	@JsonProperty
	private int displayId;

	@JsonProperty
	private String displayName;

	@JsonProperty
	private BoundingBoxDto boundingBox;

	/**
	 * Lists may be null when omitted from the JSON; callers must treat null and empty alike or
	 * check both.
	 */
	@JsonProperty
	private List<String> filterTitle;

	@JsonProperty
	private List<String> filterTags;

	@JsonProperty
	private List<String> filterDescription;

	/**
	 * Primitive, so an absent JSON value deserializes as false rather than null.
	 */
	@JsonProperty
	private boolean filterSpatial;

	@JsonProperty
	private List<String> filterGeocodingUri;

	@JsonProperty
	private List<String> filterGeocodingLevelUri;

	@JsonProperty
	private List<String> filterGeocodingDescription;

	@JsonProperty
	private List<String> filterContributorIds;
}
