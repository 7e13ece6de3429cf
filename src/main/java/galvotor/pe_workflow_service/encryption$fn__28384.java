/*
 * Binds load-or-create-key! so the encryption key persists in a file. An existing file is read as
 * the key; otherwise a key from generate-key is written to a newly created file, and the same key
 * string is returned.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;
import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.PosixFilePermissions;

/** Defines load-or-create-key! [path]: the key in the file, or a new key written there (owner-only) when missing. */
public final class encryption$fn__28384 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-workflow-service.encryption", "load-or-create-key!");
        v.bindRoot(new AFunction() {
            public Object invoke(Object path) {
                Path p = Path.of(path.toString());
                try {
                    // Surrounding whitespace, such as a trailing newline, is trimmed off the
                    // stored key.
                    if (Files.exists(p)) return Files.readString(p).trim();
                    String key = (String) ((IFn) RT.var("galvotor.pe-workflow-service.encryption", "generate-key").getRawRoot()).invoke();
                    if (p.getParent() != null) Files.createDirectories(p.getParent());
                    // createFile fails if the file appeared after the exists check, and the
                    // rw------- attribute needs a POSIX file system; IOExceptions propagate
                    // unchecked.
                    Files.writeString(Files.createFile(p, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"))), key);
                    return key;
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
            }
        });
        return v;
    }
}
