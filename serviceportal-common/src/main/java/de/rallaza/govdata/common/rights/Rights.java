/*
 * Holds string constants that name rights, grouped by subject area in nested interfaces, plus five
 * bare service names at the top. Most keys are dotted strings whose first segment matches the
 * group name with a lower-case first letter, for example Rights.Leistungen.fristen holds
 * "leistungen.Fristen". There are no methods and no state beyond these constants, so callers only
 * read them and no call order exists. Every field is a compile-time String constant, so the value
 * is inlined into each class that uses it, and a changed value only reaches code that is
 * recompiled against this interface.
 */
package de.rallaza.govdata.common.rights;

/**
 * Fields declared in an interface are implicitly public, static and final, so the repeated static
 * final modifiers add nothing; nested interfaces are likewise implicitly public and static. A
 * class that implements Rights inherits these members and can write serviceAdmin or
 * Rollen.anzeigen without the Rights prefix. Being constant expressions, the values can also
 * appear where Java demands constants, such as annotation arguments or switch case labels.
 */
public interface Rights
{
  // Services
  static final String serviceProzessmanagement =
      "prozessmanagement";
  /**
   * The service names carry no dot and no action part, so none of them can equal any of the dotted
   * keys in the groups below; serviceProzessmanagement above follows the same form.
   */
  static final String serviceFormular =
      "formular";
  /**
   * Java strings compare case-sensitively, so these lower-case service names must be written
   * exactly as shown wherever they are matched against stored or incoming text.
   */
  static final String serviceLogview =
      "logview";
  static final String serviceAdmin =
      "admin";
  /**
   * Lower-case "postfach" is a different value from anything in the Postfach group below, whose
   * only key starts with "servicekontoNachricht" rather than "postfach".
   */
  static final String servicePostfach =
      "postfach";
  
  /**
   * One-key group; its prefix "xmlExport" is the group name with a lower-case first letter, the
   * pattern that most groups in this interface follow.
   */
  interface XmlExport {
    static final String exportDurchfuehren =
        "xmlExport.durchfuehren";
  }

  /**
   * The group pairs write rights, ending in Verwalten or Bearbeiten, with read rights ending in
   * Anzeigen, for instance tagsVerwalten and tagsAnzeigen; each half of a pair is its own string,
   * and nothing in this interface links them.
   */
  interface Lebenslagen
  {
    /**
     * The action reads BearbeitenAnlegen here, while many groups below use the order
     * AnlegenBearbeiten; the two orders are different values, so the exact spelling of each key
     * matters.
     */
    static final String bearbeitenAnlegen =
        "lebenslagen.BearbeitenAnlegen";

    static final String anzeigen =
        "lebenslagen.Anzeigen";

    /**
     * The same action suffix AenderungsmodusAktiv also appears under leistungen and
     * organisationseinheiten; only the prefix keeps the three keys apart.
     */
    static final String aenderungsmodusAktiv =
        "lebenslagen.AenderungsmodusAktiv";

    static final String linkEinfuegen =
        "lebenslagen.LinkEinfuegen";

    static final String langtextAktiv =
        "lebenslagen.LangtextAktiv";

    /**
     * Delete right for this group; other groups spell the same action Loeschen after their own
     * prefix, so "lebenslagen.Loeschen" and "leistungen.LeistungLoeschen" are unrelated strings.
     */
    static final String loeschen =
        "lebenslagen.Loeschen";
    
    static final String umhaengen =
        "lebenslagen.Umhaengen";
    
    static final String nachfolgerOrdnen =
        "lebenslagen.NachfolgerOrdnen";

    static final String unterhalbAnlegne =
        "lebenslagen.UnterhalbAnlegen";

    static final String aufHauptebeneAnlegen =
        "lebenslagen.AufHauptebeneAnlegen";

    /**
     * This key and the following three text actions reappear under the leistungen and
     * organisationseinheiten prefixes, and two of them also exist on their own in the
     * Aenderungsmodus group.
     */
    static final String textVeroeffentlichen =
        "lebenslagen.TextVeroeffentlichen";

    static final String textAenderungsmodusDeaktivieren =
        "lebenslagen.TextAenderungsmodusDeaktivieren";

    static final String textAenderungenAnnehmen =
        "lebenslagen.TextAenderungenAnnehmen";

    static final String textBearbeiten =
        "lebenslagen.TextBearbeiten";

    /**
     * The Verwalten keys from here down each have a matching Anzeigen key further below, e.g.
     * prozessVerwalten and prozessAnzeigen.
     */
    static final String prozessVerwalten =
        "lebenslagen.ProzessVerwalten";

    static final String leistungenVerwalten =
        "lebenslagen.LeistungenVerwalten";

    static final String tagsVerwalten =
        "lebenslagen.TagsVerwalten";

    static final String themaTagsVerwalten =
        "lebenslagen.ThemaTagsVerwalten";

    static final String mandantenVerwalten =
        "lebenslagen.MandantenVerwalten";

    static final String regionZuweisen =
        "lebenslagen.RegionZuweisen";

    /**
     * The image keys nest two extra segments, Bilder and the image kind, and end in a lower-case
     * verb, e.g. "lebenslagen.Bilder.Headerbild.verwalten"; split on dots this key has four parts,
     * where most keys have two.
     */
    static final String headerbildVerwalten =
        "lebenslagen.Bilder.Headerbild.verwalten";

    static final String contextbildVerwalten =
        "lebenslagen.Bilder.Contextbild.verwalten";

    static final String detailbildVerwalten =
        "lebenslagen.Bilder.Detailbild.verwalten";

    static final String rechtsgrundlagenVerwalten =
        "lebenslagen.RechtsgrundlagenVerwalten";

    static final String workflowVerwalten =
        "lebenslagen.WorkflowVerwalten";

    static final String weitereInformationenVerwalten =
        "lebenslagen.WeitereInformationenVerwalten";

    /**
     * Read rights start here; they mirror the Verwalten keys above but are separate values.
     */
    static final String textAnzeigen =
        "lebenslagen.TextAnzeigen";

    /**
     * Read counterpart of headerbildVerwalten; the two values differ only in the last segment,
     * anzeigen instead of verwalten.
     */
    static final String headerbildAnzeigen =
        "lebenslagen.Bilder.Headerbild.anzeigen";

    static final String contextbildAnzeigen =
        "lebenslagen.Bilder.Contextbild.anzeigen";

    static final String detailbildAnzeigen =
        "lebenslagen.Bilder.Detailbild.anzeigen";

    static final String regionAnzeigen =
        "lebenslagen.RegionAnzeigen";

    static final String leistungenAnzeigen =
        "lebenslagen.LeistungenAnzeigen";

    static final String prozessAnzeigen =
        "lebenslagen.ProzessAnzeigen";

    static final String mandantenAnzeigen =
        "lebenslagen.MandantenAnzeigen";

    static final String stichwoerterAnzeigen =
        "lebenslagen.StichwoerterAnzeigen";

    static final String tagsAnzeigen =
        "lebenslagen.TagsAnzeigen";

