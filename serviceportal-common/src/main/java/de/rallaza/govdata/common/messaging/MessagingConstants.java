/*
 * Holds the destination names and message keys that senders and receivers share, as string
 * constants grouped by feature. Several names are built by joining a base constant with a key or a
 * dotted suffix, so changing a base value changes every name derived from it. Names written out as
 * literals do not change with it. Every value is a compile-time constant expression, so it can
 * serve as an annotation value and is copied into each class that uses it; changing a value means
 * recompiling those classes.
 */
package de.rallaza.govdata.common.messaging;

/**
 * Fields in an interface are implicitly public, static and final, so the explicit modifiers change
 * nothing here. The interface declares no methods and only holds names.
 */
public interface MessagingConstants
{
  /**
   * These keys also form the last segment of the derived suchindex.updated queue names below, so
   * renaming a key renames its queue too.
   */
  public static final String MSG_KEY_LEBENSLAGE = "lebenslage";
  public static final String MSG_KEY_ORGANISATIONSEINHEIT = "organisationseinheit";
  public static final String MSG_KEY_LEISTUNG = "leistung";
  public static final String MSG_KEY_WEITERE_INFORMATIONEN = "weitereInformationsseite";

  public static final String QUEUE_ADMINCENTER_SUCHINDEX = "admincenter-suchindex";
  public static final String QUEUE_SUCHINDEX = "suchindex";
  public static final String QUEUE_TAGGING = "tagging";
  public static final String QUEUE_STICHWOERTER_UPDATED = "stichwoerter.updated";
  public static final String QUEUE_REGIONEN_DELETED = "regionen.deleted";

  /**
   * Ends in a dot so that appending a key gives a full name: "suchindex.updated." plus
   * MSG_KEY_LEBENSLAGE gives "suchindex.updated.lebenslage". The link and anliegen queue names
   * repeat this prefix as literals, so they do not follow a change to this constant.
   */
  public static final String QUEUE_SUCHINDEX_UPDATED_TYPE_TEMPLATE = "suchindex.updated.";

  public static final String QUEUE_ZUSTAENDGIKEIT_DELETED = "zustaendigkeit.deleted";
  public static final String QUEUE_ZUSTAENDGIKEIT_DELETE = "zustaendigkeit.delete.byOeId";
  public static final String QUEUE_SUCHINDEX_UPDATED_LEBENSLAGE =
      QUEUE_SUCHINDEX_UPDATED_TYPE_TEMPLATE + MSG_KEY_LEBENSLAGE;
  public static final String QUEUE_SUCHINDEX_UPDATED_WEITERE_INFORMATIONEN =
      QUEUE_SUCHINDEX_UPDATED_TYPE_TEMPLATE + MSG_KEY_WEITERE_INFORMATIONEN;
  public static final String QUEUE_SUCHINDEX_UPDATED_LEISTUNG =
      QUEUE_SUCHINDEX_UPDATED_TYPE_TEMPLATE + MSG_KEY_LEISTUNG;

  /**
   * queue for external links
   */
  public static final String QUEUE_SUCHINDEX_UPDATED_LINK = "suchindex.updated.link";

  /**
   * queue for Anliegen
   */
  public static final String QUEUE_SUCHINDEX_UPDATED_ANLIEGEN = "suchindex.updated.anliegen";

  /**
   * queue for Organisationseinheiten
   */
  public static final String QUEUE_SUCHINDEX_UPDATED_ORGANISATIONSEINHEIT =
      QUEUE_SUCHINDEX_UPDATED_TYPE_TEMPLATE + MSG_KEY_ORGANISATIONSEINHEIT;

  /**
   * queue for an object that needs additional indexing information from the service metadata
   */
  public static final String QUEUE_SUCHINDEX_UPDATED_NOTIFY_METADATA =
      QUEUE_SUCHINDEX_UPDATED_TYPE_TEMPLATE + "postprocessing.ms-metadata.";

