/*
 * Parses the versioned Flyway SQL scripts of a module once per test class and runs static checks
 * on the parsed statements. setup finds the schema directory and one data directory per derivative
 * under src/main/resources, and parseSqlFiles turns each into a map from script path to Druid
 * statements, ordered by major version, minor version and file name. The three static maps are the
 * state every check reads: the schema check walks each map directly, while the ID checks pick the
 * BW or AMT24 data map through getDateSqlMap. Subclasses inherit the five tests and can call
 * testInsertIdRange, testIdCollisions and testWhereMissingInInserts with their own table names, ID
 * ranges and database snapshots.
 */
package de.rallaza.govdata.testing.sql;

import com.alibaba.druid.sql.SQLUtils;
import com.alibaba.druid.sql.ast.SQLExpr;
import com.alibaba.druid.sql.ast.SQLStatement;
import com.alibaba.druid.sql.ast.expr.SQLCharExpr;
import com.alibaba.druid.sql.ast.expr.SQLIntegerExpr;
import com.alibaba.druid.sql.ast.statement.SQLAlterTableStatement;
import com.alibaba.druid.sql.ast.statement.SQLAlterViewStatement;
import com.alibaba.druid.sql.ast.statement.SQLCreateTableStatement;
import com.alibaba.druid.sql.ast.statement.SQLCreateViewStatement;
import com.alibaba.druid.sql.ast.statement.SQLDropTableStatement;
import com.alibaba.druid.sql.ast.statement.SQLDropViewStatement;
import com.alibaba.druid.sql.ast.statement.SQLExprTableSource;
import com.alibaba.druid.sql.ast.statement.SQLInsertInto;
import com.alibaba.druid.sql.ast.statement.SQLInsertStatement;
import com.alibaba.druid.sql.ast.statement.SQLReplaceStatement;
import com.alibaba.druid.sql.ast.statement.SQLTruncateStatement;
import com.alibaba.druid.sql.parser.ParserException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.assertj.core.api.Assertions;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Flyway script base test.
 */
public abstract class FlywayScriptBaseTest
{
  /**
   * Filled once per test class in setup and shared by all tests; insertion order follows the
   * script versions.
   */
  private static Map<Path, List<SQLStatement>> dbSchemaSQLMap = new LinkedHashMap<>();
  
  /**
   * Data scripts of the BW derivative, keyed and ordered like the schema map.
   */
  private static Map<Path, List<SQLStatement>> dataBwSQLMap = new LinkedHashMap<>();

  /**
   * Data scripts of the AMT24 derivative, keyed and ordered like the schema map.
   */
  private static Map<Path, List<SQLStatement>> dataAmt24SQLMap = new LinkedHashMap<>();

  /**
   * Together with the minor bound this sets the lower limit 1.90: parseSqlFiles drops older files,
   * so 1.89 is skipped while 1.90 and 2.0 are kept.
   */
  private static int MIN_MAJOR_VERSION = 1;
  
  private static int MIN_MINOR_VERSION = 90; 
  
  /**
   * Excluded by exact match on the bare file name, in whatever subdirectory the file sits.
   */
  private static List<String> fileIgnoreList = Arrays.asList(new String[] {"defect_data.sql"}); 

  /**
   * Prepare SQL-Statements-Maps.
   *
   * @throws IOException
   */
  @BeforeClass
  public static void setup() throws IOException
  {
    // Pfade zu den Verzeichnissen ermitteln
    Path dbSchemaSqlPath = getPathOfResource("db/schema");
    // Each location falls back to an alternative directory; if neither exists the path stays null
    // and parseSqlFiles yields an empty map, so the checks on it pass without testing anything.
    if (dbSchemaSqlPath ==null) {
      dbSchemaSqlPath = getPathOfResource("db/schema-mysql");
    }
    Path dataBwSqlPath = getPathOfResource("db/data-bw");
    if (dataBwSqlPath ==null) {
      dataBwSqlPath = getPathOfResource("db/data");
    }
    Path dataAmt24Path = getPathOfResource("db/data-amt24");
    // Without db/data-amt24, AMT24 reads db/data, which is also the BW fallback, so both
    // derivatives can end up with the same scripts.
    if (dataAmt24Path ==null) {
      dataAmt24Path = getPathOfResource("db/data");
    }

    // SQL-Dateien in Map laden
    dbSchemaSQLMap = parseSqlFiles(dbSchemaSqlPath);
    dataBwSQLMap = parseSqlFiles(dataBwSqlPath);
    dataAmt24SQLMap = parseSqlFiles(dataAmt24Path);
  }

