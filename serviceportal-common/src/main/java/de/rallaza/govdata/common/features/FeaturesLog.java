/*
 * Logs the derivative and the sorted active and inactive feature names once, right after Spring
 * constructs this bean with the Features component injected.
 */
package de.rallaza.govdata.common.features;

import javax.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class FeaturesLog {

  private final Features features;

  @Autowired
  public FeaturesLog(Features features) {
    this.features = features;
  }

  @PostConstruct
  public void log() {
    log.info("Derivative       : " + features.getDerivative());
    // Reading the sets here triggers their first computation in Features, so they are built during
    // startup.
    log.info("Active features  : " + StringUtils.join(features.getActiveFeatures(), ", "));
    log.info("Inactive features: " + StringUtils.join(features.getInactiveFeatures(), ", "));
  }
}
