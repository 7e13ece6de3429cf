/*
 * Builds an activity event map and passes it to the given report function, returning that
 * function's result. The map holds a :subject with the user's id as a string and login, an :object
 * with type, stringified id and name, and a readable :message. The other report functions reuse
 * event with other types and verbs.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Reports that the user created a workflow. */
public final class activity$report_workflow_creation_BANG_ extends AFunction {
    /** The activity event: who did what to which object. */
    static Object event(Object user, String type, Object id, Object name, String verb) {
        Keyword kId = Keyword.intern("id"), kName = Keyword.intern("name");
        // For login alice, verb created, type workflow and name nightly, the message is "alice
        // created workflow nightly".
        return RT.map(Keyword.intern("subject"), RT.map(kId, String.valueOf(RT.get(user, kId)), kName, RT.get(user, Keyword.intern("login"))),
                Keyword.intern("object"), RT.map(Keyword.intern("type"), type, kId, String.valueOf(id), kName, name),
                Keyword.intern("message"), RT.get(user, Keyword.intern("login")) + " " + verb + " " + type + " " + name);
    }

    public Object invoke(Object reportActivity, Object user, Object id, Object name) {
        return ((IFn) reportActivity).invoke(event(user, "workflow", id, name, "created"));
    }
}
