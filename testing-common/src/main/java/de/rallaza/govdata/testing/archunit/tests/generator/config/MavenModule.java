/*
 * Names the Maven modules of the portal, each paired with its directory under the portal base
 * directory and its root Java package. PathPackageHelper appends the directory to the portal
 * directory to build source and surefire report paths, and extends the base package with archunit
 * subpackages. The annotations select modules through these constants.
 */
package de.rallaza.govdata.testing.archunit.tests.generator.config;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The generated constructor takes directory then basePackage, in field declaration order, so each
 * constant lists its arguments in that order.
 */
@AllArgsConstructor
public enum MavenModule {
  ADMINCENTER_UI("admincenter-ui", "de.rallaza.govdata.admincenter"),
  ASSET_MANAGEMENT_SERVICE("asset-management-service", "de.rallaza.govdata.assetmanagement"),
  DATA_TRANSFER_SERVICE("data-transfer-service", "de.rallaza.govdata.datatransfer"),
  /**
   * The constant name is kept as written; its directory is "dokument-service" and its base package
   * lies under de.rallaza.meinsbw, not govdata.
   */
  DOKUKEMT_SERVICE("dokument-service", "de.rallaza.meinsbw.dokument"),
  EXAMPLE_SERVICE("example-service", "de.rallaza.govdata.example"),
  E_RECHNUNG_SERVICE("e-rechnung-service", "de.rallaza.govdata.erechnung"),
  EGVP_SERVICE("egvp-service", "de.rallaza.govdata.egvp"),
  EGVP_ENTERPRISEMOCK_SERVICE("egvpenterprisemock-service", "de.rallaza.govdata.egvpenterprisemock"),
  FACHVERFAHREN_SERVICE("fachverfahren-service", "de.rallaza.govdata.fachverfahren"),
  /**
   * This base package lies under de.rallaza.meinsbw, as do GROUP, IDM, OAUTH, POSTFACH and
   * SHIB3_IDP.
   */
  FILE_SERVICE("file-service", "de.rallaza.meinsbw.file"),
  FORMULAR_SERVICE("formular-service", "de.rallaza.govdata.formular"),
  GROUP_SERVICE("group-service", "de.rallaza.meinsbw.group"),
  IDM_SERVICE("idm-service", "de.rallaza.meinsbw.idm"),
  INDEX_ADAPTER("index-adapter", "de.rallaza.govdata.indexadapter"),
  INDEX_APPLICATION("index-application", "de.rallaza.govdata.indexapplication"),
  /**
   * The base package has an extra dot segment, so generated test packages become
   * de.rallaza.govdata.index.queue.archunit.tests and the directory nests one level deeper.
   */
  INDEX_QUEUE_SERVICE("index-queue-service", "de.rallaza.govdata.index.queue"),
  JOB_SERVICE("job-service", "de.rallaza.govdata.job"),
  LANDESWEITE_BEZAHLSEITE_SERVICE("landesweite-bezahlseite-service", "de.rallaza.govdata.landesweitebezahlseite"),
  LOGVIEW_SERVICE("logview-service", "de.rallaza.govdata.logview"),
  METADATA_SERVICE("metadata-service", "de.rallaza.govdata.metadata"),
  OAUTH_SERVICE("oauth-service", "de.rallaza.meinsbw.oauth"),
  POSTFACH_SERVICE("postfach-service", "de.rallaza.meinsbw.postfach"),
  PROZESS_GUI("prozess-gui", "de.rallaza.govdata.prozess.gui"),
  PROZESS_INTEGRATION_CONFIGURATION_SERVICE("prozess-integration-configuration-service", "de.rallaza.govdata.prozessintegrationconfiguration"),
  PROZESS_MANAGEMENT_SERVICE("prozess-management-service", "de.rallaza.govdata.prozessmanagement"),
  PROZESS_SERVICE("prozess-service", "de.rallaza.govdata.prozess"),
  REPORTING_SERVICE("reporting-service", "de.rallaza.govdata.reporting"),
  REST_DOCUMENTATION_SERVICE("rest-documentation-service", "de.rallaza.govdata.restdocumentation"),
  /**
   * The base package is just "de.rallaza.govdata.rest", without the "v2", so generated packages
   * for this module start there.
   */
  REST_V2_SERVICE("rest-v2-service", "de.rallaza.govdata.rest"),
  SERVICE_GATEWAY("service-gateway", "de.rallaza.govdata.servicegateway"),
  /**
   * The directory name and the last package segment differ here ("shib3-idp" versus "idp").
   */
  SHIB3_IDP("shib3-idp", "de.rallaza.meinsbw.idp"),
  STELLENPORTAL_SERVICE("stellenportal-service", "de.rallaza.govdata.stellenportal"),
  SUCHE_GUI("suche-gui", "de.rallaza.govdata.suche.gui"),
  USER_SERVICE("user-service", "de.rallaza.govdata.user"),
  ZUFI_SERVICE("zufi-service", "de.rallaza.govdata.zufi");
  
  /**
   * Appended directly after the portal directory, which always ends in a separator, so it carries
   * no leading slash, e.g. ".../zufi-service/target/surefire-reports/".
   */
  @Getter
  private String directory;
  
  /**
   * Dots become slashes for directory paths, e.g. "de.rallaza.govdata.zufi.archunit.tests" maps to
   * "zufi-service/src/test/java/de/rallaza/govdata/zufi/archunit/tests/".
   */
  @Getter
  private String basePackage;
}
