package de.rallaza.govdata.search.api;

import de.rallaza.govdata.common.api.PathPrefix;
import de.rallaza.govdata.search.api.model.metrics.dto.MetricsHitDto;
import de.rallaza.govdata.search.api.model.search.dto.PortalNumbersDto;
import de.rallaza.govdata.search.api.model.search.dto.PreparedParametersDto;
import de.rallaza.govdata.search.api.model.search.dto.SearchResultContainer;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;

import java.util.List;

import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Die öffentliche API für den Zugriff auf ingestierte Datensätze.
 */
@PathPrefix("/index-application2")
@Path("/search")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@SecurityRequirement(name = "Token")
public interface SearchResource
{
  /**
   * Führt die Suche mit dem gegebenen numResults als maximum aus.
   *
   * @param numResults Maximale Anzahl der Ergebnisse
   * @param params Suchparameter
   * @return SearchResult
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/search")
  SearchResultContainer search(@QueryParam(value = "numResults") Integer numResults,
			                         @BeanParam PreparedParametersDto params,
			                         @QueryParam(value = "editorOrganizationIdList") List<String> editorOrganizationIdList);

  /**
   * Führt eine Die Suche über die die gefundenen Ergebnisse aus.
   *
   * @param list Liste der Ergebnisse
   * @param searchIndexes Welche Indexe durchsucht werden sollen
   * @return SearchResult der Ergebnisse
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/single-search")
  SearchResultContainer getSingleSearch(@QueryParam(value = "list") List<String> list,
                                        @QueryParam(value = "searchIndexes") List<String> searchIndexes);

  /**
   * Führt die Suche mit dem gegebenen numResults als maximum für die neuste Datensätze aus.
   *
   * @param numResults Maximale Anzahl der Ergebnisse
   * @param typeFilter Typfilter für die Datensatzart
   * @return SearchResult
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/search-latest/{typeFilter}/{numResults}")
  SearchResultContainer getSearchLatest(@PathParam(value = "numResults") Integer numResults,
                                        @PathParam(value = "typeFilter") String typeFilter);

  /**
   * Führt die Suche Scroll ID von elasticsearch aus.
   *
   * @param scrollId Scroll ID
   * @return SearchResult
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/scroll/{scrollId}")
  SearchResultContainer getScroll(@PathParam(value = "scrollId") String scrollId);

  /**
   * Führt die nächste Suche Scroll ID von elasticsearch aus.
   *
   * @param scrollId Scroll ID
   * @return SearchResult
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/scroll-next/{scrollId}")
  SearchResultContainer getScrollNextHits(@PathParam(value = "scrollId") String scrollId);

  /**
   * Sucht eine die Suchwörter/Suchfraser für die Suche an elasticsearch
   *
   * @param filter Suchwörter/Suchfraser
   * @return Suchwörter/Suchfraser
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/seach-suggestions/{q}")
  List<String> findSearchAsYouTypeSuggestions(@PathParam(value = "q") String filter);

  /**
   * Liefert die Anzahl der Datensätze pro Publisher.
   *
   * @return Container mit Zählungsergebnissen für die Publisher pro Metadatenstandard,
   *   eine Anzahl im Feld <code>count</code>
   */
  @GET
  @Operation(hidden = true, summary = "")
  @Path("/numbers")
  SearchResultContainer getNumbers();

  /**
   * Liefert Zahlen zu den im Suchindex gespeicherten Inhalten, statistische Daten für die
   * Portalsteuerung.
   *
   * @return Portalnummern für Portalsteuerung
   */
  @GET
  @Operation(hidden = true, summary = "")
  @Path("/portal-numbers")
  PortalNumbersDto getPortalNumbers();

  /**
   * Zeichnet im Suchabfragenstring auf, dies wird für SearchAsYouType
   * Suchwort verwendet in elasticsearch
   *
   * @param phrase Suchphrase
   */
  @Operation(hidden = true, summary = "")
  @POST
  @Path("/record-search-phrase")
  void recordSearchPhrase(String phrase);

  /**
   * Liefert eine Auswertung der Datensätze mit formaten.
   *
   * @return Liste von MetricsHitDto mit den Information mit deren
   *         Formatangaben, Publisher, datum, Tatal count und deren Anteil in der gesammten Daten.
   */
  @GET
  @Operation(hidden = true, summary = "")
  @Path("/metrics")
  List<MetricsHitDto> getMetrics();


  /**
   * Liefert Ressourcen Formate der Datensätze.
   *
   * @param limit Wie viel formate geliefert werden sollten.
   * @return Liste von Ressource Formaten.
   */
  @Operation(hidden = true, summary = "")
  @GET
  @Path("/resource-formats/{limit}")
  List<String> getResourceFormats(@PathParam(value = "limit") int limit);

}
