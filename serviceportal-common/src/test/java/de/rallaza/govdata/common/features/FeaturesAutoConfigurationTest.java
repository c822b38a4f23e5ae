/*
 * Starts a non-web Spring Boot context with feature properties and checks three things. The
 * Features bean splits the boolean flags into active and inactive lists. Beans marked with
 * @Feature are registered only when their flags match. The startup output lists the derivative and
 * the active features.
 */
package de.rallaza.govdata.common.features;

import static org.assertj.core.api.Assertions.assertThat;

import de.rallaza.govdata.common.features.annotation.Feature;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@ExtendWith(OutputCaptureExtension.class)
class FeaturesAutoConfigurationTest
{
  @Test
  void featuresComeFromPropertiesAndSwitchBeans(CapturedOutput output)
  {
    // WebApplicationType.NONE starts the context without a web server, and try-with-resources
    // closes it after the assertions.
    try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Application.class)
        .web(WebApplicationType.NONE)
        .properties("features.derivative=bw", "features.mandantenAenderungWarnung=false",
            "features.mandantenInfoNachAenderung=false", "features.verfahrensmanagement=false",
            "features.kartenviewer=true", "features.bolFormulare=false", "features.lok=true",
            "features.meineBewerbungen=false", "features.massenanlegenAbhaengigVonBehoerdengruppe=false",
            "features.behoerdenkontoBeBPoWerkzeugAbhaengigVonBehoerdengruppe=false")
        .run())
    {
      Features features = context.getBean(Features.class);
      assertThat(features.getDerivative()).isEqualTo("bw");
      assertThat(features.getActiveFeatures()).containsExactly("kartenviewer", "lok");
      assertThat(features.getInactiveFeatures()).hasSize(7).contains("verfahrensmanagement");

      // lok is on, so the bean requiring "lok" exists and the one requiring "!lok" does not; a
      // leading "!" negates a flag.
      assertThat(context.containsBean("withLok")).isTrue();
      assertThat(context.containsBean("withoutLok")).isFalse();
      assertThat(context.containsBean("withoutBolFormulare")).isTrue();
      // bolFormulare is off but lok is on, and this bean still exists, so several names in one
      // @Feature mean any one of them suffices.
      assertThat(context.containsBean("withBolFormulareOrLok")).isTrue();
      assertThat(context.containsBean("withBolFormulare")).isFalse();

      // The captured console output must contain the aligned labels with the derivative and the
      // comma-separated active features.
      assertThat(output).contains("Derivative       : bw", "Active features  : kartenviewer, lok");
    }
  }

  /**
   * The configuration the builder starts. It declares no Features bean itself, so that bean comes
   * through auto-configuration. Each bean returns its own condition as text only so that it can be
   * told apart.
   */
  @Configuration
  @EnableAutoConfiguration
  static class Application
  {
    @Bean
    @Feature("lok")
    String withLok()
    {
      return "lok";
    }

    @Bean
    @Feature("!lok")
    String withoutLok()
    {
      return "!lok";
    }

    @Bean
    @Feature("!bolFormulare")
    String withoutBolFormulare()
    {
      return "!bolFormulare";
    }

    @Bean
    @Feature({ "bolFormulare", "lok" })
    String withBolFormulareOrLok()
    {
      return "bolFormulare,lok";
    }

    @Bean
    @Feature("bolFormulare")
    String withBolFormulare()
    {
      return "bolFormulare";
    }
  }
}
