package de.rallaza.govdata.common.api;

/**
 * Stellt ein Objekt dar, das einen Link besitzt
 */
public interface HasLink
{
	/**
	 * Die ID dieses Objekts.
	 * @return
	 */
	public Long getId();

	/**
	 * Der Link als URI, May just return 'uri', if valid URI.
	 * 
	 * @param uri
	 *          - may be invalid if broken
	 * 
	 * @return The URI-String.
	 */
	public String getUri(String uri);

	/**
	 * Gibt an, ob der Link kaputt ist
	 */
	public Boolean getBroken();
	
	/**
	 * Der Mandant, zu dem der Link gehört
	 */
	public String getMandant();
}
