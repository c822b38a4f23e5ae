/*
 * Carries one CKAN REST API resource to and from JSON through Jackson, field by field, while
 * Lombok adds accessors, equality, a builder and both constructors, the no-argument one letting
 * Jackson create instances before filling fields.
 */
package de.rallaza.govdata.data.api.ckan.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.rallaza.govdata.common.json.DateDeserializer;
import de.rallaza.govdata.common.json.DateSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Data Transfer Object for Resource in CKAN REST API
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ResourceDto implements Serializable
{
	/**
	 * Changing this makes earlier Java-serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3L;
	
	@JsonProperty
	private String id;
	
	@JsonProperty
	private String name;
	
	@JsonProperty
	private String nameOnlyText;
	
	@JsonProperty
	private String description;
	
	@JsonProperty
	private String descriptionOnlyText;
	
	@JsonProperty
	private String url;
	
	@JsonProperty
	private String format;
	
	@JsonProperty
	private String formatShort;
	
	@JsonProperty
	private List<String> language;
	
	/**
	 * Dates go through the project's own serializer pair rather than Jackson's default, as does
	 * modified.
	 */
	@JsonProperty
	@JsonDeserialize(using = DateDeserializer.class)
	@JsonSerialize(using = DateSerializer.class)
	private Date issued;
	
	@JsonProperty
	@JsonDeserialize(using = DateDeserializer.class)
	@JsonSerialize(using = DateSerializer.class)
	private Date modified;
	
	@JsonProperty
	private LicenceDto license;
	
	/**
	 * Primitive, so false when the JSON omits it; hvd likewise.
	 */
	@JsonProperty
	private boolean open;
	
	@JsonProperty
	private String licenseAttributionByText;
	
	@JsonProperty
	private String plannedAvailability;
	
	@JsonProperty
	private String availability;
	
	@JsonProperty
	private String availabilityDisplay;
	
	/**
	 * The JSON key is this field name as spelled, so renaming it changes the wire format.
	 */
	@JsonProperty
	private String shortendAvailability;
	
	@JsonProperty
	private List<AccessServiceDto> accessServices;
	
	@JsonProperty
	private boolean hvd;
}
