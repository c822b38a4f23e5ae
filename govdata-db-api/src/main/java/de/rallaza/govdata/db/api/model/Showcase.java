/*
 * Maps a showcase to the showcase table for JPA and is also the request and response body of the
 * showcase resource. Its child collections each live in their own table, keyed by a showcaseId
 * column, and are loaded, saved and deleted together with the showcase. The contact instead is
 * joined through a contactId column on this table. The lifecycle callbacks stamp createDate and
 * modifyDate, and hidden starts true whether built with the builder or the no-argument
 * constructor.
 */
package de.rallaza.govdata.db.api.model;

import de.rallaza.govdata.common.api.HasId;
import de.rallaza.govdata.common.api.Timestampable;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.Path;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Path("/govdata-db/showcase/{id}")
@Entity
@Table(name = "showcase")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString
public class Showcase
    implements HasId<Long>, Timestampable, Serializable
{

  private static final long serialVersionUID = 4019147951626101784L;

  /**
   * The database assigns the key on insert, so id stays null until the row has been inserted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Getter
  @Setter
  private Long id;

  /**
   * A null title fails both the emptiness and null checks, and the null check reports the custom
   * message.
   */
  @Getter
  @Setter
  @NotEmpty
  @NotNull(message = "Feld darf nicht leer sein")
  @Size(max = 255)
  private String title;

  /**
   * Stored as a large object instead of a default-length string column.
   */
  @Lob
  @Getter
  @Setter
  private String notes;

  /**
   * Owned one-way with the key in the child table; removing an element from this set deletes its
   * row on flush, as for the other sets below.
   */
  @Getter
  @Setter
  @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "showcaseId")
  private Set<ShowcaseType> showcaseTypes;

  @Getter
  @Setter
  @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "showcaseId")
  private Set<ShowcaseImage> images;

  @Getter
  @Setter
  @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "showcaseId")
  private Set<ShowcaseLink> linksToShowcase;

  @Getter
  @Setter
  @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "showcaseId")
  private Set<ShowcaseUsedDataset> usedDatasets;

  @Getter
  @Setter
  @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "showcaseId")
  private Set<ShowcasePlatform> platforms;

  /**
   * Setting the contact to null deletes the previously stored contact row.
   */
  @Getter
  @Setter
  @OneToOne(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "contactId")
  private ShowcaseContact contact;

  @Size(max = 255)
  @Getter
  @Setter
  private String linkToSourcesUrl;
  @Size(max = 255)
  @Getter
  @Setter
  private String linkToSourcesName;

  @Getter
  @Setter
  @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "showcaseId")
  private Set<ShowcaseCategory> categories;

  @Getter
  @Setter
  @OneToMany(orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
  @JoinColumn(name = "showcaseId")
  private Set<ShowcaseKeyword> keywords;

  @Size(max = 255)
  @Getter
  @Setter
  private String website;

  @Getter
  @Setter
  private Date manualShowcaseCreatedDate;

  @Getter
  @Setter
  private Date manualShowcaseModifiedDate;

  @Getter
  @Setter
  private String usecasePublisher;

  @Getter
  @Setter
  private String usecaseSourceUrl;

  /**
   * Written only on insert; later changes to this field are never saved.
   */
  @Getter
  @Setter
  @Column(updatable = false)
  private String creatorUserId;

  @Getter
  @Setter
  @Lob
  private String spatial;

  @Getter
  @Setter
  private Date modifyDate;

  /**
   * Without Builder.Default the builder would start this at false.
   */
  @Getter
  @Setter
  @lombok.Builder.Default
  private boolean hidden = true;


  /**
   * Fixed after insert; updates never rewrite the stored value.
   */
  @Getter
  @Setter
  @Column(updatable = false)
  private Date createDate;

  /**
   * Called by JPA before insert; it overwrites any createDate the caller set.
   */
  @PrePersist
  void onCreate()
  {
    // One instant for both fields, so a new showcase has identical create and modify times.
    final Date creationDate = new Date();
    setCreateDate(creationDate);
    setModifyDate(creationDate);
  }

  @PreUpdate
  public void onUpdate()
  {
    // Runs before each update is flushed; createDate is left as stored.
    setModifyDate(new Date());
  }

}
