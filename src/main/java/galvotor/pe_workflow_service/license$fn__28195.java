/*
 * Binds licensed? with its arglists metadata. The license's entitlements become a set, and each
 * entry of the entitlement-check var is then looked up in that set. The check stops at the first
 * entry that is absent.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Defines licensed?: true when the license's :entitlements hold every entitlement in entitlement-check. */
public final class license$fn__28195 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.license", "licensed?");
        v.setMeta(RT.map(Keyword.intern("arglists"), RT.list(RT.vector(Symbol.intern("license")))));
        v.bindRoot(new AFunction() {
            public Object invoke(Object license) {
                PersistentHashSet held = PersistentHashSet.create(RT.seq(RT.get(license, Keyword.intern("entitlements"))));
                // If entitlements are [:a :b] and the check is [:a :c], :c is absent and the
                // answer is false. An empty check lets every license pass, while a nil license
                // fails any non-empty check.
                for (ISeq s = RT.seq(RT.var("galvotor.pe-workflow-service.license", "entitlement-check").getRawRoot()); s != null; s = s.next())
                    if (!held.contains(s.first())) return false;
                return true;
            }
        });
        return v;
    }
}
