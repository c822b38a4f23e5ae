/*
 * Holds the derivative name and the application's feature toggles, each injected by Spring from a
 * features.* property. The first call to getActiveFeatures or getInactiveFeatures introspects the
 * bean, reads every boolean property through its getter and sorts the property names into two
 * sets. Both sets are then cached in fields for all later calls. FeaturesLog reads both sets at
 * startup.
 */
package de.rallaza.govdata.common.features;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeSet;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Data
public class Features implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Derivat der Anwendung.
   */
  @Value("${features.derivative}")
  private String derivative;

  /**
   * Feature-Toggling der Warnungen beim Wechsel des Mandanten.
   */
  @Value("${features.mandantenAenderungWarnung}")
  private boolean mandantenAenderungWarnung;

  /**
   * Feature-Toggling der Infos nach Wechsel des Mandanten.
   */
  @Value("${features.mandantenInfoNachAenderung}")
  private boolean mandantenInfoNachAenderung;
  
  /**
   * Feature-Toggling für das Verfahrensmanagement.
   */
  @Value("${features.verfahrensmanagement}")
  private boolean verfahrensmanagement;

  /**
   * Feature Toggling für den Kartenviewer
   */
  @Value("${features.kartenviewer}")
  private boolean kartenviewer;
  
  /**
   * Feature Toggling für BoL Formulare
   */
  @Value("${features.bolFormulare}")
  private boolean bolFormulare;

  /**
   * Feature-Toggling für LOK
   */
  @Value("${features.lok}")
  private boolean lok;
  
  /**
   * Feature-Toggling für "Meine Bewerbungen"
   */
  @Value("${features.meineBewerbungen}")
  private boolean meineBewerbungen;

  /**
   * Feature-Toggling Massenanlegen abhängig von der Behördengruppe
   */
  @Value("${features.massenanlegenAbhaengigVonBehoerdengruppe}")
  private boolean massenanlegenAbhaengigVonBehoerdengruppe;
  
  /**
   * Feature-Toggling Behördenkonto der BeBPo
   */
  @Value("${features.behoerdenkontoBeBPoWerkzeugAbhaengigVonBehoerdengruppe}")
  private boolean behoerdenkontoBeBPoWerkzeugAbhaengigVonBehoerdengruppe;
  
  /**
   * 1. Aufruf der Getter der inaktiven Features (boolean-Attribute)<br>
   * danach: {@link #inactiveFeatures} ist gesetzt
   */
  private Set<String> inactiveFeatures;
  
  /**
   * 1. Aufruf der Getter der aktiven Features (boolean-Attribute)<br>
   * danach: {@link #activeFeatures} ist gesetzt
   */
  private Set<String> activeFeatures;

  /**
   * One build fills both the active and the inactive set, so whichever getter is called first is
   * enough to initialise both.
   */
  public Set<String> getInactiveFeatures() {
    if (inactiveFeatures == null) {
      determineAktiveInaktiveSets();
    }
    return inactiveFeatures;
  }

  public Set<String> getActiveFeatures() {
    if (activeFeatures == null) {
      determineAktiveInaktiveSets();
    }
    return activeFeatures;
  }
  
  /**
   * Splits the boolean properties by their current value into active and inactive names.
   */
  private void determineAktiveInaktiveSets() {
    try {
      // TreeSet keeps the names in alphabetical order, which gives a stable, sorted log line.
      Set<String> inactiveFeatures = new TreeSet<>();
      Set<String> activeFeatures = new TreeSet<>();
      
      // Introspection also reports the non-boolean properties: derivative, the two sets and the
      // class property inherited from Object.
      BeanInfo beanInfo
        = Introspector.getBeanInfo(Features.class);
      PropertyDescriptor[] propertyDescriptors
        = beanInfo.getPropertyDescriptors();
      
      for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
        
        Method method
          = propertyDescriptor.getReadMethod();
        // Lombok exposes each primitive boolean field through an is-getter, so only the toggles
        // pass this return-type check.
        if (boolean.class.equals(method.getReturnType())) {
          String name
            = propertyDescriptor.getName();
          // The getter is invoked on this instance, so the injected value decides which set the
          // name goes into.
          boolean active = (boolean)method.invoke(this, (Object[])null);
          if (active) {
            activeFeatures.add(name);
          }
          else {
            inactiveFeatures.add(name);
          }
        }
      }
      
      // An empty side gets the placeholder "None". For example, with all nine toggles true the
      // inactive set becomes {None}, so the log never shows an empty list.
      if (activeFeatures.isEmpty()) {
        activeFeatures.add("None");
      }
      if (inactiveFeatures.isEmpty()) {
        inactiveFeatures.add("None");
      }
      
      // Both sets are assigned only after they are complete. Once set, they are not recomputed,
      // even if a toggle setter changes a value later.
      setActiveFeatures(activeFeatures);
      setInactiveFeatures(inactiveFeatures);
    }
    catch (IllegalAccessException
      | IllegalArgumentException
      | InvocationTargetException
      | IntrospectionException e) {
      // Reflection failures are rethrown unchecked so the getters keep a plain signature.
      throw new RuntimeException(e);
    }
  }
}
