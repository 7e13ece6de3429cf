package galvotor.pe_workflow_service;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;

/** Calls namespace vars from tests and gives them a clean test database. */
public final class TestSupport {
    public static final String DB_NAME = System.getenv().getOrDefault("PE_TEST_DB", "pe_workflow_test");
    public static final String URL = "jdbc:postgresql://127.0.0.1:5432/" + DB_NAME;

    private TestSupport() {
    }

    /** The var ns/name, its namespace required first. */
    public static IFn fn(String ns, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    /** Reads EDN data such as a request body or a keyword. */
    public static Object edn(String text) {
        return Clojure.var("clojure.edn", "read-string").invoke(text);
    }

    /** The java.jdbc spec of the test database. */
    public static Object db() {
        return edn("{:dbtype \"postgresql\" :host \"127.0.0.1\" :port 5432 :dbname \"" + DB_NAME
                + "\" :user \"pe_workflow\" :password \"pe_workflow\"}");
    }

    /** Empties the test database and applies the migrations in src/main/resources/migrations in order. */
    public static Object resetDb() throws Exception {
        File dir = new File(TestSupport.class.getResource("/migrations").toURI());
        File[] files = dir.listFiles();
        Arrays.sort(files);
        try (Connection c = DriverManager.getConnection(URL, "pe_workflow", "pe_workflow");
             Statement s = c.createStatement()) {
            s.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public");
            for (File f : files) {
                s.execute(Files.readString(f.toPath()));
            }
        }
        return db();
    }

    /** Runs one SQL statement on the test database, for reading raw rows. */
    public static java.util.List<java.util.Map<String, Object>> query(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection(URL, "pe_workflow", "pe_workflow");
             Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery(sql)) {
            java.util.List<java.util.Map<String, Object>> rows = new java.util.ArrayList<>();
            while (rs.next()) {
                java.util.Map<String, Object> row = new java.util.HashMap<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.put(rs.getMetaData().getColumnName(i), rs.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        }
    }
}
