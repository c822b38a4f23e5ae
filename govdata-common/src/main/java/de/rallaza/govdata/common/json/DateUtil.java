package de.rallaza.govdata.common.json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Liest und schreibt Datumswerte als Text.
 */
public final class DateUtil
{
  /**
   * ISO-8601 mit Millisekunden und Zeitzone, z.B. 2020-01-31T13:05:00.000+01:00.
   */
  public static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

  /**
   * ISO-8601 ohne Zeitzone und Millisekunden in der Zeitzone der JVM, z.B. 2020-01-31T13:05:00.
   */
  public static final String LOCAL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

  private DateUtil()
  {
  }

  /**
   * Liest ein Datum in einem der Formate {@link #ISO_DATE_FORMAT} oder {@link #LOCAL_DATE_FORMAT}.
   *
   * @param value der Text, null oder leer ergibt null
   * @return das Datum
   * @throws IllegalArgumentException wenn der Text in keinem der Formate vorliegt
   */
  public static Date parseDateString(String value)
  {
    // Null and empty text both mean "no date", so callers get null instead of an
    // IllegalArgumentException.
    if (value == null || value.isEmpty())
    {
      return null;
    }
    // ISO must come first. parse(String) need not consume the whole text, so the local pattern
    // would also accept "2020-01-31T13:05:00.000+01:00" and silently drop the milliseconds and
    // offset.
    for (String pattern : new String[] { ISO_DATE_FORMAT, LOCAL_DATE_FORMAT })
    {
      try
      {
        // A new instance per call, because SimpleDateFormat keeps mutable state and must not be
        // shared between threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Strict mode rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year.
        format.setLenient(false);
        return format.parse(value);
      }
      catch (ParseException e)
      {
        // try next
      }
    }
    throw new IllegalArgumentException("Kein gültiges Datum: " + value);
  }

  /**
   * Schreibt ein Datum im angegebenen {@link SimpleDateFormat}-Muster.
   *
   * @param date das Datum, null ergibt null
   * @param pattern das Muster
   * @return der Text
   */
  public static String formatDate(Date date, String pattern)
  {
    if (date == null)
    {
      return null;
    }
    // A fresh SimpleDateFormat per call for the same thread-safety reason as in parseDateString.
    return new SimpleDateFormat(pattern).format(date);
  }
}
