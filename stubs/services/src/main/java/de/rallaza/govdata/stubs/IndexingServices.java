/*
 * Stand-in for the indexing side of the search service and for the index queue, which cannot be
 * had here; not part of the library. Both feed the in-memory SearchIndex.
 */
package de.rallaza.govdata.stubs;

import de.rallaza.govdata.common.api.RestUserMetadata;
import de.rallaza.govdata.common.messaging.SearchIndexEntry;
import de.rallaza.govdata.common.messaging.SearchIndexMessageType;
import de.rallaza.govdata.index.queue.adapter.IndexQueueAdapterServiceRESTResource;
import de.rallaza.govdata.search.api.PortalsucheIndizierungResource;
import de.rallaza.govdata.search.api.model.internal.JmsDataWrapper;

import java.util.Arrays;
import java.util.List;

/**
 * Die Indizierung unter {@code /index-application2} und die Index-Queue unter {@code /index-queue}.
 */
final class IndexingServices
{
  private IndexingServices()
  {
  }

  static class Portalsuche implements PortalsucheIndizierungResource
  {
    private final SearchIndex index;

    Portalsuche(SearchIndex index)
    {
      this.index = index;
    }

    @Override
    public void addObjectToIndex(RestUserMetadata userMetadata, List<SearchIndexEntry> searchIndexEntryList)
    {
      index.save(searchIndexEntryList);
    }

    @Override
    public void receiveSuchindexQueueMessage(JmsDataWrapper jmsWrapper)
    {
      List<SearchIndexEntry> entries = Arrays.asList(jmsWrapper.getEntries());
      switch (SearchIndexMessageType.getTypeById(jmsWrapper.getMessageType()))
      {
        case SAVE:
        case UPDATE:
        case UPDATEMETADATA:
          index.save(entries);
          break;
        case DELETE:
          entries.forEach(entry -> index.deleteById(entry.getId()));
          break;
        case DELETE_SINGLE_INDEX_ENTRY:
          entries.forEach(entry -> index.delete(entry.getIndex(), entry.getType(), entry.getId()));
          break;
        case TRUNCATE_TYPE:
          entries.forEach(entry -> index.deleteAll(indexed -> entry.getIndex().equals(indexed.getIndex())
              && entry.getType().equals(indexed.getType())));
          break;
        case DELETE_ALL_ENTRIES:
          entries.forEach(entry -> index.deleteAll(indexed -> entry.getIndex().equals(indexed.getIndex())));
          break;
        default:
          break;
      }
    }
  }

  static class IndexQueue implements IndexQueueAdapterServiceRESTResource
  {
    private final SearchIndex index;

    IndexQueue(SearchIndex index)
    {
      this.index = index;
    }

    @Override
    public void save(RestUserMetadata userMetadata, SearchIndexEntry... entries)
    {
      index.save(Arrays.asList(entries));
    }

    @Override
    public void update(RestUserMetadata userMetadata, String id, SearchIndexEntry... entries)
    {
      index.save(Arrays.asList(entries));
    }

    @Override
    public void deleteAndSendDeleteMessage(RestUserMetadata userMetadata, String id, SearchIndexEntry... entries)
    {
      index.deleteById(id);
    }

    @Override
    public void deleteAndSendDeleteSingleIndexEntryMessage(RestUserMetadata userMetadata, String indexName,
        String indexType, String id)
    {
      index.delete(indexName, indexType, id);
    }
  }
}