    static final String workflowAnzeigen =
        "lebenslagen.WorkflowAnzeigen";

    static final String weitereInformationenAnzeigen =
        "lebenslagen.WeitereInformationenAnzeigen";
    
    /**
     * The action part starts with a lower-case letter, unlike most neighbours; the exact case must
     * be kept wherever this value is written out, since "lebenslagen.SuperstichwortPflegen" would
     * be a different string.
     */
    static final String superstichwortPflegen =
        "lebenslagen.superstichwortPflegen";
    
    /**
     * The field is named workflowStart, but the value ends in WorkflowStarten; text searches for
     * the key in stored data must use the value, not the field name.
     */
    static final String workflowStart =
        "lebenslagen.WorkflowStarten";
    
    static final String automatischeVeroeffentlichung =
        "lebenslagen.AutomatischeVeroeffentlichung";
    
    /**
     * Export and import are two separate keys; the same pair with identical suffixes exists under
     * the leistungen prefix.
     */
    static final String workflowsExportieren =
        "lebenslagen.WorkflowsExportieren";
    
    static final String workflowsImportieren =
        "lebenslagen.WorkflowsImportieren";
  }

  /**
   * Rights over regions; the Lebenslagen group keeps its own regionZuweisen and regionAnzeigen
   * keys under a different prefix.
   */
  interface Regionen
  {
    static final String regionenAnzeigen =
        "regionen.RegionenAnzeigen";

    static final String regionAnlegen =
        "regionen.RegionAnlegen";

    static final String regionBearbeiten =
        "regionen.RegionBearbeiten";

    static final String regionLoeschen =
        "regionen.RegionLoeschen";

    /**
     * The field name starts with a lower-case a followed by upper-case letters, while the value
     * keeps the capitals as "regionen.AGSZuordnen".
     */
    static final String aGSZuordnen =
        "regionen.AGSZuordnen";

    /**
     * The value carries no verb, just "regionen.Tags", unlike the tagsVerwalten and tagsAnzeigen
     * keys in other groups.
     */
    static final String tags =
        "regionen.Tags";

    static final String mandantenVerwalten =
        "regionen.MandantenVerwalten";
  }

  /**
   * One-key group for the support tools view.
   */
  interface SupportTools
  {
    static final String supportToolsAnzeigen =
        "supportTools.Anzeigen";
  }

  /**
   * Four keys under the prefix "amtlicherGemeindeschluessel".
   */
  interface AmtlicherGemeindeschluessel
  {
    static final String anzeigen =
        "amtlicherGemeindeschluessel.Anzeigen";

    static final String anlegenBearbeiten =
        "amtlicherGemeindeschluessel.AnlegenBearbeiten";

    static final String pLZDerAGSVerwalten =
        "amtlicherGemeindeschluessel.PLZDerAGSVerwalten";

    /**
     * The action here is lower-case loeschen, while the other three keys of this group start their
     * action with a capital letter; the value must be used exactly as written.
     */
    static final String loeschen =
        "amtlicherGemeindeschluessel.loeschen";
  }

  /**
   * Largest group; like Lebenslagen it pairs Verwalten keys with Anzeigen keys, and several of its
   * actions share suffixes with the Lebenslagen and Organisationseinheiten groups.
   */
  interface Leistungen
  {
    static final String leistungenAnzeigen =
        "leistungen.LeistungenAnzeigen";

    static final String aenderungsmodusAktiv =
        "leistungen.AenderungsmodusAktiv";

    static final String linkEinfuegen =
        "leistungen.LinkEinfuegen";

    static final String langtextAktiv =
        "leistungen.LangtextAktiv";

    static final String leistungAnlegen =
        "leistungen.LeistungAnlegen";

    /**
     * A separate right from leistungAnlegen: holding one key grants nothing about the other as far
     * as these values go.
     */
    static final String leistungAusFIMAnlegen =
        "leistungen.LeistungAusFIMAnlegen";

    static final String leistungBearbeiten =
        "leistungen.LeistungBearbeiten";

    static final String leistungLoeschen =
        "leistungen.LeistungLoeschen";

    static final String textVeroeffentlichen =
        "leistungen.TextVeroeffentlichen";

    static final String textZurBearbeitungZuweisen =
        "leistungen.TextZurBearbeitungZuweisen";

    static final String textAenderungsmodusDeaktivieren =
        "leistungen.TextAenderungsmodusDeaktivieren";

    static final String textAenderungenAnnehmen =
        "leistungen.TextAenderungenAnnehmen";

    static final String textBearbeiten =
        "leistungen.TextBearbeiten";

    /**
     * Creation of a supplement and of an override are two distinct keys, differing only in the
     * middle word of the action.
     */
    static final String kommunaleErgaenzungErstellen =
        "leistungen.KommunaleErgaenzungErstellen";

    static final String kommunaleUeberschreibungErstellen =
        "leistungen.KommunaleUeberschreibungErstellen";

    static final String zustaendigkeitenVerwalten =
        "leistungen.ZustaendigkeitenVerwalten";

    static final String externeFormulareVerwalten =
        "leistungen.ExterneFormulareVerwalten";

    static final String tagsVerwalten =
        "leistungen.TagsVerwalten";

    static final String themaTagsVerwalten =
        "leistungen.ThemaTagsVerwalten";

    static final String mandantenVerwalten =
        "leistungen.MandantenVerwalten";

    static final String zugeordneteProzesseZuweisen =
        "leistungen.ZugeordneteProzesseZuweisen";

    static final String relevanzVerwalten =
        "leistungen.RelevanzVerwalten";
    
    static final String leikaLeistungenVerwalten =
        "leistungen.LeikaLeistungenVerwalten";
    
    /**
     * This value begins with the whole value of leikaLeistungenVerwalten and appends Importieren,
     * so a startsWith test on "leistungen.LeikaLeistungenVerwalten" would also match this key.
     */
    static final String leikaLeistungenVerwaltenImportieren =
        "leistungen.LeikaLeistungenVerwaltenImportieren";
    
    static final String leikaTypisierung =
        "leistungen.LeikaTypisierung";
    
    /**
     * Several values from here down, such as "leistungen.Fristen" and "leistungen.Kategorien", are
     * prefixes of their read counterparts ("leistungen.FristenAnzeigen"), so only whole-string
     * comparison tells them apart.
     */
    static final String leistungsstruktur =
        "leistungen.Leistungsstruktur";
    
    static final String begriffeImKontext =
        "leistungen.BegriffeImKontext";
    
    static final String kategorien =
        "leistungen.Kategorien";
    
    static final String fristen =
        "leistungen.Fristen";
    
    static final String fachlicheFreigabe =
        "leistungen.FachlicheFreigabe";
    
    static final String zusatzinformationen =
        "leistungen.Zusatzinformationen";
    
    static final String bilderVerwalten =
        "leistungen.BilderVerwalten";
    
    static final String dokumenteVerwalten =
        "leistungen.DokumenteVerwalten";
    
    static final String kostenVerwalten =
        "leistungen.KostenVerwalten";

