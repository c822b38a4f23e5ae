/*
 * Carries an integer message type together with an array of search index entries as one
 * Lombok-generated data bean.
 */
package de.rallaza.govdata.search.api.model.internal;

import de.rallaza.govdata.common.messaging.SearchIndexEntry;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode
@ToString
public class JmsDataWrapper
{
  private int messageType;

  private SearchIndexEntry[] entries;
}
