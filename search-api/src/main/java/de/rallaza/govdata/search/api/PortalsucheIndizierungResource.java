/*
 * Declares a JSON-based JAX-RS contract for feeding the serviceportal search index over HTTP. A
 * POST adds a list of index entries together with caller metadata. A PUT delivers an index update
 * that would otherwise come through JMS. Both operations are hidden from the generated OpenAPI
 * description.
 */
package de.rallaza.govdata.search.api;

import de.rallaza.govdata.common.api.PathPrefix;
import de.rallaza.govdata.common.api.RestUserMetadata;
import de.rallaza.govdata.common.messaging.SearchIndexEntry;
import de.rallaza.govdata.search.api.model.internal.JmsDataWrapper;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Operation;

import java.util.List;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The prefix equals SearchClientFactory.INDEX_APPLICATION2. Both operations share one path and
 * differ only by HTTP method.
 */
@PathPrefix("/index-application2")
@Path("/index/serviceportal")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Hidden
public interface PortalsucheIndizierungResource {

  @POST
  @Path("/")
  @Operation(hidden = true,  
      summary = "Fügt ein Objekt dem Index hinzu.")
  void addObjectToIndex(@BeanParam RestUserMetadata userMetadata,
      List<SearchIndexEntry> searchIndexEntryList);
  
  /**
   * Unlike the POST, this takes no user metadata, only the wrapper as body.
   */
  @PUT
  @Path("/")
  @Operation(hidden = true,  
      summary = "Schickt eine Index Update Nachricht per HTTP anstatt über JMS.")
  void receiveSuchindexQueueMessage(JmsDataWrapper jmsWrapper);
}
