/*
 * Binds the generic ProfilDatenEntry to Date values, passing value and isNpa unchanged to the
 * superclass.
 */
package de.rallaza.govdata.common.api;

import java.util.Date;

public class ProfilDatenDateEntry extends ProfilDatenEntry<Date> {

  private static final long serialVersionUID = 1L;

  public ProfilDatenDateEntry(Date value, boolean isNpa) {
    super(value, isNpa);
  }

  public ProfilDatenDateEntry() {
    super();
  }
}