    /**
     * The Verwalten keys from here to weitereInformationenVerwalten end in the verb, matching the
     * Anzeigen keys below one for one.
     */
    static final String dauerVerwalten =
        "leistungen.DauerVerwalten";

    static final String gueltigkeitsGebietVerwalten =
        "leistungen.GueltigkeitsGebietVerwalten";

    static final String info115LeistungenVerwalten =
        "leistungen.Info115LeistungenVerwalten";

    static final String workflowVerwalten =
        "leistungen.WorkflowVerwalten";

    static final String weitereInformationenVerwalten =
        "leistungen.WeitereInformationenVerwalten";

    /**
     * Read rights of this group start here and run to zustaendigkeitenAnzeigen.
     */
    static final String textAnzeigen =
        "leistungen.TextAnzeigen";
    
    static final String dauerAnzeigen =
        "leistungen.DauerAnzeigen";

    static final String begriffeImKontextAnzeigen =
        "leistungen.BegriffeImKontextAnzeigen";

    static final String dokumenteAnzeigen =
        "leistungen.DokumenteAnzeigen";

    static final String externeFormulareAnzeigen =
        "leistungen.ExterneFormulareAnzeigen";

    static final String fachlicheFreigabeAnzeigen =
        "leistungen.FachlicheFreigabeAnzeigen";
    
    static final String fristenAnzeigen =
        "leistungen.FristenAnzeigen";
    
    static final String gueltigkeitsGebietAnzeigen =
        "leistungen.GueltigkeitsGebietAnzeigen";

    /**
     * The 115 segment is part of the key text as written, "leistungen.Info115LeistungenAnzeigen".
     */
    static final String info115LeistungenAnzeigen =
        "leistungen.Info115LeistungenAnzeigen";

    static final String kategorienAnzeigen =
        "leistungen.KategorienAnzeigen";

    static final String kostenAnzeigen =
        "leistungen.KostenAnzeigen";

    static final String leikaLeistungenAnzeigen =
        "leistungen.LeikaLeistungenAnzeigen";

    static final String leikaTypisierungAnzeigen =
        "leistungen.LeikaTypisierungAnzeigen";

    static final String leistungsstrukturAnzeigen =
        "leistungen.LeistungsstrukturAnzeigen";

    static final String mandantenAnzeigen =
        "leistungen.MandantenAnzeigen";

    static final String prozesseAnzeigen =
        "leistungen.ProzesseAnzeigen";

    static final String relevanzAnzeigen =
        "leistungen.RelevanzAnzeigen";

    static final String stichwoerterAnzeigen =
        "leistungen.StichwoerterAnzeigen";

    static final String tagsAnzeigen =
        "leistungen.TagsAnzeigen";

    static final String workflowAnzeigen =
        "leistungen.WorkflowAnzeigen";

    static final String weitereInformationenAnzeigen =
        "leistungen.WeitereInformationenAnzeigen";

    static final String zusatzinformationenAnzeigen =
        "leistungen.ZusatzinformationenAnzeigen";
    
    static final String zustaendigkeitenAnzeigen =
        "leistungen.ZustaendigkeitenAnzeigen";
    
    /**
     * The action starts lower-case here and in the next key,
     * "leistungen.zustaendigkeitenMehrereOEsProGebiet", unlike most keys in this group.
     */
    static final String zustaendigkeitenMehrereOEsProGebiet =
        "leistungen.zustaendigkeitenMehrereOEsProGebiet";
    
    static final String zustaendigkeitenDesLandesBearbeiten =
        "leistungen.zustaendigkeitenDesLandesBearbeiten";
      
    /**
     * Same action text as Lebenslagen.superstichwortPflegen; only the prefix differs.
     */
    static final String superstichwortPflegen =
        "leistungen.superstichwortPflegen";
    
    /**
     * As in Lebenslagen, the field is workflowStart while the value ends in WorkflowStarten.
     */
    static final String workflowStart =
        "leistungen.WorkflowStarten";
    
    static final String automatischeVeroeffentlichung =
        "leistungen.AutomatischeVeroeffentlichung";
    
    static final String workflowsExportieren =
        "leistungen.WorkflowsExportieren";
    
    static final String workflowsImportieren =
        "leistungen.WorkflowsImportieren";

  }

  /**
   * Four plain keys: show, create, edit and delete.
   */
  interface Zuordnungsvorlagen
  {
    static final String anzeigen =
        "zuordnungsvorlagen.Anzeigen";

    static final String anlegen =
        "zuordnungsvorlagen.Anlegen";

    static final String bearbeiten =
        "zuordnungsvorlagen.Bearbeiten";

    static final String loeschen =
        "zuordnungsvorlagen.Loeschen";
  }

  /**
   * Keys for slots and tags; tagsVerwalten here is a different value from the tagsVerwalten keys
   * in Lebenslagen, Leistungen and Organisationseinheiten.
   */
  interface SlotsUndTags
  {
    static final String anzeigen =
        "slotsUndTags.Anzeigen";

    static final String anlegen =
        "slotsUndTags.Anlegen";

    static final String bearbeiten =
        "slotsUndTags.Bearbeiten";

    static final String tagsVerwalten =
        "slotsUndTags.TagsVerwalten";
  }

  interface Stichwoerter
  {
    static final String anzeigen =
        "stichwoerter.Anzeigen";

    /**
     * The action starts with lower-case b, "stichwoerter.bearbeitenAnlegen", while the other keys
     * here start with a capital.
     */
    static final String bearbeitenAnlegen =
        "stichwoerter.bearbeitenAnlegen";

    static final String loeschen =
        "stichwoerter.Loeschen";

    /**
     * Assigning keywords is a separate right from editing them.
     */
    static final String zuweisen =
        "stichwoerter.Zuweisen";
  }

  /**
   * A single key covers both showing and running the bulk processing.
   */
  interface MassenverarbeitungZustaendigkeiten
  {
    static final String anzeigenDurchfuehren =
        "massenverarbeitungZustaendigkeiten.AnzeigenDurchfuehren";
  }

  /**
   * Three keys: show, create-or-edit and delete comments.
   */
  interface Kommentare
  {
    static final String anzeigen =
        "kommentare.Anzeigen";

    static final String anlegenBearbeiten =
        "kommentare.AnlegenBearbeiten";

    static final String loeschen =
        "kommentare.Loeschen";
  }

  /**
   * Second-largest group; as in Leistungen, Verwalten keys are followed by their Anzeigen
   * counterparts further down.
   */
  interface Organisationseinheiten
  {
    static final String anzeigen =
        "organisationseinheiten.Anzeigen";

    static final String aenderungsmodusAktiv =
        "organisationseinheiten.AenderungsmodusAktiv";

    static final String linkEinfuegen =
        "organisationseinheiten.LinkEinfuegen";

    static final String langtextAktiv =
        "organisationseinheiten.LangtextAktiv";

    static final String anlegenBearbeiten =
        "organisationseinheiten.AnlegenBearbeiten";

    static final String aufHauptebeneAnlegen =
        "organisationseinheiten.AufHauptebeneAnlegen";

