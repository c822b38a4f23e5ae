/*
 * Tests the testing helpers on two small beans: Entry, with an id, timestamps and a list, and
 * Sign, whose field next has Sign's own type. The checks cover assertDeepCopyOf telling a copy
 * that shares its list from one that doesn't, fillAllFields putting type-based test values into
 * the fields, and the TestUtil, AssertJUtils and DateUtil helpers that read ids or clear ids,
 * dates and empty lists.
 */
package de.rallaza.govdata.testing.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import de.rallaza.govdata.common.api.EntityCreatedResponse;
import de.rallaza.govdata.common.api.HasId;
import de.rallaza.govdata.common.api.PagedList;
import de.rallaza.govdata.common.api.Timestampable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.junit.jupiter.api.Test;

class HelpersTest
{
  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  public static class Entry implements HasId<Long>, Timestampable
  {
    private Long id;

    private String name;

    private boolean active;

    private int count;

    private List<Boolean> flags;

    private Date createDate;

    private Date modifyDate;

    /**
     * new String(name) gives a distinct String object and the list is copied, so no such field is
     * shared with the original; the dates stay shared, and name must not be null, since new
     * String(null) throws.
     */
    Entry copy()
    {
      return new Entry(id, new String(name), active, count, flags == null ? null : new ArrayList<>(flags),
          createDate, modifyDate);
    }
  }

  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  public static class Sign
  {
    private char letter;

    private byte level;

    private Sign next;
  }

  private static Entry entry()
  {
    return new Entry(7L, "Eintrag", true, 3, new ArrayList<>(List.of(true)), null, null);
  }

  @Test
  void deepCopyIsToldFromAShallowOne()
  {
    Entry original = entry();
    Entry shallow = original.copy();
    // Putting the original's list back makes the copy shallow in exactly one field, flags, the
    // field the ignoring variant below is told to skip.
    shallow.setFlags(original.getFlags());

    Assertions.assertDeepCopyOf(original.copy(), original);
    assertThatThrownBy(() -> Assertions.assertDeepCopyOf(shallow, original)).isInstanceOf(AssertionError.class);
    Assertions.assertDeepCopyOfIgoringNotSameForFields(shallow, original, "flags");
    Assertions.assertDeepCopyOf(new Sign('a', (byte) 1, null), new Sign('a', (byte) 1, null));
  }

  @Test
  void fillAllFieldsSetsTestValuesOfEveryType() throws Exception
  {
    Entry entry = new Entry();
    entry.setFlags(new ArrayList<>());

    // The map supplies the values for Long fields: id is expected to get 1L, the first of the
    // list. The empty flags list is expected to gain one entry, true.
    FieldUtils.fillAllFields(entry, Collections.singletonMap(Long.class, new ArrayList<>(List.of(1L, 2L))));

    assertThat(entry.getId()).isEqualTo(1L);
    assertThat(entry.getName()).isEqualTo("nameTestValue");
    assertThat(entry.isActive()).isTrue();
    assertThat(entry.getCount()).isEqualTo(52);
    assertThat(entry.getFlags()).containsExactly(true);
    assertThat(entry.getCreateDate()).isNotNull();
  }

  @Test
  void fillAllFieldsEndsAtAFieldOfTheFilledType() throws Exception
  {
    Sign sign = new Sign();

    FieldUtils.fillAllFields(sign, Map.of(char.class, 'x', byte.class, (byte) 2));

    // next has Sign's own type: filling is expected to go one level down and leave next.next as a
    // Sign with only default values instead of recursing without end.
    assertThat(sign.getNext().getNext()).isEqualTo(new Sign());
  }

  @Test
  void entitiesAreStrippedOfIdsDatesAndEmptyCollections()
  {
    Entry first = entry();
    Entry second = new Entry(8L, "Zweiter", false, 0, new ArrayList<>(), new Date(), new Date());
    List<Entry> entries = List.of(first, second);

    assertThat(AssertJUtils.extractTuples(entries, TestUtil.ToIdList::apply))
        .containsExactly(tuple(7L), tuple(8L));
    // makeIdsNull takes the PagedList and is expected to clear the id of each item in it; the date
    // helpers take the list itself.
    TestUtil.makeIdsNull(new PagedList<>(entries, 2L, 0L, 2L));
    TestUtil.makeCreateDatesNull(entries);
    TestUtil.makeModifyDatesNull(entries);
    // Only second's empty list becomes null; first's list is not empty and stays, as checked
    // below.
    TestUtil.makeEmptyCollectionsNull(second);

    assertThat(entries).extracting(Entry::getId, Entry::getCreateDate, Entry::getModifyDate)
        .containsOnly(tuple(null, null, null));
    assertThat(second.getFlags()).isNull();
    assertThat(first.getFlags()).containsExactly(true);
    assertThat(TestUtil.updateEntityIdReturn(new EntityCreatedResponse(9L), first).getId()).isEqualTo(9L);
    // Worked example: 1500 ms cut to second precision gives 1000 ms, so the part below a second is
    // dropped.
    assertThat(DateUtil.toPrecision(new Date(1500), TimeUnit.SECONDS)).isEqualTo(new Date(1000));
  }
}
