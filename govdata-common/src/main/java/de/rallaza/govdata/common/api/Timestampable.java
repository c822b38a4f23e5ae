/*
 * Requires implementers to expose a creation date and a modification date through getter and
 * setter pairs.
 */
package de.rallaza.govdata.common.api;

import java.util.Date;

public interface Timestampable
{
  Date getCreateDate();
  void setCreateDate(Date create);

  Date getModifyDate();
  void setModifyDate(Date modify);
}
