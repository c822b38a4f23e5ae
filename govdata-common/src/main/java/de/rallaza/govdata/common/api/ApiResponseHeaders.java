package de.rallaza.govdata.common.api;

/**
 * Konstanten für Headers, die in den http-Antworten der API vorkommen können,
 * sowie weiterere zugehörige Objekte
 */
public final class ApiResponseHeaders
{
	/**
	 * Konstruktor.
	 */
	private ApiResponseHeaders()
	{
		// Private constructor; the class only holds constants and is never instantiated.
		super();
	}

  /**
   * Warnungen
   */
  public static final String XWARNING = "X-Warning";
}