  /**
   * These two names have no dots and share no prefix with the suchindex queues above.
   */
  public static final String QUEUE_UPDATE_REFERENCES_INDEX = "updateReferencesIndex";
  public static final String QUEUE_DELETE_REFERENCES_INDEX = "deleteReferencesIndex";

  /**
   * Unlike the QUEUE_ and TOPIC_ constants, these two values are not destination names. They name
   * a header and a payload entry of a message.
   */
  public static final String MESSAGE_TYPE_HEADER_NAME = "messageType";
  public static final String MESSAGE_STRING_PAYLOAD = "stringPayload";

  public static final String QUEUE_TEXT_MANAGEMENT = "textverwaltung";

  /**
   * Base for the four republish names below. For example, "republish" plus ".leistung" gives
   * "republish.leistung". Their suffixes are literals, so they do not follow changes to the
   * MSG_KEY_ constants even where the text matches.
   */
  public static final String QUEUE_REPUBLISH = "republish";
  public static final String QUEUE_REPUBLISH_LEISTUNGEN = QUEUE_REPUBLISH + ".leistung";
  public static final String QUEUE_REPUBLISH_LEBENSLAGEN = QUEUE_REPUBLISH + ".lebenslage";
  public static final String QUEUE_REPUBLISH_ORGANISATIONSEINHEITEN = QUEUE_REPUBLISH
      + ".organisationseinheit";
  public static final String QUEUE_REPUBLISH_WEITERE_INFORMATIONEN = QUEUE_REPUBLISH
      + ".weitereInformationsseite";

  public static final String QUEUE_SYNONYM = "suchindex.synonym";

  /**
   * Both names repeat the text of QUEUE_ADMINCENTER_SUCHINDEX as a literal instead of referencing
   * it, so they do not follow a change to that constant.
   */
  public static final String QUEUE_UPDATE_ADMINCENTER_OBJECT = "admincenter-suchindex.update";
  public static final String QUEUE_DELETE_ADMINCENTER_OBJECT = "admincenter-suchindex.delete";

  /**
   * Joins five parts into "admincenter-suchindex.update.leistung.mandantenleistungsergaenzungen".
   */
  public static final String QUEUE_UPDATE_MANDANTEN_LEISTUNGS_ERGAENZUNGEN =
          QUEUE_UPDATE_ADMINCENTER_OBJECT
                  + "."
                  + "leistung"
                  + "."
                  + "mandantenleistungsergaenzungen";

  public static final String QUEUE_UPDATE_LEISTUNGS_ZUSTAENDIGKEITEN =
      "leistung.zustaendigkeiten.update";

  public static final String QUEUE_UPDATE_LANDESLEISTUNG_GEBIETE = "landesleistung.gebiete.update";

  public static final String QUEUE_DELETE_PDF_FORM_RESOURCE = "pdfformularreference.delete";

  public static final String QUEUE_DELETE_PDF_FORM_ANZEIGEN = "pdfformularanzeige.delete";

  public static final String QUEUE_LEISTUNG_METADATA_COPIED = "leistung.copied.metadata";

  public static final String QUEUE_SEND_MAIL_LANDESTEXT_CHANGED = "leistung.sendMail.landestext.changed";

  public static final String QUEUE_INTERNETADRESSE_CREATE_REFERENCE_COPY = "internetadresseReference.create.copy";

  public static final String QUEUE_OE_BEHOERDENGRUPPE_CREATED = "oeBehoerdengruppe.created";

  public static final String QUEUE_OE_BEHOERDENGRUPPE_DELETED = "oeBehoerdengruppe.deleted";

  public static final String QUEUE_OE_BEHOERDENGRUPPE_INDEX = "oeBehoerdengruppe.index";

  public static final String QUEUE_OE_BEHOERDENGRUPPE_PUBLISH = "oeBehoerdengruppe.publish";

  public static final String QUEUE_WORKFLOW_REFERENCE_DELETED = "workflow.reference.deleted";

  public static final String QUEUE_WORKFLOW_UPDATED = "workflow.updated";

  /**
   * The second name is the first with ".back" appended. Both are literals, so renaming one does
   * not rename the other.
   */
  public static final String QUEUE_DLR_GET_TAETIGKEITEN = "dlr.getTaetigkeiten";

