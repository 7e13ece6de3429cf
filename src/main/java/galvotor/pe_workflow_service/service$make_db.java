/*
 * Waits until the database answers, then, unless running as a replica, brings its schema up to
 * date and hands back the original db spec. The wait probes dbSpec with SELECT 1 once a second
 * until dbTimeout ms pass. Migrations run against migrationDbSpec; they are the .sql resources
 * under migrations, applied in file-name order, each in its own transaction that also records its
 * name in schema_migrations.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

/** Waits for the database, applies the migrations not yet recorded in schema_migrations (unless a replica) and returns the db spec. */
public final class service$make_db extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object dbSpec, Object migrationDbSpec, Object dbTimeout, Object checkTimeout, Object replicationMode) {
        long deadline = System.currentTimeMillis() + RT.longCast(dbTimeout);
        // The probe gets a loginTimeout in whole seconds, at least 1, so checkTimeout 2500 gives 2
        // and 300 gives 1.
        Object probe = RT.assoc(dbSpec, Keyword.intern("loginTimeout"), Math.max(1, RT.longCast(checkTimeout) / 1000));
        try {
            for (;;) {
                try {
                    query.invoke(probe, RT.vector("SELECT 1"));
                    break;
                } catch (Exception e) {
                    // Before the deadline a failed probe is swallowed and retried after one
                    // second; after it, the last error is rethrown.
                    if (System.currentTimeMillis() > deadline) throw e;
                    Thread.sleep(1000);
                }
            }
            // A replica returns right after the wait, without creating the migration table or
            // running any file.
            if (Util.equiv(replicationMode, Keyword.intern("replica"))) return dbSpec;
            execute.invoke(migrationDbSpec, RT.vector("CREATE TABLE IF NOT EXISTS schema_migrations (name text PRIMARY KEY, applied_on timestamptz NOT NULL DEFAULT now())"));
            // Only names ending in .sql count, and the resource URL is turned into a File, so the
            // migrations folder must be a directory on disk.
            File[] files = new File(RT.baseLoader().getResource("migrations").toURI()).listFiles((d, n) -> n.endsWith(".sql"));
            // Sorting makes file names decide the order, so names must sort in application order,
            // for example with zero-padded numeric prefixes.
            Arrays.sort(files);
            for (File f : files) {
                String sql = Files.readString(f.toPath()), name = f.getName();
                RT.var("clojure.java.jdbc", "db-transaction*").invoke(migrationDbSpec, new AFunction() {
                    public Object invoke(Object tx) {
                        // A name already in schema_migrations is skipped, so a rerun applies only
                        // new files.
                        if (RT.seq(query.invoke(tx, RT.vector("SELECT 1 FROM schema_migrations WHERE name = ?", name))) != null) return null;
                        try (Statement s = ((Connection) RT.var("clojure.java.jdbc", "db-connection").invoke(tx)).createStatement()) {
                            s.execute(sql);
                        } catch (Exception e) {
                            throw Util.sneakyThrow(e);
                        }
                        // The record is written in the same transaction as the SQL, and only after
                        // that SQL ran without error.
                        return execute.invoke(tx, RT.vector("INSERT INTO schema_migrations (name) VALUES (?)", name));
                    }
                });
            }
            return dbSpec;
        } catch (Exception e) {
            // Checked exceptions, such as an interrupted sleep or a failed file read, propagate
            // unwrapped.
            throw Util.sneakyThrow(e);
        }
    }
}
