package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;
import org.postgresql.util.PGobject;

import static galvotor.pe_workflow_service.utils$obj_vals__GT_jsonb.pg;

/** Defines construct-pg-workflow-run-state; also holds the namespace's SQL and PGobject helpers. */
public final class workflow_runs$fn__28794 extends AFunction {
    static final String NS = "galvotor.pe-workflow-service.postgres.workflow-runs";
    static final Keyword ALL = Keyword.intern("all");

    /** data as a jsonb PGobject, nil as SQL NULL. */
    static PGobject jsonb(Object data) {
        return data == null ? null : pg("jsonb", fn("clojure.data.json", "write-str").invoke(data));
    }

    static IFn fn(String ns, String name) {
        return (IFn) RT.var(ns, name).getRawRoot();
    }

    /** A var of this namespace, by name. */
    static IFn own(String name) {
        return fn(NS, name);
    }

    static String name(Object o) {
        return o instanceof Named ? ((Named) o).getName() : (String) o;
    }

    /** The rows of a query as a vector, each passed through rowFn (when not nil). */
    static Object rows(Object db, IFn rowFn, Object... sql) {
        return fn("clojure.java.jdbc", "query").invoke(db, RT.vector(sql), RT.map(Keyword.intern("row-fn"),
                rowFn == null ? fn("clojure.core", "identity") : rowFn, Keyword.intern("result-set-fn"), fn("clojure.core", "vec")));
    }

    /** Runs one statement; the number of rows it changed. */
    static long execute(Object db, Object... sql) {
        return RT.longCast(RT.first(fn("clojure.java.jdbc", "execute!").invoke(db, RT.vector(sql))));
    }

    static Object uuids(Object ids) {
        return RT.seqToTypedArray(java.util.UUID.class, RT.seq(ids));
    }

    public Object invoke() {
        Var v = RT.var(NS, "construct-pg-workflow-run-state");
        v.bindRoot(new AFunction() {
            public Object invoke(Object state) {
                return pg("workflow_run_state", name(state));
            }
        });
        return v;
    }
}
