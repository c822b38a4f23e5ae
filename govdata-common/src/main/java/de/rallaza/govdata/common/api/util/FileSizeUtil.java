/*
 * Formats byte counts as German-locale strings with binary units from KB to EB, and converts bytes
 * to whole mebibytes.
 */
package de.rallaza.govdata.common.api.util;

import java.util.Locale;

public final class FileSizeUtil
{

  private static char[] dimensions = new char[] {'K', 'M', 'G', 'T', 'P', 'E'};

  private static final double LN1024 = Math.log(1024);

  private static final double ONE_MIB = Math.pow(1024, 2);

  private FileSizeUtil()
  {
  }

  public static String convertToHumanreadableString(Long sizeInBytes)
  {
    return convertToHumanreadableString(sizeInBytes, 2);
  }

  public static String convertToHumanreadableString(Long sizeInBytes, int fd)
  {
    if (sizeInBytes == null)
    {
      return "0 B";
    }

    // Picks the unit by log base 1024. For 1536 this gives floor(1.058) = 1, so the result is
    // "1,50 KB". For 0 the log is minus infinity, which casts to Integer.MIN_VALUE and so takes
    // the plain-bytes branch.
    int dimension = (int) Math.floor(Math.log(sizeInBytes) / LN1024);
    if (dimension <= 0 || dimension > dimensions.length)
    {
      return sizeInBytes + " B";
    }

    double value = ((double) sizeInBytes) / (1L << (dimension * 10));
    return String.format(Locale.GERMANY, "%." + fd + "f ", value) + dimensions[dimension - 1] + "B";
  }

  public static long toMiB(long bytes)
  {
    // Truncates toward zero: 1572864 bytes is 1.5 MiB and is returned as 1.
    return (long) (bytes / ONE_MIB);
  }

}