  /**
   * Pfad zu einem Resource-Verzeichnis ermitteln
   * @param path
   * @return
   */
  private static Path getPathOfResource(String path)
  {
    // The relative path is resolved against the process working directory, so the scripts are
    // found only when the tests run from the module root.
    File file = new File("src/main/resources/" + path).getAbsoluteFile();
    if (file.exists()) {
      Path basePath = Paths.get(file.getPath());
      return basePath;
    }
    return null;
  }
  /**
   * Parse sql files
   *
   * @throws IOException
   */
  private static Map<Path, List<SQLStatement>> parseSqlFiles(Path basePath) throws IOException
  {
    // A LinkedHashMap keeps the sorted script order, which the ID checks rely on when they compare
    // against IDs from earlier scripts.
    Map<Path, List<SQLStatement>> sqlMap = new LinkedHashMap<>();
    if (basePath == null) {
      return sqlMap;
    }

    List<Path> paths;
    // Files.walk descends into subdirectories, so nested scripts are included; try-with-resources
    // closes the stream and its directory handles.
    try (Stream<Path> files = Files.walk(basePath)) {
      // Sorted by version number, so 1.100 comes after 1.99; the file name decides within a version.
      paths = files
            .filter(file -> Files.isRegularFile(file))
            .filter(candidate -> !fileIgnoreList.contains(candidate.getFileName().toString()))
            .filter(candidate -> determineVersion(candidate).isHigherOrEqual(new MajorMinorVersion(MIN_MAJOR_VERSION, MIN_MINOR_VERSION)))
            .sorted(Comparator.comparing((Path p) -> determineVersion(p).getMajorVersion())
                .thenComparing(p -> determineVersion(p).getMinorVersion())
                .thenComparing(p -> p.getFileName().toString()))
            .collect(Collectors.toList());
    }

    // Each script is read whole and parsed with the MySQL dialect; an IOException propagates out
    // of setup and fails the whole class.
    for (Path path : paths)
    {
      List<SQLStatement> sqlStatements = null;
      try {
        // readFileToString without a charset reads the file in the platform default encoding.
        String sql = FileUtils.readFileToString(new File(path.toString()));
        sqlStatements = SQLUtils.parseStatements(sql, "mysql");
      } catch (ParserException exception) {
        // Rethrown with the file path prepended so a syntax error names the script it came from.
        throw new ParserException("SQL-Error in file " + path + "\n: " + exception.getMessage());
      }
      sqlMap.put(path, sqlStatements);
    }
    return sqlMap;
  }

  /**
   * Version aus Skript-Dateinamen ermitteln
   *
   * @param path
   * @return
   */
  private static MajorMinorVersion determineVersion(Path path) 
  {
    // Only the version part before "__" counts, and everything in it except digits and dots is
    // stripped: "V1.90__add_table2.sql" gives "1.90" and version 1/90. Names must carry a dot
    // between major and minor; "V1_90__x.sql" gives "190" and fails below.
    String fileName = StringUtils.substringBefore(path.getFileName().toString(), "__");
    // Every character other than a digit or a dot is removed, e.g. the leading V.
    fileName =StringUtils.removePattern(fileName, "[^.0-9]");
    // "1.90" splits into "1" and "90".
    String text[] = fileName.split("\\.");
    try
    {
      // A name without a dot leaves one element, so text[1] throws and is reported below as a
      // pattern mismatch; a three-part name such as 1.90.2 uses only 1 and 90.
      return new MajorMinorVersion(Integer.valueOf(text[0]), Integer.valueOf(text[1]));
    }
    catch (Exception e)
    {
      // Every regular file that is not ignored passes through here while setup filters, so a
      // single badly named file aborts the whole test class.
      throw new IllegalArgumentException("release version filename pattern mismatch:\n"
              + path.toString() + "\n" + e.getMessage());
    }
  }

