package galvotor.pe_workflow_service;

import clojure.lang.*;

/** True when the subject get-subject-fn gives for the id is revoked. */
public final class utils$is_revoked_QMARK_ extends AFunction {
    public Object invoke(Object getSubject, Object id) {
        return Boolean.TRUE.equals(RT.get(((IFn) getSubject).invoke(id), Keyword.intern("is_revoked")));
    }
}
