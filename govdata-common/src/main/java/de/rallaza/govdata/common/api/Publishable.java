/*
 * Lets code read and set an object's PublishStatus and its published version string.
 */
package de.rallaza.govdata.common.api;

public interface Publishable {

  public PublishStatus getPublishStatus();

  public void setPublishStatus(PublishStatus publishStatus);

  public String getPublishedVersion();

  public void setPublishedVersion(String version);

}