  /*
   * ##############################################################################################
   * Helper
   * ##############################################################################################
   */
  /**
   * Gibt die Liste der Tabellen eines SQL-Statements zurueck
   *
   * @param statement SQL-Statement
   * @return Liste der Tabellen, die im SQL-Statement vorkommen
   */
  private List<SQLExprTableSource> exprTableSourcesOf(SQLStatement statement)
  {
    // Maps DDL and DML statements to the tables they name; drop and truncate can list several
    // tables, the other types exactly one.
    if (statement instanceof SQLAlterTableStatement)
    {
      return Arrays.asList(
              new SQLExprTableSource[]{((SQLAlterTableStatement) statement).getTableSource()});
    }
    else if (statement instanceof SQLAlterViewStatement)
    {
      return Arrays.asList(
              new SQLExprTableSource[]{((SQLAlterViewStatement) statement).getTableSource()});
    }
    else if (statement instanceof SQLCreateTableStatement)
    {
      return Arrays.asList(
              new SQLExprTableSource[]{((SQLCreateTableStatement) statement).getTableSource()});
    }
    else if (statement instanceof SQLCreateViewStatement)
    {
      return Arrays.asList(
              new SQLExprTableSource[]{((SQLCreateViewStatement) statement).getTableSource()});
    }
    else if (statement instanceof SQLDropTableStatement)
    {
      return ((SQLDropTableStatement) statement).getTableSources();
    }
    else if (statement instanceof SQLDropViewStatement)
    {
      return ((SQLDropViewStatement) statement).getTableSources();
    }
    else if (statement instanceof SQLInsertInto)
    {
      return Arrays.asList(new SQLExprTableSource[]{((SQLInsertInto) statement).getTableSource()});
    }
    else if (statement instanceof SQLReplaceStatement)
    {
      return Arrays.asList(
              new SQLExprTableSource[]{((SQLReplaceStatement) statement).getTableSource()});
    }
    else if (statement instanceof SQLTruncateStatement)
    {
      return ((SQLTruncateStatement) statement).getTableSources();
    }
    // Null for any statement type not listed above; testSchemaNotSet filters these out, so the
    // table names in such statements are not checked.
    return null;
  }

  /**
   * Value of column
   * @param name
   * @param statement
   * @return
   */
  private SQLExpr columnValueOf(String name, SQLInsertStatement statement)
  {

    // The column is located by name in the column list and the value at the same position is
    // taken; an insert without a column list never matches and yields null.
    Integer idx = findColumnIdx(statement.getColumns(), name);

    if (idx == null)
    {
      return null;
    }
    
      // find the value belonging to the column above
    
    if (statement.getValues() == null)
    {    
      return null;
    }
    
    // The position must line up with the column position, e.g. INSERT INTO t (`name`, `id`) VALUES
    // ('x', 7) gives 7 for id.
    return statement.getValues().getValues().get(idx);
  }


  private Integer findColumnIdx(List<SQLExpr> columns, String name)
  {
    for (int idx = 0; idx < columns.size(); idx++)
    {
      // Names are compared after enclosing backticks are removed, and case-sensitively, so `ID`
      // does not match id.
      String fieldName = extractName(columns.get(idx).toString());
      if (fieldName.equals(name))
      {
        return idx;
      }
    }
    return null;
  }

  private String extractName(String name)
  {
    // Both ends must carry a backtick; a name with only one is returned unchanged.
    if (name.startsWith("`") && name.endsWith("`"))
    {
      return name.substring(1, name.length() - 1);
    }
    else
    {
      return name;
    }
  }

  /**
   * Remove LF
   * @param text
   * @return
   */
  private String removeLF(String text) 
  {
    text = new String(text);
    // Each newline and each space becomes a single space, which puts a multi-line statement on one
    // line in error messages.
    return text.replaceAll("[\\n ]", " ");
  }

  /*
   * ##############################################################################################
   * Test DbSchema not set
   * ##############################################################################################
   */
  @Test
  public void testDbSchemaNotSet_dbSchema() throws Exception
  {
    // The schema check runs on the schema scripts and on both data maps; when both derivatives
    // fall back to db/data, the same files are checked twice.
    testSchemaNotSet(dbSchemaSQLMap);
  }

  @Test
  public void testDbSchemaNotSet_dataBw() throws Exception
  {
    testSchemaNotSet(dataBwSQLMap);
  }
  
  @Test
  public void testDbSchemaNotSet_dataAmt24() throws Exception
  {
    testSchemaNotSet(dataAmt24SQLMap);
  }

  @Test
  public void testIdCollisions_in_FlywayScripts_bw() throws Exception
  {
    // Without a database snapshot only duplicates among the derivative's own scripts are found.
    testIdCollisions(Derivative.BW, null);
  }

  @Test
  public void testICollisions_in_FlywayScripts_amt24() throws Exception
  {
    testIdCollisions(Derivative.AMT24, null);
  }

