/*
 * Declares the index-queue operations, each taking user metadata: saving entries, updating or
 * deleting entries under an id, and deleting one entry named by index, type and id.
 */
package de.rallaza.govdata.index.queue.adapter;

import de.rallaza.govdata.common.api.RestUserMetadata;
import de.rallaza.govdata.common.messaging.SearchIndexEntry;

public interface IndexQueueAdapterService
{
	void save(RestUserMetadata userMetadata, SearchIndexEntry... entries);

	void update(RestUserMetadata userMetadata, String id, SearchIndexEntry... entries);

	void deleteAndSendDeleteMessage(RestUserMetadata userMetadata, String id, SearchIndexEntry... entries);

	void deleteAndSendDeleteSingleIndexEntryMessage(RestUserMetadata userMetadata, String index, String type,
			String id);
}
