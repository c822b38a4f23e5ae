/*
 * Reuses the shared client exception mapping for index-queue clients, adding nothing.
 */
package de.rallaza.govdata.index.queue.adapter;

import de.rallaza.govdata.common.client.impl.ClientExceptionMapping;

public class IndexQueueClientExceptionMapping extends ClientExceptionMapping
{}
