/*
 * Unchecked exception for a failed index rebuild, marked to map to HTTP status 500; each
 * constructor only forwards to RuntimeException.
 */
package de.rallaza.govdata.search.api.exceptions;

import de.rallaza.govdata.common.annotations.RestException;

@RestException(statusCode = 500)
public class RecreateIndexFailedException extends RuntimeException {
  
  private static final long serialVersionUID = 1L;

  public RecreateIndexFailedException() {
    super();
  }

  public RecreateIndexFailedException(String message) {
    super(message);
  }

  public RecreateIndexFailedException(String message, Throwable cause) {
    super(message, cause);
  }
  
}
