/*
 * Binds the ansible-request-body var's root to the body builder and returns the var.
 */
package galvotor.pe_workflow_service.step;

import clojure.lang.*;

/** Defines ansible-request-body [step inputs callback]: the orchestrator body of an ansible command or playbook step. */
public final class ansible$fn__30892 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.step.ansible", "ansible-request-body");
        v.bindRoot(new AFunction() {
            public Object invoke(Object step, Object inputs, Object callback) {
                Object name = RT.get(step, Keyword.intern("name"));
                Keyword k = Keyword.intern((String) name);
                // The input named like the step moves to its own key and the rest go under :args
                // for a command step or :vars otherwise, so name "command" with {:command "uptime"
                // :user "x"} gives :command "uptime" and :args {:user "x"}.
                return RT.map(k, RT.get(inputs, k), Keyword.intern(name.equals("command") ? "args" : "vars"), RT.dissoc(inputs, k),
                        Keyword.intern("scope"), RT.get(step, Keyword.intern("scope")), Keyword.intern("callback"), callback);
            }
        });
        return v;
    }
}
