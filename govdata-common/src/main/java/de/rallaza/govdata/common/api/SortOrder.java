/*
 * Declares two constants, ASC and DESC, naming ascending and descending sort direction.
 */
package de.rallaza.govdata.common.api;

public enum SortOrder
{
  ASC,
  DESC;
}
