/*
 * Serializable type for a facet of a filter list; it declares no fields of its own.
 */
package de.rallaza.govdata.search.api.model.search.dto;

import java.io.Serializable;

/**
 * Eine Facette einer Filterliste.
 */
public class FacetDto implements Serializable {

  private static final long serialVersionUID = 1L;
}
