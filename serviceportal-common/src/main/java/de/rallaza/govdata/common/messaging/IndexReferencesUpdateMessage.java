package de.rallaza.govdata.common.messaging;

import de.rallaza.govdata.common.i18n.ServiceportalLanguages;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Allows to update indexed objects by their ID
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class IndexReferencesUpdateMessage implements Serializable
{

  /**
   * Instances are serialized through messaging. Changing this value makes instances serialized
   * with the old value fail to deserialize. newValue is declared as Object, so whatever is stored
   * in it must also be serializable at runtime.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Language.
   */
  private ServiceportalLanguages language;

  /**
   * Type.
   */
  private String type;

  /**
   * Field path to search (e.g. leistungen.organisationseinheit)
   */
  private String fieldPathToSearch;

  /**
   * Field name to search (e.g. id)
   */
  private String fieldNameToSearch;

  /**
   * ID to search
   */
  private Long idToSearch;

  /**
   * Field name to update (e.g. label)
   */
  private String fieldNameToUpdate;

  /**
   * New value.
   */
  private Object newValue;

  /**
   * Nested path inside the indexed object (e.g. weitereInformationen.organisationseinheit)
   */
  @Builder.Default
  private String nestedPath = null;
}
