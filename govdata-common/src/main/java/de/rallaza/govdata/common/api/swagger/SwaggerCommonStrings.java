/*
 * Shared German HTML snippets for API documentation texts. Every value is a compile-time constant,
 * so it can be used inside annotation attributes. Each hint is wrapped in a div with class
 * sp-rest-api-hint, and the composite hints are built by joining the base texts.
 */
package de.rallaza.govdata.common.api.swagger;

public interface SwaggerCommonStrings
{
  public static final String DEPRECATED_HINT_BASE_TEXT = "<p><strong>Hinweis:</strong> Wir raten dringend davon ab, eine Integration der schreibenden API vorzunehmen, bevor die REST-API V2 verfügbar ist. Aktuell bietet die REST-API schreibende Operationen für die meisten Objekte an. Aufgrund der komplexen Zusammenhänge sind diese jedoch häufig kompliziert zu bedienen und nur aufwendig zu integrieren. Deshalb wird momentan eine REST-API V2 entwickelt, welche für die häufig gewünschten Integrationen einfachere REST-Methoden bereitstellt. Die neuen Methoden sollen die Anwendungsfälle mit einem oder möglichst wenigen Aufrufen abdecken, sodass eine einfache Integration möglich ist, Fehler vermieden werden und ein konsistenter Datenstand sichergestellt ist. Sobald die REST-API V2 zum Einsatz bereit steht, werden wir darüber informieren.</p>";
  /**
   * Wraps the notice that advises against integrating the writing operations into a styled hint
   * box.
   */
  public static final String DEPRECATED_HINT = "<div class=\"sp-rest-api-hint\">" + DEPRECATED_HINT_BASE_TEXT + "</div>";

  public static final String HTML_IS_REMOVED_TEXT = "<p>Die Übermittlung von Code-Inhalten in den Texten ist aus Sicherheitsgründen nicht erlaubt. Mit dem Publizieren werden diese Inhalte entfernt.</p>";

  /**
   * Leaves the div and the paragraph open, so a caller must append its own sentence and then
   * HINT_END to get well-formed markup.
   */
  public static final String DEPRECATED_METHOD_HINT = "<div class=\"sp-rest-api-hint\"><p><strong>Hinweis:</strong> Diese Methode sollte nicht mehr weiter verwendet werden. ";
  public static final String HINT_END = "</p></div>";

  /**
   * Puts the write-API notice and the notice that code content in texts is removed on publishing
   * into one box.
   */
  public static final String DEPRECATED_WITH_HTML_REMOVED_HINT = "<div class=\"sp-rest-api-hint\">" + DEPRECATED_HINT_BASE_TEXT + HTML_IS_REMOVED_TEXT + "</div>";

  public static final String ADMINCENTER_BENUTZER_RECHT_TOKEN_HINT =
      "<div class=\"sp-rest-api-hint\"><p><strong>Hinweis:</strong> Für die Benutzung dieser Methode ist ein spezielles Recht und ein spezielles Token, das für einen Admincenter-Benutzer erstellt wurde, notwendig.<br/>Andere Tokenarten (z.B. Token für Webservicebenutzer) werden von dieser Methode abgewiesen.</p></div>";

  public static final String PROCESS_TOKEN_HINT =
      "<div class=\"sp-rest-api-hint\"><p><strong>Hinweis:</strong> Für die Benutzung dieser Methode ist ein spezielles, von einem Prozess versandtes Token notwendig.<br/>Andere Tokenarten (z.B. Token für Webservicebenutzer oder Admincenterbenutzer) werden von dieser Methode abgewiesen.</p></div>";
  public static final String TOKEN = "Token";
}
