/*
 * Exercises the Flyway script checks inherited from FlywayScriptBaseTest on hand-built input
 * instead of a database: a parsed statement carrying a schema qualifier, and sets of known ids per
 * table, each tagged with a version. Each test calls a check once with input it must accept and
 * once with input it must refuse with an AssertionError naming the offending schema, id or column.
 */
package de.rallaza.govdata.testing.sql;

import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.druid.sql.SQLUtils;
import com.alibaba.druid.sql.ast.SQLStatement;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Prüft die Skripte unter src/test/resources/flyway-service, dem Arbeitsverzeichnis der Tests
 * (siehe pom.xml), so wie ein Dienst seine Skripte unter src/main/resources/db prüft.
 */
public class FlywayScriptTest extends FlywayScriptBaseTest
{
  /**
   * Known ids of table dataset, tagged with version major.minor; duplicate ids collapse in the
   * set.
   */
  private static Map<String, Ids> datasets(int major, int minor, Long... ids)
  {
    return Collections.singletonMap("dataset", new Ids(major, minor, new HashSet<>(Arrays.asList(ids))));
  }

  @Test
  public void schemaQualifierIsRefused()
  {
    List<SQLStatement> statements = SQLUtils.parseStatements("INSERT INTO other.dataset (id) VALUES (3);", "mysql");
    Map<Path, List<SQLStatement>> script = Collections.singletonMap(Paths.get("V1.92__other.sql"), statements);

    assertThatThrownBy(() -> testSchemaNotSet(script)).isInstanceOf(AssertionError.class)
        .hasMessageContaining("Database schema \"other\" is set");
  }

  @Test
  public void idThatExistsInTheDatabaseIsRefusedOnlyForNewerScripts() throws Exception
  {
    // The check is expected to accept id 1 known at version 1.100 but to refuse id 2 known at
    // 1.90, naming ID 2 of table dataset, so both the id and the version decide the outcome.
    testIdCollisions(Derivative.BW, datasets(1, 100, 1L));

    assertThatThrownBy(() -> testIdCollisions(Derivative.BW, datasets(1, 90, 2L)))
        .isInstanceOf(AssertionError.class).hasMessageContaining("ID 2 (table 'dataset')");
  }

  @Test
  public void referencedIdsMustExistOrBeInsertedBefore() throws Exception
  {
    Map<String, String> categoryColumn = Collections.singletonMap("category", "category_id");
    MajorMinorVersion from = new MajorMinorVersion(1, 90);

    // Column category_id of dataset_category must point to a category id known at version 1.90 or
    // inserted before; with 5 known the call passes, with none it fails naming category_id : 5.
    testWhereMissingInInserts(Derivative.BW, categories(5L), "dataset_category", categoryColumn, from);

    assertThatThrownBy(() -> testWhereMissingInInserts(Derivative.BW, categories(), "dataset_category",
        categoryColumn, from)).isInstanceOf(AssertionError.class).hasMessageContaining("category_id : 5");
  }

  private static Map<String, Ids> categories(Long... ids)
  {
    return Collections.singletonMap("category", new Ids(1, 90, new HashSet<>(Arrays.asList(ids))));
  }
}
