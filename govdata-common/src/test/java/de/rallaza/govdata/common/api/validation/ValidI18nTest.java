/*
 * Runs the default Bean Validation validator on a holder whose @ValidI18n set is built from
 * language codes, checking that exactly one German entry passes.
 */
package de.rallaza.govdata.common.api.validation;

import static org.assertj.core.api.Assertions.assertThat;

import de.rallaza.govdata.common.api.I18nable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class ValidI18nTest
{
  private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

  private boolean valid(String... languages)
  {
    Texts texts = new Texts();
    // A null array leaves the set null. Text does not override equals, so two "de" entries stay
    // separate elements in the HashSet.
    texts.texts = languages == null ? null
        : Arrays.stream(languages).map(Text::new).collect(Collectors.toCollection(HashSet::new));
    return validator.validate(texts).isEmpty();
  }

  @Test
  void exactlyOneGermanEntryIsRequired()
  {
    assertThat(valid("de", "en")).isTrue();
    // A null set passes the check.
    assertThat(valid((String[]) null)).isTrue();
    assertThat(valid("en", "fr")).isFalse();
    // Two German entries fail because exactly one is required.
    assertThat(valid("de", "de")).isFalse();
  }

  static class Texts
  {
    @ValidI18n
    Set<Text> texts;
  }

  static class Text implements I18nable
  {
    private final String sprache;

    Text(String sprache)
    {
      this.sprache = sprache;
    }

    @Override
    public String getSprache()
    {
      return sprache;
    }
  }
}