    static final String loeschen =
        "organisationseinheiten.Loeschen";

    static final String umhaengen =
        "organisationseinheiten.Umhaengen";

    /**
     * Moving at the top level is a separate key from umhaengen, so a holder of one does not get
     * the other by value.
     */
    static final String obersteEbeneUmhaengen =
        "organisationseinheiten.ObersteEbeneUmhaengen";

    static final String textVeroeffentlichen =
        "organisationseinheiten.TextVeroeffentlichen";

    static final String textZurBearbeitungZuweisen =
        "organisationseinheiten.TextZurBearbeitungZuweisen";

    static final String textAenderungsmodusDeaktivieren =
        "organisationseinheiten.TextAenderungsmodusDeaktivieren";

    static final String textAenderungenAnnehmen =
        "organisationseinheiten.TextAenderungenAnnehmen";

    static final String textBearbeiten =
        "organisationseinheiten.TextBearbeiten";

    /**
     * The field says mitarbeiter, but the value reads "organisationseinheiten.BenutzerVerwalten";
     * text searches in stored data must use the value.
     */
    static final String mitarbeiterVerwalten =
        "organisationseinheiten.BenutzerVerwalten";

    static final String mandantenVerwalten =
        "organisationseinheiten.MandantenVerwalten";

    static final String tagsVerwalten =
        "organisationseinheiten.TagsVerwalten";

    static final String zustaendigkeitenVerwalten =
        "organisationseinheiten.ZustaendigkeitenVerwalten";

    static final String anschriftenVerwalten =
        "organisationseinheiten.AnschriftenVerwalten";

    static final String kommunikationVerwalten =
        "organisationseinheiten.KommunikationVerwalten";

    static final String kontaktpersonVerwalten =
        "organisationseinheiten.KontaktpersonVerwalten";

    static final String bankverbindungenVerwalten =
        "organisationseinheiten.BankverbindungenVerwalten";

    static final String internetadressenVerwalten =
        "organisationseinheiten.InternetadressenVerwalten";

    static final String oeffnungszeitenVerwalten =
        "organisationseinheiten.OeffnungszeitenVerwalten";

    /**
     * The number 115 is kept as written in both this key and info115Anzeigen below.
     */
    static final String info115Verwalten =
        "organisationseinheiten.Info115Verwalten";

    static final String bilderVerwalten =
        "organisationseinheiten.BilderVerwalten";

    static final String behoerdengruppenVerwalten =
        "organisationseinheiten.BehoerdengruppenVerwalten";

    static final String prozessparameterVerwalten =
        "organisationseinheiten.ProzessparameterVerwalten";

    static final String textAnzeigen =
        "organisationseinheiten.TextAnzeigen";

    /**
     * Read counterpart of mitarbeiterVerwalten; its value likewise uses Benutzer,
     * "organisationseinheiten.BenutzerAnzeigen".
     */
    static final String mitarbeiterAnzeigen =
        "organisationseinheiten.BenutzerAnzeigen";

    static final String mandantenAnzeigen =
        "organisationseinheiten.MandantenAnzeigen";

    static final String tagsAnzeigen =
        "organisationseinheiten.TagsAnzeigen";

    static final String zustaendigkeitenAnzeigen =
        "organisationseinheiten.ZustaendigkeitenAnzeigen";

    static final String anschriftenAnzeigen =
        "organisationseinheiten.AnschriftenAnzeigen";

    static final String kommunikationAnzeigen =
        "organisationseinheiten.KommunikationAnzeigen";

    static final String kontaktpersonAnzeigen =
        "organisationseinheiten.KontaktpersonAnzeigen";

    static final String bankverbindungenAnzeigen =
        "organisationseinheiten.BankverbindungenAnzeigen";

    static final String internetadressenAnzeigen =
        "organisationseinheiten.InternetadressenAnzeigen";

    static final String oeffnungszeitenAnzeigen =
        "organisationseinheiten.OeffnungszeitenAnzeigen";

    static final String info115Anzeigen =
        "organisationseinheiten.Info115Anzeigen";

    static final String bilderAnzeigen =
        "organisationseinheiten.BilderAnzeigen";

    static final String behoerdengruppenAnzeigen =
        "organisationseinheiten.BehoerdengruppenAnzeigen";

    static final String stichwoerterAnzeigen =
        "organisationseinheiten.StichwoerterAnzeigen";

    static final String prozessparameterAnzeigen =
        "organisationseinheiten.ProzessparameterAnzeigen";

    static final String behoerdeFestlegen =
        "organisationseinheiten.BehoerdeFestlegen";

    /**
     * Create, delete and read of the authority account are three separate keys under the same
     * prefix.
     */
    static final String behoerdenkontoAnlegen =
        "organisationseinheiten.BehoerdenkontoAnlegen";

    static final String behoerdenkontoLoeschen =
        "organisationseinheiten.BehoerdenkontoLoeschen";

    static final String behoerdenkontoLesen =
        "organisationseinheiten.BehoerdenkontoLesen";

    static final String rechtsaufsichtsbehoerdeFestlegen =
        "organisationseinheiten.RechtsaufsichtsbehoerdeFestlegen";

    /**
     * The action starts with lower-case be, "organisationseinheiten.beBPoBeantragen".
     */
    static final String beBPoBeantragen =
        "organisationseinheiten.beBPoBeantragen";

    static final String behoerdeLoeschen =
        "organisationseinheiten.BehoerdeLoeschen";
  }

  /**
   * Three keys for contact persons, independent of Organisationseinheiten.kontaktpersonVerwalten.
   */
  interface Kontaktpersonen
  {
    static final String anzeigen =
        "kontaktpersonen.Anzeigen";

    static final String anlegenBearbeiten =
        "kontaktpersonen.AnlegenBearbeiten";

    static final String loeschen =
        "kontaktpersonen.Loeschen";
  }

  /**
   * Both anlegenBearbeiten and bearbeiten exist here as distinct values, so edit-only and
   * create-or-edit can be granted apart.
   */
  interface Anschriften
  {
    static final String anzeigen =
        "anschriften.Anzeigen";

    static final String anlegenBearbeiten =
        "anschriften.AnlegenBearbeiten";

    static final String bearbeiten =
        "anschriften.Bearbeiten";

    static final String loeschen =
        "anschriften.Loeschen";

    static final String internetadressenVerwalten =
        "anschriften.InternetadressenVerwalten";

    static final String geokodierungVerwalten =
        "anschriften.GeokodierungVerwalten";

    /**
     * This field name begins with a capital letter, unlike its siblings; it is still a constant
     * field, reached as Rights.Anschriften.VerwaltungspolitischeKodierungVerwalten.
     */
    static final String VerwaltungspolitischeKodierungVerwalten =
        "anschriften.VerwaltungspolitischeKodierungVerwalten";

    static final String mandantenVerwalten =
        "anschriften.MandantenVerwalten";

    static final String gueltigkeitVerwalten =
        "anschriften.GueltigkeitVerwalten";
  }

