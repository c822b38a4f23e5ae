package de.rallaza.govdata.common.index;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Ein Objekt, das sich selbst als JSON-Dokument für den Suchindex schreibt.
 */
public interface Jsonable
{
  /**
   * Callers must handle JsonProcessingException, thrown when Jackson cannot write the object.
   */
  String toJson() throws JsonProcessingException;
}
