/*
 * Bean Validation constraint checked by I18nValidator; on a field, method, parameter or annotation
 * it requires a set of I18n objects to hold exactly one German entry.
 */
package de.rallaza.govdata.common.api.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Eine Menge von I18n-Objekten muss genau eines in deutscher Sprache enthalten.
 */
@Documented
@Constraint(validatedBy = I18nValidator.class)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidI18n
{
  // Default violation text; a usage can replace it through message.
  String message() default "Es muss genau ein Eintrag in deutscher Sprache vorhanden sein";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
