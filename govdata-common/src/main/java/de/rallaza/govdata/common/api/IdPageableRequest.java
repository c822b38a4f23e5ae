/*
 * Paging request whose sort property defaults to id, both through the QueryParam default and
 * through the two-argument constructor; the generated equals, hashCode and toString include the
 * superclass state.
 */
package de.rallaza.govdata.common.api;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema
public class IdPageableRequest extends PageableRequest implements Serializable
{
  
  private static final long serialVersionUID = 1L;
  
  @Schema(description = "Feld nach dem sortiert werden soll")
  @QueryParam(value = "sortProperty")
  @DefaultValue(value = "id")
  private @Getter @Setter String sortProperty;
  
  
  public IdPageableRequest(int page, int pageSize)
  {
    this(page, pageSize, "id", "asc");
  }
  
  /**
   * sortProperty goes to the PageableRequest constructor and is also kept in this class's own
   * field, which backs the generated getter and setter.
   */
  public IdPageableRequest(int page, int pageSize, String sortProperty, String sortDirection)
  {
    super(page, pageSize, sortProperty, sortDirection);
    this.sortProperty = sortProperty;
  }
  
}
