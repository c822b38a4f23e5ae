/*
 * Empty marker classes: Full, Info115, Servicekonto and Index subclass Minimal, so each counts as
 * Minimal by type; FormId stands alone.
 */
package de.rallaza.govdata.common.json;

public class BaseJsonViews
{
  public static class Minimal {};
  
  public static class FormId {};
  
  public static class Full extends Minimal {};
  
  public static class Info115 extends Minimal {};
  
  public static class Servicekonto extends Minimal {};
  
  public static class Index extends Minimal {};
  
}
