/*
 * Numbers each kind of search index message. getTypeById maps an id back to its constant, and any
 * id not found yields UNKNOWN. SAVE, UPDATE, DELETE and UPDATEMETADATA each name a successor done
 * constant; all other constants leave successor null.
 */
package de.rallaza.govdata.common.messaging;

public enum SearchIndexMessageType
{
  /**
   * The done constants come first because a constant's constructor argument may only name
   * constants declared before it.
   */
  SAVE_DONE(10), UPDATE_DONE(11), DELETE_DONE(12), DELETE_SINGLE_INDEX_ENTRY(13),
  DELETE_ALL_ENTRIES(14),
  SAVE(0, SAVE_DONE), UPDATE(1, UPDATE_DONE), DELETE(2, DELETE_DONE), UPDATEMETADATA(3, UPDATE_DONE),
  DLR_NO_TAETIGKEITEN(20), UPDATE_FAILED(21), TRUNCATE_TYPE(90), UNKNOWN(99);

  private int id;
  private SearchIndexMessageType successor;

  private SearchIndexMessageType(int id)
  {
    this.id = id;
  }

  private SearchIndexMessageType(int id, SearchIndexMessageType successor)
  {
    this.id = id;
    this.successor = successor;
  }

  public static SearchIndexMessageType getTypeById(int id)
  {
    for (SearchIndexMessageType type : SearchIndexMessageType.values())
    {
      if (type.id == id)
      {
        return type;
      }
    }
    return SearchIndexMessageType.UNKNOWN;
  }

  public int getId()
  {
    return id;
  }

  public SearchIndexMessageType getSuccessor()
  {
    return successor;
  }
}
