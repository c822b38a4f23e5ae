package de.rallaza.govdata.common.features.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * Erlaubt das Aktivieren/Deaktivieren von Spring-Beans über Properties der Form
 * {@code features.XXX}. Ein vorangestelltes '!' kehrt die Bedingung für das
 * jeweilige Feature um.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
@Documented
@Conditional(FeatureCondition.class)
public @interface Feature
{
  /**
   * Die hinter der Annotation liegenden Features. Ein Feature muss mit dem Namen
   * der Property {@code features.XXX} stehen, wobei der Boolean-Wert der
   * Property bestimmt, ob das Feature aktiv ist.
   */
  String[] value(); //NOSONAR
}
