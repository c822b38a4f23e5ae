package de.rallaza.govdata.common.api;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Response für den Fall dass eine neue Entity angelegt wurde
 */
@Schema(description = "Response für den Fall dass eine neue Entity angelegt wurde.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EntityCreatedResponse
{
  /**
   * Null until it is set, because the no-arg constructor and the setters allow an empty response.
   */
  @Schema(required = true, description = "Die ID der gespeicherten Entität.")
  private Long id;
}