  /**
   * Like Anschriften, the group has both anlegenBearbeiten and a separate bearbeiten key.
   */
  interface Rollen
  {
    static final String anzeigen =
        "rollen.Anzeigen";

    static final String anlegenBearbeiten =
        "rollen.AnlegenBearbeiten";

    static final String bearbeiten =
        "rollen.Bearbeiten";

    static final String loeschen =
        "rollen.Loeschen";

    /**
     * The value "rollen.RechteVerwalten" belongs to this group and differs from the keys of the
     * Rechte group below.
     */
    static final String rechteVerwalten =
        "rollen.RechteVerwalten";

    static final String mandantenVerwalten =
        "rollen.MandantenVerwalten";
  }

  /**
   * Prefix "benutzer."; the IdmBenutzer group uses "idm.benutzer.", so the two sets of keys do not
   * overlap.
   */
  interface Benutzer
  {
    static final String anzeigen =
        "benutzer.Anzeigen";

    static final String loeschen =
        "benutzer.Loeschen";

    static final String rollenVerwalten =
        "benutzer.RollenVerwalten";

    static final String erneutEinladen =
        "benutzer.ErneutEinladen";
  }

  /**
   * The prefix "rechte." is shared with RechteKonfiguration, whose value
   * "rechte.konfiguration.anzeigen" has three segments.
   */
  interface Rechte
  {
    static final String anzeigen =
        "rechte.Anzeigen";

    static final String bearbeiten =
        "rechte.Bearbeiten";
  }

  interface Mandanten
  {
    static final String anzeigen =
        "mandanten.Anzeigen";

    static final String anlegen =
        "mandanten.Anlegen";

    static final String bearbeiten =
        "mandanten.Bearbeiten";

    static final String bildBearbeiten =
        "mandanten.BildBearbeiten";

    static final String impressumBearbeiten =
        "mandanten.ImpressumBearbeiten";

    /**
     * The action starts lower-case in this key and in datenschutzAnzeigen, while most keys here
     * capitalise it.
     */
    static final String datenschutzBearbeiten =
        "mandanten.datenschutzBearbeiten";
    
    static final String datenschutzAnzeigen =
        "mandanten.datenschutzAnzeigen";

    static final String loeschen =
        "mandanten.Loeschen";

    /**
     * The field says Mitarbeiter, but the value ends in OrganisationseinheitenUndBenutzerZuordnen.
     */
    static final String organisationseinheitenUndMitarbeiterZuordnen =
        "mandanten.OrganisationseinheitenUndBenutzerZuordnen";

    static final String mandantenVerwalten =
        "mandanten.MandantenVerwalten";

    /**
     * Lower-case action again: "mandanten.eigenenMandantenZuordnen".
     */
    static final String eigenenMandantenZuordnen =
        "mandanten.eigenenMandantenZuordnen";
  }

  /**
   * The prefix keeps its capital I, "Internetadressen.", unlike most groups, which start their
   * prefix in lower case.
   */
  interface Internetadressen
  {
    static final String anzeigen =
        "Internetadressen.Anzeigen";

    static final String anlegenBearbeiten =
        "Internetadressen.AnlegenBearbeiten";

    static final String loeschen =
        "Internetadressen.Loeschen";

    static final String mandantenVerwalten =
        "Internetadressen.MandantenVerwalten";
  }

  /**
   * Rights for user groups; the same verbs appear in ServicekontoBenutzergruppen under a different
   * prefix.
   */
  interface Benutzergruppen
  {
    static final String anzeigen =
        "benutzergruppen.Anzeigen";

    static final String anlegenBearbeiten =
        "benutzergruppen.AnlegenBearbeiten";

    static final String freigeben =
        "benutzergruppen.Freigeben";

    static final String loeschen =
        "benutzergruppen.Loeschen";

    static final String mandantenVerwalten =
        "benutzergruppen.MandantenVerwalten";
    
    /**
     * Separate from mandantenVerwalten above; the values differ by the word Freigegebene.
     */
    static final String freigegebeneMandantenVerwalten =
        "benutzergruppen.FreigegebeneMandantenVerwalten";

    static final String benutzerVerwalten =
        "benutzergruppen.BenutzerVerwalten";

    static final String rollenVerwalten =
        "benutzergruppen.RollenVerwalten";
    
    /**
     * This key and einladen below use a lower-case action,
     * "benutzergruppen.globaleBenutzergruppe".
     */
    static final String globaleBenutzergruppe =
        "benutzergruppen.globaleBenutzergruppe";

    static final String einladen =
        "benutzergruppen.einladen";
  }

  /**
   * Distinct from Leistungen.externeFormulareVerwalten and externeFormulareAnzeigen, which sit
   * under the leistungen prefix.
   */
  interface ExterneFormulare
  {
    static final String anzeigen =
        "externeFormulare.Anzeigen";

    static final String anlegenBearbeiten =
        "externeFormulare.AnlegenBearbeiten";

    static final String loeschen =
        "externeFormulare.Loeschen";

    static final String mandantenVerwalten =
        "externeFormulare.MandantenVerwalten";

    static final String freigeben =
        "externeFormulare.Freigeben";
  }

  /**
   * Distinct from Organisationseinheiten.behoerdengruppenVerwalten, which uses the
   * organisationseinheiten prefix.
   */
  interface Behoerdengruppen
  {
    static final String anzeigen =
        "behoerdengruppen.Anzeigen";

    static final String anlegenBearbeiten =
        "behoerdengruppen.AnlegenBearbeiten";

    static final String loeschen =
        "behoerdengruppen.Loeschen";

    static final String mandantenVerwalten =
        "behoerdengruppen.MandantenVerwalten";

    static final String organisationseinheitenVerwalten =
        "behoerdengruppen.OrganisationseinheitenVerwalten";

    static final String freigegebeneLeistungenVerwalten =
        "behoerdengruppen.FreigegebeneLeistungenVerwalten";
  }

  /**
   * The prefix starts with a capital A, "AttributePflegen.", as written.
   */
  interface AttributePflegen
  {
    static final String anzeigen =
        "AttributePflegen.Anzeigen";

    static final String bearbeiten =
        "AttributePflegen.Bearbeiten";
  }

  /**
   * Five keys including ausfuehren, so running a report is granted apart from creating it.
   */
  interface ReportsVerwalten
  {
    static final String anzeigen =
        "reportsVerwalten.Anzeigen";

    static final String erstellen =
        "reportsVerwalten.Erstellen";

    static final String loeschen =
        "reportsVerwalten.Loeschen";

    static final String mandantenVerwalten =
        "reportsVerwalten.MandantenVerwalten";

    static final String ausfuehren =
        "reportsVerwalten.Ausfuehren";
  }

  /**
   * Starting the link checker and viewing its report are two separate keys.
   */
  interface Linkverwaltung
  {
    static final String linkcheckerStarten =
        "linkverwaltung.LinkcheckerStarten";

    static final String reportAnzeigen =
        "linkverwaltung.ReportAnzeigen";
  }