  public static final String QUEUE_DLR_GET_TAETIGKEITEN_BACK = "dlr.getTaetigkeiten.back";

  public static final String QUEUE_DLR_TAETIGKEIT_UPDATE = "dlr.taetigkeit.update";

  public static final String QUEUE_REPORTING_SEARCH_QUERIES = "reporting.search.queries";

  // Meinsbw
  public static final String QUEUE_MEINSBW_POSTFACH_MESSAGE_RECEIVED =
      "meinsbw.idm.nachricht.empfangen";
  public static final String QUEUE_MEINSBW_SEND_MESSAGE =
      "meinsbw.postfach.nachricht.senden";
  public static final String QUEUE_POSTFACH_SEND_EGVP_MESSAGE =
      "postfach.nachricht.senden.egvp";
  public static final String QUEUE_SERVICEKONTO_FACHVERFAHREN_SUBPOSTFACH_NEW_EXTERNAL_MESSAGE =
      "servicekonto.fachverfahren.subpostfach.newExternalMessage";
  public static final String QUEUE_SERVICEKONTO_BENUTZERGRUPPEN_DELETED_VERTEILERLISTE =
      "servicekonto.idm.benutzergruppen.geloescht.verteilerliste";
  /**
   * Base for the ".lok" and ".admincenter" names below. For example, it gives
   * "meinsbw.idm.benutzer.feature.grant.lok".
   */
  public static final String QUEUE_MEINSBW_FEATURE_GRANTED =
      "meinsbw.idm.benutzer.feature.grant";
  /**
   * Repeats the base text as a literal rather than referencing QUEUE_MEINSBW_FEATURE_GRANTED,
   * giving "meinsbw.idm.benutzer.feature.grant.third_party_". It ends in an underscore, as a
   * prefix for a further segment.
   */
  public static final String QUEUE_MEINSBW_FEATURE_GRANTED_THIRD_PARTY_PREFIX =
      "meinsbw.idm.benutzer.feature.grant" + ".third_party_";
  public static final String QUEUE_MEINSBW_FEATURE_GRANTED_LOK =
      QUEUE_MEINSBW_FEATURE_GRANTED + ".lok";
  public static final String QUEUE_MEINSBW_FEATURE_GRANTED_ADMINCENTER =
      QUEUE_MEINSBW_FEATURE_GRANTED + ".admincenter";
  public static final String QUEUE_SERVICEKONTO_BENUTZERGRUPPEN_INVITATION =
      "servicekonto.idm.benutzergruppen.invitation";
  public static final String QUEUE_SERVICEKONTO_MITGLIEDERKONTO_INVITATION =
      "servicekonto.idm.mitgliederkonto.invitation";
  public static final String QUEUE_SERVICEKONTO_MITGLIEDERKONTO_INVITATIONS_EXPIRED =
      "servicekonto.idm.mitgliederkonto.invitations.expired";
  public static final String QUEUE_SERVICEKONTO_BENUTZERGRUPPEN_ISSUER_NOTIFICATION =
      "servicekonto.idm.benutzergruppen.issuer.notification";
  public static final String QUEUE_SERVICEKONTO_BENUTZERGRUPPEN_REMOVE_EXPIRED =
      "servicekonto.idm.benutzergruppen.remove.expired";
  public static final String QUEUE_MEINSBW_LOK_ISSUER_NOTIFICATION =
      "lok.feature.invite.notify.issuer";
  public static final String QUEUE_MEINSBW_IDM_EMAIL_SENDEN = "meinsbw.idm.emial.empfangen";
  /**
   * The reset names share the literal prefix "meinsbw.idm.benutzer.reset." and differ only in the
   * last segment.
   */
  public static final String QUEUE_MEINSBW_BENUTZER_RESET_POSTFACH =
      "meinsbw.idm.benutzer.reset.postfach";
  public static final String QUEUE_MEINSBW_BENUTZER_RESET_DOKUMENTE =
      "meinsbw.idm.benutzer.reset.dokumente";
  public static final String QUEUE_MEINSBW_BENUTZER_RESET_GROUP =
      "meinsbw.idm.benutzer.reset.group";
  public static final String QUEUE_MEINSBW_BENUTZER_RESET_USER =
      "meinsbw.idm.benutzer.reset.user";
  public static final String QUEUE_MEINSBW_BENUTZER_RESET_ADRESSBUCH =
      "meinsbw.idm.benutzer.reset.adressbuch";

