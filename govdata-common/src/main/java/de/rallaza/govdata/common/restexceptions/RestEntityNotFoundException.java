package de.rallaza.govdata.common.restexceptions;

import de.rallaza.govdata.common.annotations.RestException;

import javax.ws.rs.NotFoundException;

/**
 * The requested entity was not found
 */
@RestException(statusCode = 404)
public class RestEntityNotFoundException extends NotFoundException
{

}
