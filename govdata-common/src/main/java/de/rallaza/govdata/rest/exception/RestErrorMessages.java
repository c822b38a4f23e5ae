/*
 * Holder of message keys for REST error texts. The static initializer first calls Messages.load
 * and only then creates each MessageKey; since the keys are objects rather than compile-time
 * constants, reading any of them triggers this initializer.
 */
package de.rallaza.govdata.rest.exception;

import com.rallaza.common.messages.MessageKey;
import com.rallaza.common.messages.Messages;

public class RestErrorMessages
{

  /**
   * Interner Fehler.
   */
  public static final MessageKey ERROR_INTERNAL;

  public static final MessageKey ERROR_ILLEGALSTATE;

  public static final MessageKey ERROR_ILLEGALARGUMENT;

  public static final MessageKey ERROR_OPTIMISTICLOCK;

  public static final MessageKey ERROR_UNSUPPORTEDOPERATION;

  public static final MessageKey ERROR_NOTFOUND;

  public static final MessageKey ERROR_BEHOERDENKONTOVALIDATION;

  public static final MessageKey ERROR_SPECIFIC_HTTP_ERROR_RESPONSE;

  public static final MessageKey ERROR_VALIDATION;
  
  public static final MessageKey ERROR_EXTERNALSERVICECALL;

  static
  {
    // Runs before any key is created; the argument is the canonical name
    // de.rallaza.govdata.rest.exception.RestErrorMessages.
    Messages.load(RestErrorMessages.class.getCanonicalName());

    ERROR_INTERNAL = new MessageKey("error.internal");

    ERROR_ILLEGALSTATE = new MessageKey("error.illegalState");

    ERROR_ILLEGALARGUMENT = new MessageKey("error.illegalArgument");

    ERROR_OPTIMISTICLOCK = new MessageKey("error.optimisticLock");

    ERROR_UNSUPPORTEDOPERATION = new MessageKey("error.unsupportedOperation");

    ERROR_NOTFOUND = new MessageKey("error.notFound");

    ERROR_BEHOERDENKONTOVALIDATION = new MessageKey("error.behoerdenkontoValidation");

    ERROR_SPECIFIC_HTTP_ERROR_RESPONSE = new MessageKey("error.specific.http.error.response");

    ERROR_VALIDATION = new MessageKey("error.validation");

    ERROR_EXTERNALSERVICECALL = new MessageKey("error.externalServiceCall");
  }

  /**
   * Private constructor prevents instances; the class is used only through its static keys.
   */
  private RestErrorMessages()
  {
  }
}
