package de.rallaza.govdata.testing.util;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtil
{

  /**
   * Wandelt ein Date in ein Date mit der angegebenen Präzision auf context
   * ihrer Präzision um.
   *
   * @param date
   * @param precision
   * @return das Date herunter gerundet auf precision.
   */
  public static Date toPrecision(Date date, TimeUnit precision)
  {
    // TimeUnit.convert truncates toward zero: 1500 ms in SECONDS is 1, and back gives 1000 ms.
    // Dates before 1970 therefore round up toward the epoch.
    Long roundedtimestampInPrecisionUnit = precision.convert(date.getTime(), TimeUnit.MILLISECONDS);
    Long roundedTimestampInMillis = precision.toMillis(roundedtimestampInPrecisionUnit);
    Date result = new Date(roundedTimestampInMillis);
    return result;
  }

  /**
   * Liefert eine Date für den jetzigen Augenblick in der angeforderten Precision.
   *
   * @param precision
   * @return the Date
   */
  public static Date nowWithPrecision(TimeUnit precision)
  {
    return toPrecision(new Date(), precision);
  }

}