  /**
   * Two keys: show indexes and edit synonyms.
   */
  interface Suchindizes
  {
    static final String anzeigen =
        "suchindizes.Anzeigen";

    static final String synonymeBearbeiten =
        "suchindizes.SynonymeBearbeiten";
  }

  /**
   * The first two values differ only by Zugriffe versus Zugriff and Verwalten versus Verwaltung,
   * so each must be copied exactly.
   */
  interface Webservice
  {
    static final String webServiceZugriffeVerwalten =
        "webservice.WebServiceZugriffeVerwalten";

    static final String webServiceZugriffVerwaltung =
        "webservice.WebServiceZugriffVerwaltung";

    static final String rESTZugriffVerwaltung =
        "webservice.RESTZugriffVerwaltung";
  }

  /**
   * Three keys under the prefix "texttypen.".
   */
  interface Texttypen
  {
    static final String anzeigen =
        "texttypen.Anzeigen";

    static final String bearbeiten =
        "texttypen.Bearbeiten";

    static final String textbloeckeBarbeiten =
        "texttypen.TextbloeckeBarbeiten";
  }

  interface HtmlCode
  {
    /**
     * The field is anzeigenBearbeiten, while the value reads "htmlCode.AnzeigenUndBearbeiten".
     */
    static final String anzeigenBearbeiten =
        "htmlCode.AnzeigenUndBearbeiten";
  }

  /**
   * Three show-edit-delete triples share the prefix "anliegen.": one plain, one with Thema and one
   * with Behoerde in the action.
   */
  interface Anliegen {
    static final String anzeigen =
        "anliegen.Anzeigen";

    static final String bearbeiten =
        "anliegen.Bearbeiten";

    static final String loeschen =
        "anliegen.Loeschen";

    static final String themaAnzeigen =
        "anliegen.ThemaAnzeigen";

    static final String themaBearbeiten =
        "anliegen.ThemaBearbeiten";

    static final String themaLoeschen =
        "anliegen.ThemaLoeschen";

    static final String behoerdeAnzeigen =
        "anliegen.BehoerdeAnzeigen";

    static final String behoerdeBearbeiten =
        "anliegen.BehoerdeBearbeiten";

    static final String behoerdeLoeschen =
        "anliegen.BehoerdeLoeschen";
  }

  /**
   * One-key group.
   */
  interface BetreuteTexte
  {
    static final String anzeigen =
        "betreuteTexte.Anzeigen";
  }

  /**
   * One-key group whose prefix starts with lower-case be.
   */
  interface BeBPoPruefprozessLogs
  {
    static final String anzeigen =
        "beBPoPruefprozessLogs.Anzeigen";
  }

  /**
   * Keys for forms, running from creation through modelling, quality checks and certification to
   * deployment on test and live systems.
   */
  interface Formulare
  {
    static final String anzeigen =
        "formulare.Anzeigen";

    static final String anlegenBearbeiten =
        "formulare.AnlegenBearbeiten";

    static final String modellierung =
        "formulare.Modellierung";

    static final String qualitaetssicherung =
        "formulare.Qualitaetssicherung";

    static final String zertifizieren =
        "formulare.Zertifizieren";

    static final String deployenAufTestsystem =
        "formulare.DeployenAufTestsystem";

    static final String deployenAufLivesystem =
        "formulare.DeployenAufLivesystem";

    static final String deployteErsetzen =
        "formulare.DeployteErsetzen";

    /**
     * Nested interface reached as Rights.Formulare.api; its values add an api segment,
     * "formulare.api.Hochladen", so they differ from the deployment keys above.
     */
    interface api
    {
      // Erlaubt Rest-Zugriff auf den Endpoint zum Hochladen der Formulare
      static final String hochladen =
          "formulare.api.Hochladen";
      
      // Erlaubt Rest-Zugriff auf den Endpoint zum Deployen der Formulare
      static final String deployen =
          "formulare.api.Deployen";

      static final String universalprozess =
          "formulare.api.Universalprozess";
    }
  }

  /**
   * Same stage keys as Formulare, plus fachliche and technische Modellierung, a Testprozess
   * target, and parameter and privacy keys.
   */
  interface Prozessmodelle
  {
    static final String anzeigen =
        "prozessmodelle.Anzeigen";

    static final String anlegenBearbeiten =
        "prozessmodelle.AnlegenBearbeiten";

    static final String loeschen =
        "prozessmodelle.Loeschen";

    static final String fachlicheModellierung =
        "prozessmodelle.FachlicheModellierung";

    static final String technischeModellierung =
        "prozessmodelle.TechnischeModellierung";

    static final String qualitaetssicherung =
        "prozessmodelle.Qualitaetssicherung";

    static final String zertifizieren =
        "prozessmodelle.Zertifizieren";

    static final String deployenAufTestsystem =
        "prozessmodelle.DeployenAufTestsystem";

    static final String deployenAufLivesystem =
        "prozessmodelle.DeployenAufLivesystem";

    static final String deployenAufTestprozess =
        "prozessmodelle.DeployenAufTestprozess";

    /**
     * "prozessmodelle.ProzessParameterDefinition" is a prefix of the next value, and the privacy
     * pair below has the same shape, so only whole-string comparison separates them.
     */
    static final String prozessParameterDefinition =
        "prozessmodelle.ProzessParameterDefinition";

    static final String prozessParameterDefinitionAnzeigen =
        "prozessmodelle.ProzessParameterDefinitionAnzeigen";

    static final String prozessPrivacyInformation =
        "prozessmodelle.ProzessPrivacyInformation";

    static final String prozessPrivacyInformationAnzeigen =
        "prozessmodelle.ProzessPrivacyInformationAnzeigen";

    /**
     * The field is undeployZertifiziert, while the value reads
     * "prozessmodelle.UndeployenZertifiziert".
     */
    static final String undeployZertifiziert =
        "prozessmodelle.UndeployenZertifiziert";

    /**
     * Reached as Rights.Prozessmodelle.api; values follow the form "prozessmodelle.api.<Aktion>".
     */
    interface api
    {
      // Erlaubt Rest-Zugriff auf den Endpoint zum Hochladen der Modelle
      static final String hochladen =
          "prozessmodelle.api.Hochladen";

      // Erlaubt Rest-Zugriff auf den Endpoint zum Deployen der Modelle
      static final String deployen =
          "prozessmodelle.api.Deployen";
    }
  }
 
  /**
   * Six keys under "prozessintegration.", with design, mandant and subdomain edits granted one by
   * one.
   */
  interface Prozessintegration
  {
    static final String anzeigen =
        "prozessintegration.Anzeigen";

    static final String designBearbeiten =
        "prozessintegration.DesignBearbeiten";

    static final String anlegen =
        "prozessintegration.Anlegen";

    static final String loeschen =
        "prozessintegration.Loeschen";

    static final String mandantBearbeiten =
        "prozessintegration.MandantBearbeiten";

    static final String subdomainBearbeiten =
        "prozessintegration.SubdomainBearbeiten";
  }

