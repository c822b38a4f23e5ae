package de.rallaza.govdata.testing.sql;

import java.util.Set;

/**
 * Datenbanktabelleninhalt
 */
public class Ids
{
  /**
   * The version the ID set belongs to; scripts at or below it are treated as already applied.
   */
  private int majorVersion;
  
  private int minorVersion;

  /**
   * Not copied; the caller's set is kept and returned as is.
   */
  private Set<Long> ids;

  /**
   * Konstruktor
   *
   * @param majorVersion Major-Version
   * @param minorVersion Minor-Version
   * @param ids Ids
   */
  public Ids(int majorVersion, int minorVersion, Set<Long> ids)
  {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.ids = ids;
  }

  /**
   * Getter
   *
   * @return Getter
   */
  public int getMajorVersion()
  {
    return majorVersion;
  }
  
  /**
   * Getter
   *
   * @return Getter
   */
  public int getMinorVersion()
  {
    return minorVersion;
  }

  /**
   * Getter
   *
   * @return Getter
   */
  public Set<Long> getIds()
  {
    return ids;
  }
}
