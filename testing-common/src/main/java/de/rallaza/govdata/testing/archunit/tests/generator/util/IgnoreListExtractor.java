package de.rallaza.govdata.testing.archunit.tests.generator.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Hilfsklasse zum Auslesen der IgnoreListe für den JUnit-Test aus
 * den ArchUnit-Violations
 *
 */
public class IgnoreListExtractor
{
  /**
   * A message that matches this pattern comes from a "classes" or "no classes" rule. For those,
   * each entry is reduced to its owning class name instead of the raw text between angle brackets.
   */
  public static final Pattern isClassTestPattern =
    Pattern.compile(".*Architecture Violation.*\\[Priority:.*\\].*-.*Rule '(no )?classes ");

  /**
   * Returns the smallest position at or after beginIdx of any of the given characters, or -1 if
   * none occurs. Example: text "a.B.m(x)>", beginIdx 0, characters '>' and '(' gives 5.
   */
  private int firstIndexOf(int beginIdx, String text, Character... characters)
  {
    Integer index = Arrays.stream(characters)
      .map(chr -> text.indexOf(chr.charValue(), beginIdx))
      .filter(value -> value != -1)
      .min(Comparator.comparing(Integer::valueOf))
      .orElse(null);

    return index == null ? -1 : index;
  }

  /**
   * Extrahiert die Ignore-List aus der Fehlermeldung
   * 
   * @param exceptionMessage
   *          String mit der Fehlermeldung
   * @return {@link List} mit Strings
   */
  public List<String> extractIgnoreList(String exceptionMessage)
  {
    List<String> ignoreList = new ArrayList<>();
    // The rule type is determined once for the whole message, so one call must not mix class-rule
    // and other violations.
    boolean isClassTest = isClassTestPattern.matcher(exceptionMessage).find();

    // 1. Extrahiert jede Fehler-Zeile
    String[] lines = exceptionMessage.split("\n");
    // 2. In jeder Zeile wird das Element zwischen < > extrahiert
    for (String line : lines) {
      // Only the first '<' in a line is considered; lines without '<' contribute nothing.
      int beginIndex = line.indexOf('<', 0);
      if (beginIndex != -1) {
        // 3. Das extrahierte Element wird zur Liste hinzugefügt.
        beginIndex = beginIndex + 1;
        if (isClassTest) {
          // For class rules the element ends at the nearest '<', '>' or '('. A '(' marks a method
          // reference, e.g. "<a.B.m(int)>".
          int endIndex = firstIndexOf(beginIndex, line, '<', '>', '(');
          if (endIndex != -1) {
            boolean isMethod = (line.charAt(endIndex) == '(');
            String violation = line.substring(beginIndex, endIndex);
            if (isMethod) {
              // das letzte Element nach dem "." ist der Methodenname ->
              // wird ebenfalls entfernt
              endIndex = violation.lastIndexOf('.');
              // For "a.B.m(" the text is "a.B.m" and becomes "a.B". A method name without a dot
              // would make lastIndexOf return -1 and throw.
              violation = violation.substring(0, endIndex);
            }
            // bei verschachtelten Klassen, endet der gefundene String mit "."
            if (violation.charAt(violation.length() - 1) == '.') {
              violation = violation.substring(0, violation.length() - 1);
            }
            // Bei Field-Test wird zusätzlich der Feldname nach dem "." entfernt
            if (line.startsWith("Field")) {
              // For a field line "Field <a.B.f>" the text becomes "a.B". This runs after the
              // method and trailing-dot handling.
              endIndex = violation.lastIndexOf('.');
              violation = violation.substring(0, endIndex);
            }
            ignoreList.add(violation);
          }
        }
        else {
          int endIndex = line.indexOf('>', beginIndex);
          if (endIndex != -1) {
            String violation = line.substring(beginIndex, endIndex);
            ignoreList.add(violation);
          }
        }
      }
    }
    // Removes duplicates while keeping the order of first occurrence, because several violations
    // usually name the same class.
    ignoreList = ignoreList.stream()
      .distinct()
      .collect(Collectors.toList());
    return ignoreList;
  }
}