  /**
   * Prueft, dass in keinem Statement ein Datenbankschema gesetzt ist.
   *
   * @param sqlMap SQL-Statements je Skript-Datei
   */
  public void testSchemaNotSet(Map<Path, List<SQLStatement>> sqlMap)
  {
    for (Map.Entry<Path, List<SQLStatement>> entry : sqlMap.entrySet())
    {
      Path path = entry.getKey();
      List<SQLStatement> statements = entry.getValue();

      // Alle in den Statements vorkommenden Tabellen sammeln
      List<SQLExprTableSource> exprTableSources
          = statements.stream()
          .map(s -> exprTableSourcesOf(s))
          .filter(s -> s != null)
          .flatMap(Collection::stream)
          .collect(Collectors.toList());

      // Any table source whose getSchema is non-null, as with a qualified name like db.table,
      // fails the assertion, which names the file and the schema.
      for (SQLExprTableSource exprTableSource : exprTableSources)
      {
        Assertions.assertThat(exprTableSource.getSchema())
                .overridingErrorMessage("Error in File:\n" + path.toString() + "\n"
                        + "Database schema \""
                        + (exprTableSource.getSchema() == null ? "" : exprTableSource.getSchema())
                        + "\" is set. The database schema must not be set because this will "
                        + "cause errors during production database-migration!")
                .isNull();
      }
    }
  }
  

