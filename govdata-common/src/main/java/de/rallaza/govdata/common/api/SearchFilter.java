package de.rallaza.govdata.common.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.QueryParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Filter für die Suche.
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class SearchFilter implements Serializable, Cloneable
{
  /**
  * serialVersionUID.
  */
  private static final long serialVersionUID = 1L;

  /**
   * Der Suchbegriff.
   */
  @QueryParam("searchKey")
  @Schema(description = "Suchbegriff")
  private String searchKey;
  
  /**
   * In Welchen Eigenschaften gesucht werden soll.
   */
  @QueryParam("searchColumns")
  @Schema(description = "In welchen Eigenschaften gesucht werden soll.")
  private List<String> searchColumns;
  
  /**
   * Die Sucheart, wie der Suchbegriff gesucht werden soll.
   */
  @QueryParam("searchType")
  @Schema(hidden = true, description = "Die Sucheart, wie der Suchbegriff gesucht werden soll.")
  private SearchType searchType;
  
  /**
   * Ids von Tags nach denen gesucht werden soll.
   */
  @QueryParam("searchTags")
  @Schema(hidden = true, description = "Ids von Tags nach denen gesucht werden soll.")
  private List<String> searchTags;
  
  /**
   * Ids von Behördengruppen nach denen gesucht werden soll.
   */
  @QueryParam("searchBehoerdengruppen")
  @Schema(hidden = true, description = "Ids von Behördengruppen nach denen gesucht werden soll.")
  private List<String> searchBehoerdengruppen;
  
  /**
   * Ids von Regionen nach denen gesucht werden soll.
   */
  @QueryParam("searchRegionen")
  @Schema(hidden = true, description = "Ids von Regionen nach denen gesucht werden soll.")
  private List<String> searchRegionen;

  /**
   * Ids von Mandanten nach denen gesucht werden soll.
   */
  @QueryParam("searchMandanten")
  @Schema(hidden = true, description = "Ids von Mandanten nach denen gesucht werden soll.")
  private List<Long> searchMandanten;
  
  /**
   * Die Sprache, in welcher bei sprachabhängigen Eigenschaften gesucht werden soll.
   */
  @QueryParam("searchLanguage")
  @Schema(hidden = true, description = "Die Sprache, in welcher bei sprachabhängigen Eigenschaften"
      + " gesucht werden soll.")
  private String searchLanguage;

  /**
   * Der Mandant, in dessen Kontext gesucht werden soll.
   */
  @QueryParam("searchMandantId")
  @Schema(hidden = true, description = "Der Mandant, in dessen Kontext gesucht werden soll.")
  private Long searchMandantId;

  /**
   * Liste von Shared Status nach denen gesucht werden soll.
   * 
   * @see SharedStatus
   */
  @QueryParam("searchSharedStatus")
  @Schema(hidden = true, description = "Liste von Shared Status nach denen gesucht werden soll.")
  private List<SharedStatus> searchSharedStatus;
  
  /**
   * Liste von Textbearbeiter Ids nach denen gesucht werden soll.
   */
  @QueryParam("searchTextbearbeiterIds")
  @Schema(hidden = true, description = "Liste von Textbearbeiter Ids nach denen gesucht werden soll.")
  private List<String> searchTextbearbeiterIds;

  /**
   * Excluded from JSON so the derived flag is not written as an "empty" property next to the real
   * fields.
   */
  @JsonIgnore
  public boolean isEmpty()
  {
    // A filter counts as empty when either the key or the columns are missing, even if tags,
    // regions, Mandanten or other criteria are set; a key with an empty column list is also empty.
    return (this.getSearchKey() == null
            || this.getSearchColumns() == null
            || this.getSearchColumns().size() == 0);
  }

  /**
   * Null-tolerant variant, so callers need not check for a missing filter first.
   */
  public static boolean isEmpty(SearchFilter filter)
  {
    return (filter == null || filter.isEmpty());
  }

  /**
   * Builds a new instance through the builder instead of calling super.clone(); a subclass
   * therefore gets a plain SearchFilter back.
   */
  @Override
  @SuppressFBWarnings(
      value = "CN_IDIOM_NO_SUPER_CALL",
      justification = "Wir haben die Kontrolle darüber, wer von dieser Klasse ableitet. Von daher "
          + "ist eine mögliche Falschimplementierung in abgeleiteten Objekten kein Fehler in "
          + "dieser Klasse.")
  public SearchFilter clone()
  {
    // Lists are copied so changing a clone's lists leaves the original untouched; null lists stay
    // null rather than becoming empty. The list elements and scalar fields are shared, which is
    // fine while they are strings, numbers and enums. A newly added field must be added here or
    // the clone silently drops it.
    return SearchFilter.builder()
        .searchBehoerdengruppen(this.getSearchBehoerdengruppen() != null
            ? new ArrayList<>(this.getSearchBehoerdengruppen()) : null)
        .searchColumns(this.getSearchColumns() != null ? new ArrayList<>(this.getSearchColumns())
            : null)
        .searchKey(this.getSearchKey())
        .searchLanguage(this.getSearchLanguage())
        .searchMandantId(this.getSearchMandantId())
        .searchRegionen(this.getSearchRegionen() != null ? new ArrayList<>(this.getSearchRegionen())
            : null)
        .searchMandanten(this.getSearchMandanten() != null
            ? new ArrayList<>(this.getSearchMandanten()) : null)
        .searchTags(this.getSearchTags() != null ? new ArrayList<>(this.getSearchTags()) : null)
        .searchType(this.getSearchType())
        .searchSharedStatus(this.getSearchSharedStatus() != null
            ? new ArrayList<>(this.getSearchSharedStatus()) : null)
        .searchTextbearbeiterIds(this.getSearchTextbearbeiterIds() != null
            ? new ArrayList<>(this.getSearchTextbearbeiterIds()) : null)
        .build();
  }
}
