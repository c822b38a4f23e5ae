package de.rallaza.govdata.common.api.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Safelist;

public final class HtmlCleaner {
  private static Cleaner cleaner;

  private static Document.OutputSettings outputSettings;

  /**
   * Relative hrefs are resolved against this base only to check their protocol; they stay relative.
   */
  private static final String BASE_URI = "http://localhost/";

  static {
    // Built once when the class loads and shared by every call.
    cleaner = new Cleaner(customWhiteList());
    // Without pretty printing, the whitespace in the user text stays as it was.
    outputSettings = new Document.OutputSettings().prettyPrint(false);
  }

  private static Safelist customWhiteList() {
    Safelist customRelaxed = Safelist.relaxed();
    // Keeps relative hrefs relative instead of writing them out against BASE_URI.
    customRelaxed.preserveRelativeLinks(true);
    customRelaxed.addAttributes("span", "class");
    customRelaxed.addAttributes("ul", "class");
    customRelaxed.addAttributes("div", "class");
    customRelaxed.addAttributes("a", "class", "id", "name", "target"); 
    customRelaxed.addAttributes("p", "class");
    return customRelaxed;
  }

  private HtmlCleaner() {
    //should never be instantiated or extended
  }

  public static String cleanHtml(String value)
  {
    if (value == null) {
      return null;
    }

    Document document = Jsoup.parseBodyFragment(value, BASE_URI);
    // Input with no visible text, including markup only, comes back as an empty string and is
    // never cleaned.
    if (!document.hasText()) {
      return "";
    }

    Document cleaned = cleaner.clean(document);
    cleaned.outputSettings(outputSettings);
    // Added after cleaning because the safelist does not allow rel. Only links with a non-empty
    // href get it.
    cleaned.getElementsByTag("a").stream().filter(tag -> !tag.attr("href").isEmpty())
        .forEach(tag -> tag.attr("rel", "noopener noreferrer"));
    // Returns the body content only, without html or body tags.
    return cleaned.body().html();
  }
}