  /*
   * ##############################################################################################
   * Test IDs
   * ##############################################################################################
   */
  /**
   * Teste ob die ID in den Tabellen im erlaubten Bereich liegt
   * 
   * @param tableName Zu pruefende Tabelle
   * @param minId Minimale ID zu der eingefuegten ID
   * @param maxId Maximale ID zu der eingefuegten ID
   */
  public void testInsertIdRange(Derivative derivative,
          String tableName, 
          long minId, 
          long maxId) throws Exception
  {
    
    // Only the derivative's data scripts are checked here, never the schema scripts.
    Map<Path, List<SQLStatement>> sqlMap = getDateSqlMap(derivative);

    for (Map.Entry<Path, List<SQLStatement>> entry : sqlMap.entrySet())
    {
      Path path = entry.getKey();
      List<SQLStatement> statements = entry.getValue();

      // Insert-Statements auf die gegebene Tabelle ermitteln
      List<SQLInsertStatement> sqlInsertStatements = statements.stream()
              .filter(s -> s instanceof SQLInsertStatement)
              .map(s -> (SQLInsertStatement) s)
              .filter(s -> StringUtils.equalsIgnoreCase(
                      extractName(s.getTableSource().getName().getSimpleName()), 
                      tableName))
              .collect(Collectors.toList());

      // The table filter above matches case-insensitively after backtick removal, while the column
      // itself must be named exactly id.
      for (SQLInsertStatement insertStatement : sqlInsertStatements)
      {
        SQLExpr sqlExpr = columnValueOf("id", insertStatement);

        // Every insert into the table must list an id column; a missing column fails regardless of
        // the value.
        Assertions.assertThat(sqlExpr)
                .overridingErrorMessage("Error in File:\n" + path + "\n"
                        + "id-field not found in insert-into-SQL statement: \n"
                        + removeLF(insertStatement.toString()))
                .isNotNull();

        // A value that is neither an integer literal nor a numeric string, such as a function
        // call, yields null and skips the range check.
        Long exprValue = longValueOf(sqlExpr);
        
        if (exprValue != null) 
        {
          long id = exprValue.longValue();
          // isBetween includes both bounds, so with minId 1000 and maxId 1999 the IDs 1000 and
          // 1999 pass and 2000 fails.
          Assertions.assertThat(id)
                .overridingErrorMessage("Error in File:\n"
                        + path + "\n"
                        + "ID " + id + " is not between " 
                        + minId + " and " + maxId + " in insert-into-SQL statement: \n"
                        + removeLF(insertStatement.toString()))
                .isBetween(minId, maxId);
        }
      }
    }
  }

  
  /**
   * Test ID-Collision with database and within sql statements of all flyway scripts
   * @param derivative
   * @param idMapOfDatabase IDs currently in the database
   */
  public void testIdCollisions(Derivative derivative,
          Map<String, Ids> idMapOfDatabase) throws Exception
  {
    // A null snapshot becomes an empty map, which skips the database check for every table.
    if (idMapOfDatabase == null) {
      idMapOfDatabase = new HashMap<>();
    }
    Map<Path, List<SQLStatement>> sqlMap = getDateSqlMap(derivative);

    // Collects per table the IDs seen so far across the scripts in version order; it lives only
    // for this call.
    Map<String, Set<Long>> idMapOfFlywayScripts = new HashMap<>();
    for (Map.Entry<Path, List<SQLStatement>> entry : sqlMap.entrySet())
    {
      Path scriptPath = entry.getKey();
      MajorMinorVersion versionOfScript = determineVersion(scriptPath);
      List<SQLStatement> statements = entry.getValue();

      // Insert-Statements ermitteln
      List<SQLInsertStatement> sqlInsertStatements = statements.stream()
              .filter(s -> s instanceof SQLInsertStatement)
              .map(s -> (SQLInsertStatement) s)
              .collect(Collectors.toList());
      for (SQLInsertStatement insertStatement : sqlInsertStatements)
      {
        SQLExpr sqlExpr = columnValueOf("id", insertStatement);
        // Inserts without a numeric id value are skipped by both checks below.
        Long exprValue = longValueOf(sqlExpr);
        
        if (exprValue != null) 
        {
          // Table names are keys after backtick removal but stay case-sensitive, so t and T are
          // tracked apart.
          String tableName = extractName(insertStatement.getTableSource().getName().getSimpleName());
          long id = exprValue.longValue();
        
          Ids idsInDbObj = idMapOfDatabase.get(tableName);
          // Only scripts strictly newer than the snapshot version are checked against it: with a
          // snapshot at 1/95, a script 1.96 is checked, while 1.95 and older count as already
          // applied.
          if (idsInDbObj != null && versionOfScript.isHigher(new MajorMinorVersion(idsInDbObj.getMajorVersion(), idsInDbObj.getMinorVersion()))) 
          {
            Set<Long> idsInDb = idsInDbObj.getIds();
            Assertions.assertThat(idsInDb)
                .overridingErrorMessage("Error in File:\n" + scriptPath + "\n"
                        + "An object with ID " + id + " (table '" + tableName + "') which is inserted by this flyway-script already exists in the database!\n" 
                        + "Illegal insert-SQL statement: \n"
                        + removeLF(insertStatement.toString()))
                .doesNotContain(id);
          }

          Set<Long> idsOfFlywayScripts = idMapOfFlywayScripts.get(tableName);
          if (idsOfFlywayScripts == null) {
            idsOfFlywayScripts = new HashSet<>();
          }
          // Fails on the second insert of the same ID in a table, whether in the same script or an
          // earlier one in version order.
          Assertions.assertThat(idsOfFlywayScripts)
              .overridingErrorMessage("Error in File:\n" + scriptPath + "\n"
                      + "An object with ID " + id + " in table '" + tableName + "' was already inserted by this or another flyway script!\n" 
                      + "Illegal insert-SQL statement: \n"
                      + removeLF(insertStatement.toString()))
              .doesNotContain(id);

          idsOfFlywayScripts.add(id);
          // A newly created set is stored back here, so the map holds every ID inserted so far per
          // table.
          idMapOfFlywayScripts.put(tableName, idsOfFlywayScripts);
        }
      }
    }
  }

  
  /**
   * Test WHERE EXISTS in new inserts
   * @param derivative
   * @param idMapOfDatabase IDs currently in the database
   */
  public void testWhereMissingInInserts(Derivative derivative, 
          Map<String, Ids> idMapOfDatabase, 
          String tableNameToCheck,
          Map<String, String> columnMapping,
          MajorMinorVersion firstVersionToCheck) throws Exception
  {
    
    // A null snapshot becomes an empty map, so any reference value found below fails the not-null
    // assertion on the referenced table's entry.
    if (idMapOfDatabase == null) {
      idMapOfDatabase = new HashMap<>();
    }
    Map<Path, List<SQLStatement>> sqlMap = getDateSqlMap(derivative);

    // IDs from every script and every table are recorded before the filter below, so inserts in
    // older scripts or other tables still count as existing references.
    Map<String, Set<Long>> idMapOfFlywayScripts = new HashMap<>();
    for (Map.Entry<Path, List<SQLStatement>> entry : sqlMap.entrySet())
    {
      Path scriptPath = entry.getKey();
      MajorMinorVersion versionOfScript = determineVersion(scriptPath);
      List<SQLStatement> statements = entry.getValue();

      // Insert-Statements ermitteln
      List<SQLInsertStatement> sqlInsertStatements = statements.stream()
              .filter(s -> s instanceof SQLInsertStatement)
              .map(s -> (SQLInsertStatement) s)
              .collect(Collectors.toList());
      
      for (SQLInsertStatement insertStatement : sqlInsertStatements)
      {
        String tableNameActual = extractName(insertStatement.getTableSource().getName().getSimpleName());
        
        SQLExpr sqlExpr = columnValueOf("id", insertStatement);
        Long exprValue = longValueOf(sqlExpr);
        
        if (exprValue != null) 
        {
          // Store IDs inserted by flyway scripts to map for comparison
          long id = exprValue.longValue();
          Set<Long> idsOfFlywayScripts = idMapOfFlywayScripts.get(tableNameActual);
          if (idsOfFlywayScripts == null) {
            idsOfFlywayScripts = new HashSet<>();
          }
          // The current row's own ID is added before its references are checked.
          idsOfFlywayScripts.add(id);
          idMapOfFlywayScripts.put(tableNameActual, idsOfFlywayScripts);
        }

        // Is given table to check?
        if (versionOfScript.isLower(firstVersionToCheck) 
                || tableNameToCheck.equals(tableNameActual) == false) 
        {
          continue;
        }
        
        // Check that all referenced objects already exist
        for (Map.Entry<String, String> mappingEntry : columnMapping.entrySet())
        {
          String tableNameOfEntry = mappingEntry.getKey();
          String columnNameOfEntry = mappingEntry.getValue();
          
          sqlExpr = columnValueOf(columnNameOfEntry, insertStatement);
          
          // A missing column or a non-numeric value gives null, so that reference is not checked.
          exprValue = longValueOf(sqlExpr);
          
          if (exprValue != null) 
          {
            long id = exprValue.longValue();

            Ids idsInDbObj = idMapOfDatabase.get(tableNameOfEntry);
            
            // Every referenced table needs an entry in the snapshot map, even if all of its IDs
            // come from scripts.
            Assertions.assertThat(idsInDbObj).isNotNull();
            
            Set<Long> idsOfFlywayScript = idMapOfFlywayScripts.get(tableNameOfEntry);
            
            // The IDs are merged into a fresh set so the snapshot's own set is left unchanged.
            Set<Long> ids = new HashSet<>();
            ids.addAll(idsInDbObj.getIds());
            if (idsOfFlywayScript != null) {
              ids.addAll(idsOfFlywayScript);
            }
           
            // The referenced ID must exist in the database snapshot or have been inserted by a
            // script processed earlier in version order.
            Assertions.assertThat(ids)
                  .overridingErrorMessage(
                      "Error in File:\n" 
                        + scriptPath + "\n"
                        + "\nACTUAL:\n"
                        + removeLF(insertStatement.toString()) + "\n"
                        + "\nEXPECTED:\n"
                        + "INSERT INTO Statement with 'WHERE EXISTS (....)' check!\n"
                        + "\nREASON:\n"
                        + "The SQL-statement must be executed conditionally because the referenced object "
                          + columnNameOfEntry + " : " + id + " was not inserted by a Flyway-Skript before. \n"
                        + "The condition should check if all referenced objects already exist in the database.\n"
                        + "During execution of integration tests in the build-pipeline there is no production backup-data available, "
                        + "so the tests will fail.")
                  .contains(id);
          }
        }
      }
    }
  }
  
