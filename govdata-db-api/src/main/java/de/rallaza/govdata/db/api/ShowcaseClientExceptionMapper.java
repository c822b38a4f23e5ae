/*
 * Gives showcase clients the inherited client exception mapping unchanged.
 */
package de.rallaza.govdata.db.api;

import de.rallaza.govdata.common.client.impl.ClientExceptionMapping;

public class ShowcaseClientExceptionMapper extends ClientExceptionMapping
{

}
