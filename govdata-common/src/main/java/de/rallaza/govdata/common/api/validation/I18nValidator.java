/*
 * Checks the ValidI18n constraint on a set of I18nable objects by counting the entries whose
 * language is "de". The set passes only when that count is exactly one.
 */
package de.rallaza.govdata.common.api.validation;

import de.rallaza.govdata.common.api.I18nable;

import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validiert, dass eine Menge von I18n-Objekten genau eines in deutscher Sprache enthält.
 */
public class I18nValidator implements ConstraintValidator<ValidI18n, Set<? extends I18nable>>
{

  @Override
  public void initialize(ValidI18n constraintAnnotation)
  {
    
  }

  @Override
  public boolean isValid(Set<? extends I18nable> value, ConstraintValidatorContext context)
  {
    // A null set counts as valid. An empty set gives a count of 0 and fails.
    if (value == null) {
      return true;
    }
    // Entries with a null language are skipped rather than throwing. The match is exact and
    // case-sensitive, so "DE" does not count, and two "de" entries give 2 and fail.
    long deCount = value.stream().filter(i18n -> (i18n.getSprache() != null && i18n.getSprache().equals("de"))).count();
    return deCount == 1;
  }

}
