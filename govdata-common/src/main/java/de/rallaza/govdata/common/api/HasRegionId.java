package de.rallaza.govdata.common.api;

/**
 * Objekt, das gruppiert sein kann
 */
public interface HasRegionId
{

  /** 
   * Liefert die ID der Region
   */
  public Long getRegionId();

  /** 
   * Setzt die ID der Region
   */
  public void setRegionId(Long regionId);


}
