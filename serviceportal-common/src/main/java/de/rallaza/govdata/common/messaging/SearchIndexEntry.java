package de.rallaza.govdata.common.messaging;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ein Eintrag im Suchindex: Index, Typ und ID bestimmen ihn, das Dokument reist als JSON.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SearchIndexEntry implements Serializable {

  private static final long serialVersionUID = 1L;

  private String index;

  private String type;

  private String id;

  /**
   * Das Dokument als JSON, z.B. aus {@link de.rallaza.govdata.common.index.Jsonable#toJson()}.
   */
  private String json;
}
