/*
 * A serializable paging and sorting request holding page index, page size and an optional sort
 * property and direction. The static factories fill it through the Lombok builder, and Lombok also
 * supplies the accessors, equality and both constructors.
 */
package de.rallaza.govdata.common.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Paging implements Serializable {

  private static final long serialVersionUID = 1L;
  
  public static Paging create(int page, int pageSize, String sortProperty, String sortDirection) {
    return Paging.builder()
        .page(page)
        .pageSize(pageSize)
        .sortProperty(sortProperty)
        .sortDirection(sortDirection)
        .build();
  }

  /**
   * sortDirection is not set here, so the builder leaves it null.
   */
  public static Paging create(int page, int pageSize, String sortProperty) {
    return Paging.builder()
        .page(page)
        .pageSize(pageSize)
        .sortProperty(sortProperty)
        .build();
  }
  
  private int page;
  private int pageSize;
  private String sortProperty;
  private String sortDirection;
}