  public static final String QUEUE_MEINSBW_GRANT_FEATUREID_TO_USER =
      "meinsbw.idm.grant.featureid.to.user";

  public static final String QUEUE_ADD_IDM_BENUTZER_TO_BENUTZERGRUPPE =
      "add.idm.benutzer.to.benutzergruppe";

  public static final String QUEUE_SERVICEKONTO_ADRESSBUCH = "servicekonto.adressbuch";

  // PROZESS
  public static final String TOPIC_PROCESS_MODEL_ASSIGNMENT_UPDATED =
      "VirtualTopic.prozess-management.processModelAssignment.updated";
  /**
   * TOPIC_ values start with "VirtualTopic." followed by an area and an event; QUEUE_ values carry
   * no such prefix.
   */
  public static final String TOPIC_PROCESS_MODEL_DEACTIVATED =
      "VirtualTopic.prozess-management.processModel.deactivated";

  // ZUFI
  public static final String TOPIC_AMTLICHER_GEMEINDESCHLUESSEL_UPDATED =
      "VirtualTopic.zufi.amtlicherGemeindeschluessel.updated";
  public static final String TOPIC_AMTLICHER_GEMEINDESCHLUESSEL_DELETED =
      "VirtualTopic.zufi.amtlicherGemeindeschluessel.deleted";

  // EGVP
  public static final String QUEUE_SERIVICEKONTO_EGVP_NEW_MESSAGES_AVAILABLE =
      "servicekonto.egvp.new.messages.available";

  public static final String QUEUE_POSTFACH_EGVP_COMMIT_RECEIVED_MESSAGE =
      "postfach.egvp.commit.received.message";

  public static final String QUEUE_SERVICEKONTO_NOTIFY_MEMBER_PARENT_ACCOUNT_ADMIN_INACTIVITY =
      "servicekonto.memberAccount.admin.inactive";

  public static final String QUEUE_SERVICEKONTO_NOTIFY_MITGLIEDSCHAFT_SELBST_BEENDEN =
      "servicekonto.memberAccount.mitgliedschaftSelbstBeenden";

  public static final String QUEUE_ASSET_MANDANT_CHANGED = "asset.mandant.changed";

  public static final String QUEUE_STICHWOERTER_MANDANT_CHANGED = "stichwoerter.mandant.changed";

  // GTM
  public static final String QUEUE_ASSET_TEXT_TAGGED = "asset.text.tagged";
  /**
   * The three asset text names share the prefix "asset.text." and differ only in the last segment.
   */
  public static final String QUEUE_ASSET_TEXT_SAVED = "asset.text.saved";
  public static final String QUEUE_ASSET_TEXT_DELETED = "asset.text.deleted";

  public static final String TOPIC_SAMPLE_PLAIN_UPDATED = "VirtualTopic.sample.plain.updated";

  public static final String QUEUE_GEBIETE = "gebiete.updated";

  public static final String TOPIC_FORMULARE_UPDATED = "VirtualTopic.formulare.updated";

  public static final String TOPIC_FORMULARANZEIGE_MODIFIED = "VirtualTopic.formularAnzeige.modified";

  public static final String TOPIC_LEISTUNG_PUBLISHED = "VirtualTopic.leistung.published";

  /**
   * These last two names carry neither QUEUE_ nor TOPIC_ in their constant names, and their values
   * have no "VirtualTopic." prefix.
   */
  public static final String SERVICEKONTO_UPDATE = "servicekonto.updated";

  public static final String SEITE_UPDATE = "seite.updated";
}