  /**
   * Cast sql value to Long
   * @param sqlExpr
   * @return
   */
  private Long longValueOf(SQLExpr sqlExpr) 
  {
    // Integer literals convert directly; quoted strings convert when they parse as a long, so '42'
    // gives 42 and 'abc' gives null, as do null input and any other expression.
    if (sqlExpr instanceof SQLIntegerExpr)
    {
      SQLIntegerExpr expr = (SQLIntegerExpr)sqlExpr;
      return expr.getNumber().longValue();
    }
    else if (sqlExpr instanceof SQLCharExpr) 
    {
      SQLCharExpr expr = (SQLCharExpr)sqlExpr;
      try {
        return Long.valueOf(expr.getText());
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }
  
  /**
   * Get sql Map by derivative-Typ
   * @param derivative
   * @return
   */
  private Map<Path, List<SQLStatement>> getDateSqlMap(Derivative derivative) {
    Map<Path, List<SQLStatement>> sqlMap = null;
    // Each current enum constant has its own case; a constant without one falls to default and
    // gets null.
    switch (derivative) 
    {
      case BW:
        sqlMap = dataBwSQLMap;
        break;

      case AMT24:
        sqlMap = dataAmt24SQLMap;
        break;

      default:
        break;
    }
    return sqlMap;
  }
}
