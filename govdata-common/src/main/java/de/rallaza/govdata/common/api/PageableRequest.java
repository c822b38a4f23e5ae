/*
 * Binds the paging and sorting query parameters of a JAX-RS request into one bean. PagedList reads
 * page, pageSize, sortProperty and sortDirection from it to fill its offset, limit, sort and
 * order.
 */
package de.rallaza.govdata.common.api;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Repräsentiert ein Pageable
 */
@Data
@NoArgsConstructor
@Schema
public class PageableRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  public static final String SORT_ASC = "asc";
  public static final String SORT_DESC = "desc";

  @Schema(description = "Seite die geladen werden soll.")
  @DefaultValue(value = "0")
  @QueryParam("page")
  private int page;

  @Schema(description = "Anzahl der Elemente je Seite.")
  @DefaultValue(value = "1000")
  @QueryParam("pageSize")
  private int pageSize;

  @Schema(description = "Feld nach dem sortiert werden soll.")
  @QueryParam("sortProperty")
  private String sortProperty;

  @Schema(allowableValues = {SORT_ASC, SORT_DESC}, description = "Sortierrichtung")
  @QueryParam("sortDirection")
  @DefaultValue(value = SORT_ASC)
  private String sortDirection;

  /**
   * @return Limit der entsprechenden Seite wird errechnet.
   */
  public long getLimit() {
    // Returns the index of the first element of the page, not its size: page 2 with pageSize 1000
    // gives 2000. The long cast keeps large products from overflowing int.
    return ((long) page) * pageSize;
  }

  /**
   * The JAX-RS defaults (page 0, pageSize 1000, "asc") apply only when query parameters are bound.
   * Neither this constructor nor the no-arg one applies them, and the no-arg one leaves the ints
   * at 0 and the strings null.
   */
  public PageableRequest(int page, int pageSize,
      String sortProperty, String sortDirection) {
    this.page = page;
    this.pageSize = pageSize;
    this.sortProperty = sortProperty;
    this.sortDirection = sortDirection;
  }
}
