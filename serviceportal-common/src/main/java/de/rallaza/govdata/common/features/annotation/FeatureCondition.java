/*
 * Spring condition behind the Feature annotation: it gathers every value array of the annotation
 * on the element and matches as soon as one entry holds. A plain name holds when property
 * features.NAME parses as true, and a name with a leading '!' holds when it does not. Without an
 * environment or annotation it matches; if no entry holds, the bean is skipped.
 */
package de.rallaza.govdata.common.features.annotation;

import java.util.List;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;

class FeatureCondition implements Condition
{
  @Override
  public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata)
  {
    Environment environment = context.getEnvironment();
    if (environment == null) {
      return true;
    }
    MultiValueMap<String, Object> attrs = metadata
        .getAllAnnotationAttributes(Feature.class.getName());
    if (attrs == null) {
      return true;
    }
    for (Object value : (List<Object>) attrs.get("value")) {
      for (String feature : (String[])value) {
        if (StringUtils.hasLength(feature) && feature.charAt(0) == '!') {
          if (!isFeatureActive(environment, feature.substring(1))) {
            return true;
          }
        }
        else {
          if (isFeatureActive(environment, feature)) {
            return true;
          }
        }
      }

    }
    return false;
  }

  private boolean isFeatureActive(Environment environment, String feature)
  {
    String propertyValue = environment.getProperty("features." + feature);
    // Boolean.parseBoolean yields false for a missing (null) property, so "!x" matches when
    // features.x is unset.
    return Boolean.parseBoolean(propertyValue);
  }
}
