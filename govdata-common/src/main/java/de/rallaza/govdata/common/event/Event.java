package de.rallaza.govdata.common.event;

import java.io.Serializable;
import java.util.UUID;

/**
 * Interface for Events that are published on the application event bus.
 * Implementors must be Serializables.
 */
public interface Event extends Serializable
{
  
  /**
   * Get a unique identifier of this Event.
   * 
   * @return The events ID
   */
  UUID getId();
  
  /**
   * If not null, this Event was published as a reaction to the returned Event.
   * @return The Event a reaction to which this Event is, or null if this event was not published
   * as a reaction to another event.
   */
  Event getSourceEvent();
  
}
