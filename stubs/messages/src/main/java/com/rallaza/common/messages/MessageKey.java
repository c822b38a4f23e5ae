/*
 * Stand-in for the maker's own message library, which no registry serves: only the members that
 * this project calls, written from those calls.
 */
package com.rallaza.common.messages;

/**
 * Schlüssel eines Textes in einem mit {@link Messages#load(String)} geladenen Bundle.
 */
public class MessageKey
{
  private final String key;

  public MessageKey(String key)
  {
    this.key = key;
  }

  public String getKey()
  {
    return key;
  }
}
