package de.rallaza.govdata.db.api;

import de.rallaza.govdata.common.api.EntityCreatedResponse;
import de.rallaza.govdata.common.api.PageableRequest;
import de.rallaza.govdata.common.api.PagedList;
import de.rallaza.govdata.common.api.PathPrefix;
import de.rallaza.govdata.common.api.SearchFilter;
import de.rallaza.govdata.db.api.model.Showcase;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * All operations are hidden from the OpenAPI output and require the Token security scheme.
 */
@PathPrefix("/govdata-db")
@Path("/showcase")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@SecurityRequirement(name = "Token")
public interface ShowcaseResource
{

  /**
   * Persists a new showcase to the GovData database.
   *
   * @param showcase The new showcase
   * @return The response for the created showcase
   */
  @Operation(
      hidden = true,
      summary = ""
  )
  @POST
  @Path("/")
  EntityCreatedResponse create(final Showcase showcase);

  /**
   * Returns a page of showcases.
   *
   * @param request The page to read
   * @param filter The required filter for read the page
   * @return A page of showcases
   */
  @Operation(
      hidden = true,
      summary = ""
  )
  @GET
  @Path("/")
  PagedList<Showcase> list(@BeanParam final PageableRequest request,
      @BeanParam final SearchFilter filter);

  /**
   * Returns a showcase entry by the given id.
   *
   * @param id The id of the showcase
   * @return The read showcase
   */
  @Operation(
      hidden = true,
      summary = ""
  )
  @GET
  @Path("/{id}")
  Showcase read(@PathParam("id") final Long id);

  /**
   * Updates an showcase entry.
   *
   * @param id The id of the showcase
   * @param showcase The new showcase
   */
  @Operation(
      hidden = true,
      summary = ""
  )
  @PUT
  @Path("/{id}")
  void update(@PathParam("id") final Long id, final Showcase showcase);

  /**
   * Deletes a showcase entry by the given id.
   *
   * @param id The id of the showcase
   */
  @Operation(
      hidden = true,
      summary = ""
  )
  @DELETE
  @Path("/{id}")
  void delete(@PathParam("id") final Long id);

  /**
   * Return the count of showcases for a specific filter.
   * 
   * @param filter The required filter for read the size of showcases.
   * @return The size of showcases.
   */
  @Operation(
      hidden = true,
      summary = ""
  )
  @GET
  @Path("/count")
  long count(@BeanParam final SearchFilter filter);

}
