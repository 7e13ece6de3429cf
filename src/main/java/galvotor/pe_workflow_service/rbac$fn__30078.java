/*
 * Binds check-permitted! to a function that builds the permission string and asks the supplied
 * isPermitted function about the subject; it answers nil when the subject is allowed.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Defines check-permitted!, which throws the permission error unless the subject holds workflows:action:instance. */
public final class rbac$fn__30078 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.rbac", "check-permitted!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object isPermitted, Object subject, Object action, Object instance) {
                // For example, action "view" and instance "abc" give "workflows:view:abc".
                String perm = "workflows:" + action + ":" + instance;
                if (RT.booleanCast(((IFn) isPermitted).invoke(subject, perm))) return null;
                // The denial message names the subject's :login along with the missing permission
                // string.
                return RT.var("galvotor.pe-workflow-service.utils", "log-and-throw+").invoke(RT.map(
                        Keyword.intern("kind"), Keyword.intern("permission-denied"),
                        Keyword.intern("msg"), "Permission denied: " + RT.get(subject, Keyword.intern("login")) + " lacks " + perm));
            }
        });
        return v;
    }
}
