/*
 * Binds list-workflow-runs. The function checks the requested sort column against a whitelist set,
 * then builds one ORDER BY/LIMIT/OFFSET suffix that both query branches share. It sends the query
 * through the run-row processing so results come back decrypted.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

import static galvotor.pe_workflow_service.postgres.workflow_runs$fn__28794.*;

/** Defines list-workflow-runs [db pagination permitted-workflows encryption-key]: a page of the runs of the permitted workflows (:all or a set of ids), ordered by a column of workflow-runs-order-by-columns, then by id; limit 0 means no limit. */
public final class workflow_runs$fn__28980 extends AFunction {
    public Object invoke() {
        Var v = RT.var(NS, "list-workflow-runs");
        v.bindRoot(new AFunction() {
            public Object invoke(Object db, Object pagination, Object permitted, Object key) {
                String by = name(RT.get(pagination, Keyword.intern("order_by")));
                // The column name is spliced into SQL text because identifiers cannot be bound, so
                // only names in workflow-runs-order-by-columns pass; any other name ends in
                // log-and-throw+ with kind invalid-payload.
                if (!((IPersistentSet) RT.var(NS, "workflow-runs-order-by-columns").getRawRoot()).contains(Keyword.intern(by)))
                    fn("galvotor.pe-workflow-service.utils", "log-and-throw+").invoke(RT.map(Keyword.intern("kind"),
                            Keyword.intern("invalid-payload"), Keyword.intern("msg"), "Cannot order workflow runs by " + by));
                long limit = RT.longCast(RT.get(pagination, Keyword.intern("limit"))), offset = RT.longCast(RT.get(pagination, Keyword.intern("offset")));
                // Only the exact string "desc" gives DESC; "DESC" or a missing order gives ASC.
                // The trailing id keeps page order stable when sort values tie.
                String sql = " ORDER BY " + by + ("desc".equals(name(RT.get(pagination, Keyword.intern("order")))) ? " DESC" : " ASC") + ", id LIMIT ? OFFSET ?";
                // A limit of 0 or less is bound as NULL, which PostgreSQL reads as no limit. For
                // example, limit 0 with offset 20 returns every run from the 21st on.
                return ALL.equals(permitted)
                        ? workflow_runs$process_workflow_runs_row.runs(db, key, "SELECT * FROM workflow_runs" + sql, limit > 0 ? limit : null, offset)
                        : workflow_runs$process_workflow_runs_row.runs(db, key, "SELECT * FROM workflow_runs WHERE workflow_id = ANY(?)" + sql,
                        uuids(permitted), limit > 0 ? limit : null, offset);
            }
        });
        return v;
    }
}
