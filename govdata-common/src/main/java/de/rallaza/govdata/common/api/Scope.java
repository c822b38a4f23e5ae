package de.rallaza.govdata.common.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Each constant serialises to its scope string through Jackson instead of its Java name, so
 * renaming a constant does not change the JSON form but editing the string does.
 */
public enum Scope
{
  /** Postfach Receive-Anwendungsfall */
  POSTFACH_RECEIVE("message:receive"),

  /** Postfach Send-Anwendungsfall */
  POSTFACH_SEND("message:send"),

  /*
   * Der Scope für nur lesende Zugriffe
   */
  READ("read"),

  /*
   * Der Scope für lesende und schreibende Zugriffe
   */
  READ_AND_WRITE("readAndWrite"),

  /** Der Scope FormularDesigner */
  FORMULAR_DESIGNER("formularDesigner"),

  /** Der Scope VerfahrenTransfer */
  VERFAHREN_TRANSFER("verfahrenTransfer"),

  /** Der Scope Search */
  SEARCH("search"),

  /** Der Scope Invitation */
  INVITATION("invitation"),

  /** Der Scope ProzessDesigner */
  PROZESS_DESIGNER("prozessDesigner"),

  /** Der Scope ProzessMessage */
  PROZESS_MESSAGE("prozessMessage"),

  /** Der Scope DeleteOrphanedProcessInstances */
  DELETE_ORPHANED_PROCESS_INSTANCES("deleteOrphanedProcessInstances"),

  /** Der Scope Nachrichten */
  NACHRICHTEN("nachrichten"),

  /** Leitweg-ID erzeugen **/
  LEITWEG_ID_CREATE("leitwegId:create"),

  /** Leitweg-ID einsehen **/
  LEITWEG_ID_READ("leitwegId:read"),

  /** Leitweg-ID löschen */
  LEITWEG_ID_DELETE("leitwegId:delete"),

  /** Der Scope AutoDeployment */
  AUTO_DEPLOYMENT("autoDeployment");

  private String scopeValue;

  /**
   * Lets Jackson build a constant from the scope string; the strings must stay unique or
   * deserialisation becomes ambiguous.
   */
  @JsonCreator
  private Scope(String scopeValue)
  {
    this.scopeValue = scopeValue;
  }

  /**
   * JSON output uses the scope string, e.g. LEITWEG_ID_READ becomes "leitwegId:read", and must
   * round-trip with the creator above.
   */
  @JsonValue
  public String getScopeValue()
  {
    return this.scopeValue;
  }
}
