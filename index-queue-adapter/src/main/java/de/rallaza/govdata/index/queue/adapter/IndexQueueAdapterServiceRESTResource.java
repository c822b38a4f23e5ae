/*
 * Binds each service operation to a JSON HTTP endpoint and hides these endpoints from generated
 * OpenAPI documentation. Request parts fill the user metadata through @BeanParam, ids and index
 * names come from URL path segments, and entries come from the request body.
 */
package de.rallaza.govdata.index.queue.adapter;

import de.rallaza.govdata.common.api.PathPrefix;
import de.rallaza.govdata.common.api.RestUserMetadata;
import de.rallaza.govdata.common.messaging.SearchIndexEntry;

import io.swagger.v3.oas.annotations.Hidden;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/")
@PathPrefix("/index-queue")
@Produces({MediaType.APPLICATION_JSON})
@Consumes({MediaType.APPLICATION_JSON})
@Hidden
public interface IndexQueueAdapterServiceRESTResource extends IndexQueueAdapterService
{
	@POST
	@Path("/")
	@Override
	void save(@BeanParam RestUserMetadata userMetadata, SearchIndexEntry... entries);

	@PUT
	@Path("/{id}")
	@Override
	void update(@BeanParam RestUserMetadata userMetadata, @PathParam("id") String id, SearchIndexEntry... entries);

	// Uses the same /{id} path as update, so the HTTP method alone picks between them.
	@DELETE
	@Path("/{id}")
	@Override
	void deleteAndSendDeleteMessage(@BeanParam RestUserMetadata userMetadata, @PathParam("id") String id,
			SearchIndexEntry... entries);

	// Three path segments keep this route apart from the single-id delete above.
	@DELETE
	@Path("/{indexName}/{indexType}/{id}")
	@Override
	void deleteAndSendDeleteSingleIndexEntryMessage(@BeanParam RestUserMetadata userMetadata,
			@PathParam("indexName") String indexName, @PathParam("indexType") String indexType,
			@PathParam("id") String id);
}