  /**
   * Three keys under "aufgaben.".
   */
  interface Aufgaben
  {
    static final String anzeigen =
        "aufgaben.Anzeigen";

    static final String anlegen =
        "aufgaben.Anlegen";

    static final String bearbeiten =
        "aufgaben.Bearbeiten";
  }

  /**
   * Differs from LokNeuigkeiten.bearbeiten, whose value starts with "lok.neuigkeiten.".
   */
  interface Neuigkeiten
  {
    static final String anzeigen =
        "neuigkeiten.Anzeigen";

    static final String anlegen =
        "neuigkeiten.Anlegen";

    static final String bearbeiten =
        "neuigkeiten.Bearbeiten";

    static final String loeschen =
        "neuigkeiten.Loeschen";
  }

  /**
   * One-key group.
   */
  interface Dashboard
  {
    static final String anzeigen =
        "dashboard.Anzeigen";
  }

  /**
   * Separate from the weitereInformationen keys in Lebenslagen and Leistungen, which carry those
   * groups' prefixes.
   */
  interface WeitereInformationen
  {
    static final String anzeigen =
        "weitereInformationen.Anzeigen";

    static final String anlegenBearbeiten =
        "weitereInformationen.AnlegenBearbeiten";

    static final String textBearbeiten =
        "weitereInformationen.TextBearbeiten";

    static final String loeschen =
        "weitereInformationen.Loeschen";
  }

  /**
   * Each setting has a Festlegen key and a separate Ueberschreiben key, so setting and overriding
   * can be granted apart.
   */
  interface Workflow
  {
    static final String monatszyklusFestlegen =
        "workflow.MonatszyklusFestlegen";

    static final String monatszyklusUeberschreiben =
        "workflow.MonatszyklusUeberschreiben";

    static final String wiedervorlageDatumFestlegen =
        "workflow.WiedervorlageDatumFestlegen";

    static final String wiedervorlageDatumUeberschreiben =
        "workflow.WiedervorlageDatumUeberschreiben";
  }

  /**
   * The value is lower-case throughout, "delegate.text".
   */
  interface Delegate
  {
    static final String delegateText =
        "delegate.text";
  }

  /**
   * Same action texts as the TextAenderungsmodusDeaktivieren and TextAenderungenAnnehmen keys in
   * other groups, but under the prefix "aenderungsmodus.".
   */
  interface Aenderungsmodus
  {
    static final String deaktivieren =
        "aenderungsmodus.TextAenderungsmodusDeaktivieren";

    static final String aenderungenAnnehmen =
        "aenderungsmodus.TextAenderungenAnnehmen";
  }

  /**
   * The group is Postfach, but its only value starts with "servicekontoNachricht.".
   */
  interface Postfach
  {
    static final String nachrichtenVerschickenUeberGateway =
        "servicekontoNachricht.VerschickenUeberGateway";
  }

  /**
   * Most actions come in a plain and an Alle form, e.g. loeschen and alleLoeschen, as separate
   * keys.
   */
  interface PostfachVerteilerlisten
  {
    static final String anzeigen =
        "postfachVerteilerlisten.Anzeigen";

    static final String alleAnzeigen =
        "postfachVerteilerlisten.AlleAnzeigen";

    static final String anlegen =
        "postfachVerteilerlisten.Anlegen";

    static final String loeschen =
        "postfachVerteilerlisten.Loeschen";

    static final String alleLoeschen =
        "postfachVerteilerlisten.AlleLoeschen";

    static final String bearbeiten =
        "postfachVerteilerlisten.Bearbeiten";

    static final String alleBearbeiten =
        "postfachVerteilerlisten.AlleBearbeiten";

    static final String empfaengerBearbeiten =
        "postfachVerteilerlisten.EmpfaengerBearbeiten";

    static final String senderBearbeiten =
        "postfachVerteilerlisten.SenderBearbeiten";

    static final String administratorenBearbeiten =
        "postfachVerteilerlisten.AdministratorenBearbeiten";
  }

  /**
   * Follows the same plain-and-Alle pattern as PostfachVerteilerlisten, under the prefix
   * "servicekontoBenutzergruppen.".
   */
  interface ServicekontoBenutzergruppen
  {
    static final String alleAnzeigen =
        "servicekontoBenutzergruppen.AlleAnzeigen";

    static final String anzeigen =
        "servicekontoBenutzergruppen.Anzeigen";

    static final String anlegen =
        "servicekontoBenutzergruppen.Anlegen";

    static final String loeschen =
        "servicekontoBenutzergruppen.Loeschen";

    static final String alleLoeschen =
        "servicekontoBenutzergruppen.AlleLoeschen";

    static final String bearbeiten =
        "servicekontoBenutzergruppen.Bearbeiten";

    static final String alleBearbeiten =
        "servicekontoBenutzergruppen.AlleBearbeiten";

    static final String mitgliederBearbeiten =
        "servicekontoBenutzergruppen.MitgliederBearbeiten";

    static final String startseiteBearbeiten =
        "servicekontoBenutzergruppen.StartseiteBearbeiten";

    static final String administratorenBearbeiten =
        "servicekontoBenutzergruppen.AdministratorenBearbeiten";
  }

  /**
   * The group name is singular, while the value prefix is plural, "stellenausschreibungen.".
   */
  interface Stellenausschreibung
  {
    static final String anzeigen =
        "stellenausschreibungen.Anzeigen";

    static final String anlegenBearbeiten =
        "stellenausschreibungen.AnlegenBearbeiten";

    static final String logoBearbeiten =
        "stellenausschreibungen.LogoBearbeiten";

    static final String textBearbeiten =
        "stellenausschreibungen.TextBearbeiten";

    static final String loeschen =
        "stellenausschreibungen.Loeschen";

    static final String bewerbungenArchivieren =
        "stellenausschreibungen.BewerbungenArchivieren";

    static final String bewerbungenExportieren =
        "stellenausschreibungen.BewerbungenExportieren";

    static final String mandantenVerwalten =
        "stellenausschreibungen.MandantenVerwalten";

    /**
     * The field says textbaustein, while the value ends in TextbausteineEinfuegen.
     */
    static final String textbausteinEinfuegen =
        "stellenausschreibungen.TextbausteineEinfuegen";
  }

  /**
   * Values here are fully lower-case with three segments, e.g. "prozesslogs.test.anzeigen".
   */
  interface Prozesslogs
  {
    static final String testAnzeigen =
        "prozesslogs.test.anzeigen";

    static final String produktivAnzeigen =
        "prozesslogs.produktiv.anzeigen";

    static final String testprozessAnzeigen =
        "prozesslogs.testprozess.anzeigen";

    /**
     * This value has no prozesslogs prefix at all, just "entry.lesen".
     */
    static final String logviewEntryLesen =
        "entry.lesen";
  }

  interface Prozessparametervariablen
  {
    static final String anzeigen =
        "prozessparametervariablen.Anzeigen";

    static final String bearbeiten =
        "prozessparametervariablen.Bearbeiten";

    static final String loeschen =
        "prozessparametervariablen.Loeschen";

