package de.rallaza.govdata.testing.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.springframework.test.context.ActiveProfiles;

/**
 * Für Test-Klassen bei denen das Verhalten von Features geprüft werden soll.
 *
 */
public class FeatureTestRule extends ExternalResource
{

  /**
   * Set in apply before the test runs, so before() can read the current test class's annotation.
   */
  Description description;

  /**
   * Alle Features, die in der Testumgebung aktiviert-/deaktiviert werden können.
   */
  @SuppressWarnings("javadoc")
  public enum AvailableFeatures
  {
    /**
     * Only these property names are switched; every one starts as false in each test.
     */
    mandantenAenderungWarnung("features.mandantenAenderungWarnung"),
    mandantenInfoNachAenderung("features.mandantenInfoNachAenderung"),
    verfahrensmanagement("features.verfahrensmanagement"),
    kartenviewer("features.kartenviewer"),
    bolFormulare("features.bolFormulare"),
    lok("features.lok");

    String property;

    AvailableFeatures(String property)
    {
      this.property = property;
    }
    
    private static List<String> getAvailableFeatures()
    {
      List<String> result = Lists.newArrayList();
      for (AvailableFeatures feature : AvailableFeatures.values())
      {
        result.add(feature.property);
      }
      return result;
    }
  }

  @Override
  public Statement apply(Statement base, Description description)
  {
    // Kept for before(), which runs later inside the returned statement.
    this.description = description;
    return super.apply(base, description);
  }

  @Override
  /**
   * Setzt alle Featureproperties jeweils auf "false"
   * und dann - anhand der Spring Annotation ActiveProfiles - die im jeweiligen
   * Test benutzt werden sollen auf "true".
   * 
   * Ein Beispiel als Teil einer Test-Klasse:
   * 
   * ...
   * @ActiveProfiles(value = {"lok", "features.lok"})
   * public class FeatureFlagTest
   * {
   *
   *   @Rule
   *   public FeatureTestRule featureTestRule = new FeatureTestRule();
   * 
   *   // Im folgenden Test ist das Feature features.lok der Klassen-Annotation
   *   // aktiviert. Der Test funktioniert unabhängig vom Defaultwert.
   *   @Test
   *   public void testSichtbareLinks2()
   *   {
   *     LinkProvider linkProvider = uiFactory.getLinkProvider();
   *     Set<ViewAction> viewActions = linkProvider.getViewActions();
   *     assertThat(viewActions).contains(..eine viewAction..);
   *   }
   * 
   * ...
   */
  protected void before()
    throws Throwable
  {
    // Starting with all features off keeps a previous test's settings from carrying over.
    HashMap<String, Boolean> featureMap = getDefaultFeatureMap();

    // ActiveProfiles nur verwenden, wenn Features hier getestet werden
    ActiveProfiles annotation = description.getTestClass().getAnnotation(ActiveProfiles.class);
    // Without the annotation, every feature property is set to false.
    if (annotation != null)
    {
      String[] featuresToActivate = annotation.value();
      for (String f : featuresToActivate)
      {
        // Profile names that are not feature properties, such as plain "lok", are ignored.
        if (featureMap.containsKey(f))
        {
          featureMap.put(f, true);
        }
      }
    }

    setPropertiesFromFeatureConfig(featureMap);
  }

  private HashMap<String, Boolean> getDefaultFeatureMap()
  {
    HashMap<String, Boolean> featureMap = Maps.newHashMap();

    for (String feature : AvailableFeatures.getAvailableFeatures())
    {
      featureMap.put(feature, false);
    }
    return featureMap;
  }

  private void setPropertiesFromFeatureConfig(HashMap<String, Boolean> featureConfig)
  {
    for (Map.Entry<String, Boolean> entry : featureConfig.entrySet())
    {
      // These are JVM-wide system properties, and nothing here resets them after the test.
      System.setProperty(entry.getKey(), entry.getValue().toString());
    }
  }
}
