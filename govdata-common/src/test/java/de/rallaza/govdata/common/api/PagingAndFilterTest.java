/*
 * Tests the paging and filter values: the limit of a PageableRequest, the offset, limit and order
 * a PagedList takes from it, when a SearchFilter counts as empty, and that a clone gets its own
 * lists.
 */
package de.rallaza.govdata.common.api;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class PagingAndFilterTest
{
  @Test
  void pagedListTakesOffsetAndOrderFromTheRequest()
  {
    // Page 3 with size 1000: the request reports limit 3000 (3 * 1000), while the PagedList built
    // from it reports offset 3000 and limit 1000.
    PageableRequest request = new PageableRequest(3, 1000, "title", "desc");
    PagedList<String> page = new PagedList<>(Collections.singletonList("a"), 3001L, request);

    assertThat(request.getLimit()).isEqualTo(3000L);
    // The product must be computed as long: 3 * 2147483647 = 6442450941 does not fit in an int.
    assertThat(new PageableRequest(3, Integer.MAX_VALUE, null, null).getLimit()).isEqualTo(3L * Integer.MAX_VALUE);
    assertThat(page.getOffset()).isEqualTo(3000L);
    assertThat(page.getLimit()).isEqualTo(1000L);
    assertThat(page.getOrder()).isEqualTo(SortOrder.DESC);
    assertThat(new PagedList<>(null, 0L, new PageableRequest(0, 10, null, "asc")).getOrder()).isEqualTo(SortOrder.ASC);
    // The four-argument constructor takes offset and limit directly; an empty list makes the page
    // empty.
    assertThat(new PagedList<>(new ArrayList<>(), 0L, 0L, 0L).isEmpty()).isTrue();
  }

  @Test
  void searchFilterIsEmptyWithoutKeyOrColumnsAndClonesItsLists()
  {
    SearchFilter filter = SearchFilter.builder().searchKey("wasser").searchColumns(new ArrayList<>(Arrays.asList("title")))
        .searchTags(new ArrayList<>(Arrays.asList("t1"))).build();

    assertThat(filter.isEmpty()).isFalse();
    assertThat(SearchFilter.isEmpty(null)).isTrue();
    // A search key alone is not enough: without search columns the filter counts as empty.
    assertThat(SearchFilter.builder().searchKey("wasser").searchColumns(new ArrayList<>()).build().isEmpty()).isTrue();

    SearchFilter clone = filter.clone();
    // Adding to the clone's tags must leave the original at "t1", so the two filters must not
    // share the list.
    clone.getSearchTags().add("t2");
    assertThat(clone.getSearchKey()).isEqualTo("wasser");
    assertThat(filter.getSearchTags()).containsExactly("t1");
  }
}