    /**
     * The Zuordnung show and edit keys follow the same Anzeigen and Bearbeiten pattern as the top
     * keys of this group.
     */
    static final String prozessParameterZuordnungAnzeigen =
        "prozessparametervariablen.ProzessParameterZuordnungAnzeigen";

    static final String prozessParameterZuordnungBearbeiten =
        "prozessparametervariablen.ProzessParameterZuordnungBearbeiten";

    /**
     * Reached as Rights.Prozessparametervariablen.api; values follow
     * "prozessparametervariablen.api.<Aktion>".
     */
    interface api
    {
      // Erlaubt Rest-Zugriff auf den Endpoint zum Hochladen der Prozessparametervariablen
      static final String hochladen =
          "prozessparametervariablen.api.Hochladen";

      // Erlaubt Rest-Zugriff auf den Endpoint zum Deployen der Prozessparametervariablen
      static final String deployen =
          "prozessparametervariablen.api.Deployen";
    }
  }

  /**
   * Several values here are prefixes of others, e.g. "prozesse.ProzessAktivieren" of
   * "prozesse.ProzessAktivierenAnzeigen" and "prozesse.ProzessAktivierenParameterFestlegen".
   */
  interface Prozesse
  {
    static final String anzeigen =
        "prozesse.Anzeigen";

    static final String standardprozessAnzeigen =
        "prozesse.StandardprozessAnzeigen";

    static final String standardprozessVerwalten =
        "prozesse.StandardprozessVerwalten";

    static final String teilenAnzeigen =
        "prozesse.teilenAnzeigen";

    /**
     * The value is just "prozesse.teilen", which is also the start of teilenAnzeigen's value
     * "prozesse.teilenAnzeigen".
     */
    static final String teilenVerwalten =
        "prozesse.teilen";

    static final String prozessAktivierenAnzeigen =
        "prozesse.ProzessAktivierenAnzeigen";

    static final String prozessAktivieren =
        "prozesse.ProzessAktivieren";

    static final String prozessAktivierenParameterFestlegen =
        "prozesse.ProzessAktivierenParameterFestlegen";

    static final String standardprozessVorschlagen =
        "prozesse.StandardprozessVorschlagen";

    static final String standardprozessVorschlagenAnzeigen =
        "prozesse.StandardprozessVorschlagenAnzeigen";

    /**
     * The field is prozessVerwendungAnzeigen, while the value reads "prozesse.VerwendungAnzeigen".
     */
    static final String prozessVerwendungAnzeigen =
        "prozesse.VerwendungAnzeigen";
  }

  /**
   * Values are lower-case with three segments under "idm.benutzer.".
   */
  interface IdmBenutzer
  {
    static final String anzeigen =
        "idm.benutzer.anzeigen";

    static final String sperren =
        "idm.benutzer.sperren";

    static final String entsperren =
        "idm.benutzer.entsperren";

    static final String zuruecksetzen =
        "idm.benutzer.zuruecksetzen";

    /**
     * Showing and adjusting storage are separate keys.
     */
    static final String speicherplatzAnzeigen =
        "idm.benutzer.speicherplatzAnzeigen";

    static final String speicherplatzAnpassen =
        "idm.benutzer.speicherplatzAnpassen";
  }

  /**
   * Shares the "idm." root with IdmBenutzer; differs from the behoerdenkonto keys in
   * Organisationseinheiten, which use that group's prefix.
   */
  interface Behoerdenkonten
  {
    static final String setAdmin =
        "idm.behoerdenkonto.setAdmin";
  }

  /**
   * One three-segment key under the "rechte." prefix also used by the Rechte group.
   */
  interface RechteKonfiguration
  {
    static final String anzeigen =
        "rechte.konfiguration.anzeigen";
  }

  /**
   * Separate from Stellenausschreibung.textbausteinEinfuegen, which sits under the
   * stellenausschreibungen prefix.
   */
  interface Textbausteine
  {
    static final String anzeigen =
        "textbausteine.Anzeigen";

    static final String anlegenBearbeiten =
        "textbausteine.AnlegenBearbeiten";

    static final String loeschen =
        "textbausteine.Loeschen";

    static final String mandantenVerwalten =
        "textbausteine.MandantenVerwalten";
  }

  /**
   * The Lok groups from here down share the root "lok." followed by a second segment naming the
   * area.
   */
  interface LokDienststellenadministratoren
  {
    static final String anzeigen =
        "lok.dienststellenadministratoren.Anzeigen";

    static final String hinzufuegen =
        "lok.dienststellenadministratoren.Hinzufuegen";

    /**
     * The field is showAllUsers, while the value reads
     * "lok.dienststellenadministratoren.alleBenutzerAnzeigen".
     */
    static final String showAllUsers =
        "lok.dienststellenadministratoren.alleBenutzerAnzeigen";
  }

  interface LokDefaultOrdner
  {
    static final String anzeigen =
        "lok.defaultOrdner.Anzeigen";

    static final String anlegenBearbeiten =
        "lok.defaultOrdner.AnlegenBearbeiten";

    static final String loeschen =
        "lok.defaultOrdner.Loeschen";

    /**
     * The member keys add a mitglieder segment, giving four parts,
     * "lok.defaultOrdner.mitglieder.Verwalten".
     */
    static final String mitgliederVerwalten =
        "lok.defaultOrdner.mitglieder.Verwalten";

    static final String mitgliederAuflisten =
        "lok.defaultOrdner.mitglieder.Auflisten";
  }

  interface LokDienststelle
  {
    static final String anzeigen =
        "lok.dienststelle.Anzeigen";

    static final String anlegenBearbeiten =
        "lok.dienststelle.AnlegenBearbeiten";

    static final String loeschen =
        "lok.dienststelle.Loeschen";

    /**
     * Like the member keys above, this one nests a fourth segment, "administratoren".
     */
    static final String administratorenVerwalten =
        "lok.dienststelle.administratoren.Verwalten";
  }

  interface LokBenutzer
  {
    static final String anzeigen =
        "lok.benutzer.Anzeigen";
  }

  interface LokNeuigkeiten
  {
    static final String bearbeiten =
        "lok.neuigkeiten.Bearbeiten";
  }

  /**
   * Separate from Organisationseinheiten.oeffnungszeitenVerwalten and oeffnungszeitenAnzeigen.
   */
  interface Oeffnungszeiten
  {
    static final String anzeigen =
        "oeffnungszeiten.Anzeigen";

    static final String anlegenBearbeiten =
        "oeffnungszeiten.AnlegenBearbeiten";

    static final String loeschen =
        "oeffnungszeiten.Loeschen";
  }

  /**
   * Two-segment prefix "erechnung.empfaenger." with the usual show, create-or-edit and delete
   * actions.
   */
  interface ERechnungEmpfaenger
  {
    static final String anzeigen =
        "erechnung.empfaenger.Anzeigen";

    static final String anlegenBearbeiten =
        "erechnung.empfaenger.AnlegenBearbeiten";

    static final String loeschen =
        "erechnung.empfaenger.Loeschen";
  }

}
