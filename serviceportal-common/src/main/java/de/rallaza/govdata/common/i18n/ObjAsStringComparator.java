/*
 * Orders any objects by their String.valueOf text using a German collator with SECONDARY strength,
 * so case is ignored while accents still count; null compares as "null".
 */
package de.rallaza.govdata.common.i18n;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ObjAsStringComparator implements Comparator<Object>, Serializable
{

  private static final long serialVersionUID = 1L;

  public static final Comparator<Object> INSTANCE = new ObjAsStringComparator();

  @Override
  public int compare(Object o1, Object o2)
  {
    Collator collator = Collator.getInstance(Locale.GERMAN);
    collator.setStrength(Collator.SECONDARY);
    return collator.compare(String.valueOf(o1), String.valueOf(o2));
  }

}
