/*
 * Binds permitted-instances to a function that asks listPermittedFor for the subject's workflow
 * instances under an action. It reduces the answer to the scope the stores accept.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.util.ArrayList;

/** Defines permitted-instances: :all, or the set of workflow UUIDs the subject may act on. */
public final class rbac$fn__30105 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.rbac", "permitted-instances");
        v.bindRoot(new AFunction() {
            public Object invoke(Object listPermittedFor, Object subject, Object action) {
                Object ids = ((IFn) listPermittedFor).invoke(subject, "workflows", action);
                // A bare "*" grant means every workflow and becomes :all, which the stores treat
                // as no id filter.
                if ("*".equals(ids)) return Keyword.intern("all");
                IFn coerce = (IFn) RT.var("galvotor.pe-workflow-service.utils", "maybe-coerce-workflow-instance-to-uuid").getRawRoot();
                ArrayList<Object> out = new ArrayList<>();
                for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
                    Object id = coerce.invoke(s.first());
                    // Entries that do not coerce to a UUID are dropped, so the resulting set may
                    // be empty.
                    if (id instanceof java.util.UUID) out.add(id);
                }
                return PersistentHashSet.create(out);
            }
        });
        return v;
    }
}
