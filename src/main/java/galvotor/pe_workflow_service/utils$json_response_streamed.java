/*
 * Builds a JSON response whose body is produced while it is being read. processor-fn writes into
 * one end of a pipe on a background thread, and the response hands out the other end as its body.
 * The map is returned right away, and the stream ends when the writer closes after the processor
 * returns.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.io.*;
import java.nio.charset.StandardCharsets;

/** A JSON response whose body streams what processor-fn writes to the Writer it is given. */
public final class utils$json_response_streamed extends AFunction {
    public Object invoke(Object status, Object processor) {
        // The pipe holds 64 KiB, and the writer thread blocks while the buffer is full.
        PipedInputStream in = new PipedInputStream(65536);
        PipedOutputStream out;
        try {
            out = new PipedOutputStream(in);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        // Writing happens on the agent solo pool because a pipe's writer and reader need separate
        // threads. Failures are only logged, since the response has already been returned.
        Agent.soloExecutor.execute(() -> {
            try (Writer w = new OutputStreamWriter(out, StandardCharsets.UTF_8)) {
                ((IFn) processor).invoke(w);
            } catch (Throwable t) {
                utils$log_and_throw_PLUS_.log("galvotor.pe-workflow-service.utils", Keyword.intern("error"), "Streaming a JSON response failed", t);
            }
        });
        return RT.map(Keyword.intern("status"), status, Keyword.intern("headers"),
                RT.map("Content-Type", RT.var("galvotor.pe-workflow-service.utils", "json-content-type-header").getRawRoot()), Keyword.intern("body"), in);
    }
}
