/*
 * Tests HtmlCleaner's allowed tags and attributes, and FileSizeUtil's formatting with binary units
 * and a comma as decimal separator.
 */
package de.rallaza.govdata.common.api.util;

import static org.assertj.core.api.Assertions.assertThat;

import de.rallaza.govdata.common.api.BinaryContent;

import org.junit.jupiter.api.Test;

class HtmlAndFileSizeTest
{
  @Test
  void cleanHtmlKeepsAllowedMarkupOnly()
  {
    // The script element is removed together with its content; the class attribute on p stays.
    assertThat(HtmlCleaner.cleanHtml("<p class=\"hint\">Hallo <script>alert(1)</script><b>Welt</b></p>"))
        .isEqualTo("<p class=\"hint\">Hallo <b>Welt</b></p>");
    // onclick is dropped and a link with an href gets rel="noopener noreferrer"; an anchor without
    // an href stays unchanged.
    assertThat(HtmlCleaner.cleanHtml("<a href=\"https://example.org\" onclick=\"x()\">Link</a>"))
        .isEqualTo("<a href=\"https://example.org\" rel=\"noopener noreferrer\">Link</a>");
    assertThat(HtmlCleaner.cleanHtml("<a href=\"/seite\" name=\"n\">Link</a><a>ohne</a>"))
        .isEqualTo("<a href=\"/seite\" name=\"n\" rel=\"noopener noreferrer\">Link</a><a>ohne</a>");
    // A javascript: href is removed completely; only the bare anchor is left.
    assertThat(HtmlCleaner.cleanHtml("<a href=\"javascript:void(0)\">Skript</a>")).isEqualTo("<a>Skript</a>");
    // img is not allowed, so nothing is left.
    assertThat(HtmlCleaner.cleanHtml("<img src=\"x.png\">")).isEmpty();
    assertThat(HtmlCleaner.cleanHtml(null)).isNull();
  }

  @Test
  void fileSizesAreHumanReadable()
  {
    assertThat(FileSizeUtil.convertToHumanreadableString(null)).isEqualTo("0 B");
    assertThat(FileSizeUtil.convertToHumanreadableString(1023L)).isEqualTo("1023 B");
    // 1536 / 1024 = 1.5, written with two decimals by default; the second argument in the next
    // line sets the decimals.
    assertThat(FileSizeUtil.convertToHumanreadableString(1536L)).isEqualTo("1,50 KB");
    assertThat(FileSizeUtil.convertToHumanreadableString(5L * 1024 * 1024 * 1024, 1)).isEqualTo("5,0 GB");
    // 3 MiB minus one byte is rounded down to 2.
    assertThat(FileSizeUtil.toMiB(3 * 1024 * 1024 - 1)).isEqualTo(2);
    assertThat(BinaryContent.builder().data(new byte[2048]).build().getGroesseFormatted()).isEqualTo("2,00 KB");
    assertThat(new BinaryContent().getGroesseFormatted()).isEqualTo("0 B");
  }
}
