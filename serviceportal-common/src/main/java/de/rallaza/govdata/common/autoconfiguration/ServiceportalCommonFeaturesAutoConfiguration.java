/*
 * Spring Boot auto-configuration whose nested configuration component-scans the package of
 * Features, so applications using this module get the feature-toggle bean and its startup logger.
 */
package de.rallaza.govdata.common.autoconfiguration;

import de.rallaza.govdata.common.features.Features;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@AutoConfiguration
public class ServiceportalCommonFeaturesAutoConfiguration {

  @Configuration
  @ComponentScan(basePackageClasses = Features.class)
  public static class FeaturesConfiguration {

  }
}
