package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Logs the error map's :msg (at :error or the level given) and throws it as ex-info. */
public final class utils$log_and_throw_PLUS_ extends AFunction {
    public Object invoke(Object errorMap) {
        return invoke(Keyword.intern("error"), errorMap);
    }

    public Object invoke(Object level, Object errorMap) {
        String msg = String.valueOf(RT.get(errorMap, Keyword.intern("msg")));
        log("galvotor.pe-workflow-service.utils", level, msg, null);
        throw new ExceptionInfo(msg, (IPersistentMap) errorMap);
    }

    /** Writes msg (and throwable t) at level to the logger of namespace ns. */
    public static void log(String ns, Object level, Object msg, Throwable t) {
        Object logger = ((IFn) RT.var("clojure.tools.logging.impl", "get-logger").getRawRoot())
                .invoke(RT.var("clojure.tools.logging", "*logger-factory*").deref(), ns);
        ((IFn) RT.var("clojure.tools.logging", "log*").getRawRoot()).invoke(logger, level, t, msg);
    }
}
