package de.rallaza.govdata.testing.sql;

/**
 * Versionsrepräsentation
 */
public class MajorMinorVersion
{
  /**
   * Comparison is numeric per part, so 1.100 is higher than 1.90.
   */
  private int majorVersion;
  
  private int minorVersion;

  public MajorMinorVersion(int majorVersion, int minorVersion)
  {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
  }

  public int getMajorVersion()
  {
    return majorVersion;
  }

  public int getMinorVersion()
  {
    return minorVersion;
  }
  
  /**
   * Ist die Version höher oder gleich einer anderen Version
   * @param otherVersion
   * @return true, wenn höher oder gleich
   */
  public boolean isHigherOrEqual(MajorMinorVersion otherVersion) 
  {  
    // Major decides first; minor only matters when majors are equal, e.g. 2.0 is higher than 1.95.
    if (this.majorVersion < otherVersion.getMajorVersion()) {
      return false;
    }
    if (this.majorVersion == otherVersion.getMajorVersion() 
            && this.minorVersion < otherVersion.getMinorVersion()) 
    {
      return false;
    }
    return true;
  }
  
  /**
   * Ist die Version niedriger als eine andere Version
   * @param otherVersion
   * @return true, wenn niedriger
   */
  public boolean isLower(MajorMinorVersion otherVersion) 
  {  
    // Strictly lower; equal versions return false.
    return !isHigherOrEqual(otherVersion);
  }
  
  /**
   * Ist die Version höher als eine andere Version
   * @param otherVersion
   * @return true, wenn höher
   */
  public boolean isHigher(MajorMinorVersion otherVersion) 
  {  
    if (this.majorVersion < otherVersion.getMajorVersion()) 
    {
      return false;
    }
    // Equal versions are not higher, so 1.90 isHigher 1.90 is false.
    if (this.majorVersion == otherVersion.getMajorVersion() 
            && this.minorVersion <= otherVersion.getMinorVersion()) 
    {
      return false;
    }
    return true;
  } 

  /**
   * Ist die Version gleich oder niedriger als eine andere Version
   * @param otherVersion
   * @return true, wenn gleich oder niedriger
   */
  public boolean isLowerOrEqual(MajorMinorVersion otherVersion) 
  {  
    return !isHigher(otherVersion);
  }
}
