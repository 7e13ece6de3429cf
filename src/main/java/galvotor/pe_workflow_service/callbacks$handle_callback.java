/*
 * Validates the request before it writes anything: the callback lookup and signature check come
 * first, and only then are the last-used time, the new event and the processor call handled. The
 * stored callback supplies the secret, run id and step index, and the event id returned by
 * insert-event! links storage, processing and the 202 response.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import galvotor.pe_workflow_service.event_processor.EventProcessor;
import java.util.UUID;

/**
 * Takes an orchestrator callback: 404 for an unknown or malformed id, 401 unless X-Callback-Signature signs the body
 * with the callback's secret; else marks the callback used, stores the payload as a "callback" event of its step,
 * hands it to the event processor and answers 202.
 */
public final class callbacks$handle_callback extends AFunction {
    static final String CALLBACKS_STORE = "galvotor.pe-workflow-service.postgres.callbacks";
    static final Var RESPONSE = RT.var("galvotor.pe-workflow-service.utils", "json-response");

    public Object invoke(Object options, Object id, Object request) {
        Object db = RT.get(options, Keyword.intern("db"));
        Object callback = null;
        try {
            // UUID.fromString throws IllegalArgumentException for a malformed id; catching it
            // leaves callback null, so a bad id answers 404 just like an unknown one.
            callback = RT.var(CALLBACKS_STORE, "get-callback").invoke(db, RT.get(options, Keyword.intern("encryption-key")), UUID.fromString((String) id));
        } catch (IllegalArgumentException e) {
        }
        if (callback == null)
            return RESPONSE.invoke(404L, RT.map(Keyword.intern("kind"), "not-found", Keyword.intern("msg"), "No callback found for id " + id));
        // The body is a stream that slurp reads once; the same string is used both to verify the
        // signature and to parse the payload, so it must not be read again.
        Object body = RT.var("clojure.core", "slurp").invoke(RT.get(request, Keyword.intern("body")));
        // The header is looked up by its lowercase string key; if it is missing the value is null,
        // which verify-signature rejects, giving a 401.
        if (!RT.booleanCast(RT.var("galvotor.pe-workflow-service.callbacks", "verify-signature").invoke(RT.get(callback, Keyword.intern("secret_key")), body,
                RT.get(RT.get(request, Keyword.intern("headers")), "x-callback-signature"))))
            return RESPONSE.invoke(401L, RT.map(Keyword.intern("kind"), "invalid-signature", Keyword.intern("msg"), "The callback signature is missing or wrong"));
        // The last-used time is updated only after the signature passes, so rejected calls leave
        // it unchanged.
        RT.var(CALLBACKS_STORE, "update-callback-last-used!").invoke(db, RT.get(callback, Keyword.intern("id")));
        // The body is parsed as JSON with keyword keys; a body that is not valid JSON throws here,
        // after last-used has already been updated.
        Object event = RT.var("galvotor.pe-workflow-service.postgres.events", "insert-event!").invoke(db, RT.map(
                Keyword.intern("description"), "callback",
                Keyword.intern("workflow_run_id"), RT.get(callback, Keyword.intern("workflow_run_id")),
                Keyword.intern("workflow_step_index"), RT.get(callback, Keyword.intern("workflow_step_index")),
                Keyword.intern("payload"), RT.var("clojure.data.json", "read-str").invoke(body, Keyword.intern("key-fn"), RT.var("clojure.core", "keyword").getRawRoot())));
        ((EventProcessor) RT.get(options, Keyword.intern("event-processor"))).processEvent(RT.get(event, Keyword.intern("id")));
        // The event id is turned into a string, so the JSON response carries it as text.
        return RESPONSE.invoke(202L, RT.map(Keyword.intern("event_id"), String.valueOf(RT.get(event, Keyword.intern("id")))));
    }
}
