package de.rallaza.govdata.data.api;

import de.rallaza.govdata.common.api.PathPrefix;
import de.rallaza.govdata.data.api.ckan.dto.LicenceDto;
import de.rallaza.govdata.data.api.ckan.dto.MetadataDto;
import de.rallaza.govdata.data.api.ckan.dto.OrganizationDto;
import de.rallaza.govdata.data.api.dto.CategoryDto;
import de.rallaza.govdata.data.api.dto.DisplayStateDto;
import de.rallaza.govdata.data.api.dto.PostDto;
import de.rallaza.govdata.data.api.dto.StateDto;
import de.rallaza.govdata.db.api.model.Showcase;
import de.rallaza.govdata.odp.registry.model.exception.OpenDataRegistryException;
import de.rallaza.govdata.search.api.model.metrics.dto.MetricsHitDto;
import de.rallaza.govdata.search.api.model.search.dto.HitDto;
import de.rallaza.govdata.search.api.model.search.dto.SearchResultContainer;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@PathPrefix("/govdata-data")
@Path("")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@SecurityRequirement(name = "Token")
public interface GovdataResource
{

  /**
   * Liefert die ausgerechnete Liste an zuletzt angelegten Datensätzen.
   * 
   * @return die Liste der Datensätze
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/latest-datasets/{maximumNumberOfDatasets}")
  public List<HitDto> getLatestDatasets(
      @PathParam("maximumNumberOfDatasets") int maximumNumberOfDatasets);

  /**
   * Liefert die abgespeicherte Liste an zuletzt angelegten Blog-Beiträgen.
   * 
   * @return die Liste der Blog-Beiträge
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/latest-blogs/{maximumNumberOfBlogs}")
  public List<HitDto> getLatestBlogs(
      @PathParam("maximumNumberOfBlogs") int maximumNumberOfBlogs);
  
  /**
   * Liefert die abgespeicherte Liste an Kategorien.
   * 
   * @return die Map der Kategorien
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/category-map")
  public Map<String, CategoryDto> getCategoryMap();

  /**
   * Liefert die abgespeicherte Liste an Kategorien.
   * 
   * @return die sortierte Liste der Kategorien
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/category-sorted")
  public List<CategoryDto> getCategoriesSortedByTitle();

  /**
   * Liefert das Ergebnis der Metadaten-Qualitaet.
   * 
   * @return Liste der aktuellen Metriken
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/metadata-quality-metrics")
  public List<MetricsHitDto> getMetrics();

  /**
   * Liefert die abgespeicherte Liste an Organisationen.
   * 
   * @return die Map der Organisationen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/organization-map")
  public Map<String, OrganizationDto> getOrganizationMap();
  
  /**
   * Liefert die sortierte Liste an Organisationen.
   * 
   * @return die sortierte Liste der Organisationen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/organization-sorted")
  public List<OrganizationDto> getOrganizationsSorted();

  /**
   * Liefert die abgespeicherte Liste an Lizenzen.
   * 
   * @return die Map der Lizenzen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/license-map")
  public Map<String, LicenceDto> getLicenceMap();
  
  /**
   * Liefert die abgespeicherte Liste an aktiven Lizenzen.
   * 
   * @return die sortierte Liste der aktiven Lizenzen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/license-active-sorted")
  public List<LicenceDto> getActiveLicenceListSortedByTitle();

  /**
   * Liefert die abgespeicherte Liste an Lizenzen.
   * 
   * @return die sortierte Liste der Lizenzen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/license-sorted")
  public List<LicenceDto> getLicenceListSortedByTitle();
  
  /**
   * Liefert den gespeicherten Anwendungshinweise-Eintrag
   * 
   * @param cache ob ein gecachter Eintrag benutzt werden soll
   * @param id  die ID des Anwendungshinweise-Eintrags, der zurückgegeben werden soll
   * 
   * @return der Anwendungshinweise-Eintrag
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/featured-showcase/{cache}/{id}")
  public Showcase getFeaturedShowcase(
      @PathParam("cache") String cache,
      @PathParam("id") Long id);

  /**
   * Liefert die gespeicherte Liste aller Ressourcenformate
   * 
   * @return die Liste der Ressourcenformate
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/resource-formats-sorted")
  public List<String> getResourceFormatsSorted();

  /**
   * Liefert die gespeicherten Land-Einträge
   * 
   * @return die Liste der Land-Einträge
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/states")
  public List<StateDto> getStateList();

  /**
   * Liefert die SessionId des Map-Providers.
   * 
   * @return die SessionId
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/searchmap-sessionid")
  public String getSessionId();

  /**
   * Liefert die gespeicherten Statistikzahlen
   * 
   * @return die Statistikzahlen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/numbers")
  public SearchResultContainer getNumbers();
  
  /**
   * Liefert den aktuellen Mastodon-Eintrag
   * 
   * @return der aktuelle Mastodon-Eintrag
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/mastodon-post")
  public PostDto getMastodonPost();

  /**
   * Liefert den aktuellen Twitter-Eintrag
   * 
   * @return der aktuelle Twitter-Eintrag
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/twitter-post")
  public PostDto getTwitterPost();
  
  /**
   * Liefert die Bundesländerdaten
   * 
   * @return Liste von Bundesländern mit Anzahl der Datensätze
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/display-states")
  public List<DisplayStateDto> getDisplayStateList(@QueryParam("blockedStates") String blockedStates);

  /**
   * Liest die Liste der in einem Datensatz als nicht erreichbar gespeicherten
   * Ressourcen aus.
   * 
   * @param metadataId
   *          Die Datensatz-ID
   * @return Die Ids der Ressourcen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/unavailable-resourcelinks/{metadataId}")
  public Set<String> readUnavailableResourceLinks(@PathParam("metadataId") String metadataId);
  
  /**
   * Sucht einen Useraccount in der CKAN-Instanz. Existiert er nicht, so wird er angelegt.
   * 
   * @param eNbuserId
   *          Die eNbuserId
   * @return Der Useraccount
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/find-or-create-user")
  public String findOrCreateCkanUser(@QueryParam("username") String eNbuserId);

  /**
   * Liefert zu einem Datensatz seine JSonLd-Metadaten
   * 
   * @param secretToken
   *            Secret Token
   * @param resourceName
   *            Name der Ressource, die freigeschaltet werden soll
   * @param datasetSchemaUrl
   *            Url zum Datensatzschema
   * @param catalogSchemaUrl
   *            Url zum Katalogschema
   * 
   * @return Metadaten
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/jsonld-metadata")
  public String getJsonLdMetadata(@QueryParam("username") String secretToken,
                                  @QueryParam("name") String resourceName,
                                  @QueryParam("datasetSchemaUrl") String datasetSchemaUrl,
                                  @QueryParam("catalogSchemaUrl") String catalogSchemaUrl);

  /**
   * Liefert zu einem Datensatz seine Metadaten
   * 
   * @param secretToken
   *            Secret Token
   * @param resourceName
   *            Name der Ressource, die freigeschaltet werden soll
   * 
   * @return Metadaten
   * @throws OpenDataRegistryException
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/metadata")
  public MetadataDto getMetadata(@QueryParam("username") String secretToken,
      @QueryParam("name") String resourceName) throws OpenDataRegistryException;

  /**
   * Liefert die Organisationen zu einem Benutzerkonto.
   * 
   * @param secretToken
   *            Secret Token
   * @param permission
   *             Die Berechtigung
   * 
   * @return die Organisationen
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/organization-for-user")
  public List<OrganizationDto> getOrganizationsForUser(@QueryParam("username") String secretToken,
                            @QueryParam("permission") String permission);
  
  /**
   * Bewertung zu einem Datensatz hochladen
   * 
   * @param metadataName
   *            Name des Datensatzes, zu dem die Bewertung gehoert
   * @param secretToken
   *            Secret Token
   * @param rating
   *            Bewertung (Sterne 1-5)
   *            
   * @throws OpenDataRegistryException
   */
  @Operation(hidden = true, summary = "")
  @POST
  @Path("/rate-metadata")
  public void rateMetadata(@QueryParam("name") String metadataName,
      @QueryParam("username") String secretToken, @QueryParam("rating") int rating)
      throws OpenDataRegistryException;
  
}
