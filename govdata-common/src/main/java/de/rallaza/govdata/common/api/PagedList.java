/*
 * Wraps one page of results with its offset, page size, total count and sort information for API
 * responses. One constructor takes bare counts, one derives offset, limit and sort from a
 * PageableRequest, and one takes explicit sort values. isEmpty is kept out of the JSON by
 * @JsonIgnore.
 */
package de.rallaza.govdata.common.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Schema
@NoArgsConstructor
public class PagedList<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  @Schema(description = "Liste mit den Elementen")
  private List<T> items;

  @Schema(description = "Startposition bei ")
  private Long offset;

  @Schema(description = "Anzahl der Elemente in der Liste")
  private Long limit;

  @Schema(description = "Anzahl aller Elemente")
  private Long total;

  @Schema(description = "Feld nach dem sortiert wurde")
  private String sort;

  @Schema(description = "Sortierrichtung")
  private SortOrder order;

  /**
   * Leaves sort and order null.
   */
  public PagedList(List<T> items, Long total, Long offset, Long limit) {
    this.items = items;
    this.offset = offset;
    this.limit = limit;
    this.total = total;
  }

  public PagedList(List<T> items, Long total, PageableRequest pageableRequest) {
    this.items = items;
    // Same value as PageableRequest.getLimit(): page 3 with pageSize 50 gives offset 150. limit is
    // the requested page size, not the number of items actually returned.
    this.offset = ((long) pageableRequest.getPage() * pageableRequest.getPageSize());
    this.limit = ((long) pageableRequest.getPageSize());
    this.total = total;
    this.sort = pageableRequest.getSortProperty();
    // Only an exact "asc" yields ASC; any other value, including null or "ASC", yields DESC.
    this.order = PageableRequest.SORT_ASC.equals(pageableRequest.getSortDirection())
        ? SortOrder.ASC : SortOrder.DESC;
  }

  public PagedList(List<T> items, Long total, Long offset, Long limit, String sortProperty,
      SortOrder sortOrder) {
    this.items = items;
    this.offset = offset;
    this.limit = limit;
    this.total = total;
    this.sort = sortProperty;
    this.order = sortOrder;
  }

  @JsonIgnore
  public boolean isEmpty() {
    // A null list counts as empty, so callers need no separate null check.
    return getItems() == null || getItems().isEmpty();
  }
}
