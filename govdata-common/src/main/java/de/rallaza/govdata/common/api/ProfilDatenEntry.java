/*
 * Serializable holder pairing a value of any type with a boolean flag; Lombok generates accessors,
 * equality, toString and both constructors.
 */
package de.rallaza.govdata.common.api;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class ProfilDatenEntry<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  private T value;

  /**
   * For this primitive boolean, Lombok names the accessors isNpa() and setNpa().
   */
  protected boolean isNpa;
}
