/*
 * Serializable holder for one text block: an id, a headline and a text. Lombok generates the
 * getters, setters, equals, hashCode, toString, both constructors and a builder.
 */
package de.rallaza.govdata.common.messaging;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Section implements Serializable {
  private static final long serialVersionUID = 1L;
  
  private String textblockid;
  private String headline;
  private String text;
}
