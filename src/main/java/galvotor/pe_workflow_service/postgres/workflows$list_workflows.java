/*
 * Builds one parameterized SQL query from the pagination map and the permission scope, runs it,
 * and decodes each row with process-workflow-row and the key. Parameters are appended in the same
 * order as their placeholders in the SQL: ids, limit, offset.
 */
package galvotor.pe_workflow_service.postgres;

import clojure.lang.*;

/** A page of workflows (without steps) among the permitted ones (:all or a set of ids), ordered by an order-by column, then by id. */
public final class workflows$list_workflows extends AFunction {
    public Object invoke(Object db, Object pagination, Object permitted, Object key) {
        Object orderBy = RT.get(pagination, Keyword.intern("order_by"));
        // order_by is spliced into the SQL text, so only values found in order-by-columns are
        // accepted; anything else goes to log-and-throw+ as invalid-payload.
        if (!RT.booleanCast(RT.contains(RT.var("galvotor.pe-workflow-service.postgres.workflows", "order-by-columns").getRawRoot(), orderBy)))
            RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+").invoke(RT.map(Keyword.intern("kind"), Keyword.intern("invalid-payload"),
                    Keyword.intern("msg"), "Cannot order workflows by " + orderBy));
        // A missing or non-positive limit leaves out the LIMIT clause, so every row past the
        // offset is returned.
        long limit = RT.longCast(RT.get(pagination, Keyword.intern("limit"), 0L));
        // Any order other than "desc", including none, sorts ascending; the trailing id keeps
        // pages stable among rows with equal sort values.
        IPersistentVector query = RT.vector(workflows$fn__29548.where("SELECT * FROM workflows", permitted) + " ORDER BY " + ((Keyword) orderBy).getName()
                + ("desc".equals(RT.get(pagination, Keyword.intern("order"))) ? " DESC" : " ASC") + ", id" + (limit > 0 ? " LIMIT ?" : "") + " OFFSET ?");
        if (permitted != Keyword.intern("all")) query = query.cons(workflow_runs$fn__28794.uuids(permitted));
        if (limit > 0) query = query.cons(limit);
        query = query.cons(RT.longCast(RT.get(pagination, Keyword.intern("offset"), 0L)));
        IPersistentVector out = PersistentVector.EMPTY;
        IFn processRow = (IFn) RT.var("galvotor.pe-workflow-service.postgres.workflows", "process-workflow-row").getRawRoot();
        for (ISeq s = RT.seq(RT.var("clojure.java.jdbc", "query").invoke(db, query)); s != null; s = s.next()) out = out.cons(processRow.invoke(s.first(), key));
        return out;
    }
}
