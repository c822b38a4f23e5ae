/*
 * Response returned after a file is shared, pairing the stored entity's UUID with a secret; Lombok
 * supplies accessors, builder and constructors, and the Schema annotations mark both fields
 * required in the API description.
 */
package de.rallaza.govdata.common.api;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/** 
 * Response für den Fall dass eine neue Entity geteilt wurde
 */
@Schema(description = "Response für den Fall dass eine neue Entity geteilt wurde.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DateiSharedResponse
{
  @Schema(required = true, description = "Die ID der gespeicherten Entität.")
  private UUID fileUuid;  
  
  @Schema(required = true, description = "Der Schlüssel.")
  private String secret;
}
