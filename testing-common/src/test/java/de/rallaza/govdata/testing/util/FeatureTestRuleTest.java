package de.rallaza.govdata.testing.util;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.Rule;
import org.junit.Test;
import org.springframework.test.context.ActiveProfiles;

/**
 * Spring erlaubt ActiveProfiles nur an Klassen; die Rule liest sie dort, auch als @Rule.
 */
@ActiveProfiles({ "lok", "features.lok" })
public class FeatureTestRuleTest
{
  @Rule
  public FeatureTestRule features = new FeatureTestRule();

  @Test
  public void activeProfilesSwitchFeaturesOnAndTheRestOff()
  {
    assertThat(System.getProperty("features.lok")).isEqualTo("true");
    assertThat(System.getProperty("features.kartenviewer")).isEqualTo("false");
  }
}
