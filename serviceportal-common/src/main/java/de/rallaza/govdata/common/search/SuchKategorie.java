/*
 * Four search categories as plain constants, with no data or behaviour attached.
 */
package de.rallaza.govdata.common.search;

public enum SuchKategorie {
   CKAN,
   CMS,
   LIFERAY,
   SHOWCASES
}
