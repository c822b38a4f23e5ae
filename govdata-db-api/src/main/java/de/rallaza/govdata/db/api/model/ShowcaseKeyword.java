package de.rallaza.govdata.db.api.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Ein Schlagwort eines Showcases. Showcase hält die Spalte showcaseId auf seiner Seite.
 */
@Entity
@Table(name = "showcase_keyword")
public class ShowcaseKeyword implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Filled by the database identity column when the row is inserted, so it is null on an entity
   * not yet persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Getter
  @Setter
  private Long id;
}
