/*
 * Describes a file as a Diagnostic that carries the session ids tied to it and an opaque flag,
 * with equality, hashing and printing over all three fields.
 */
package app.document3;

import database.ValueHelpers;
import java.io.File;
import java.util.Set;

public final class CorruptFile implements Diagnostic {
    public final File file;
    public final Set<String> sessionIds;
    public final boolean opaque;

    public CorruptFile(File file, Set<String> sessionIds, boolean opaque) {
        ae.l_2.g(file, "file");
        this.file = file;
        this.sessionIds = sessionIds;
        this.opaque = opaque;
    }

    public boolean isOpaque() {
        return this.opaque;
    }

    public Set<String> getSessionIds() {
        return this.sessionIds;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CorruptFile)) {
            return false;
        } else {
            CorruptFile that = (CorruptFile) other;
            if (!ae.l_2.c(file, that.file)) {
                return false;
            } else if (!ae.l_2.c(sessionIds, that.sessionIds)) {
                return false;
            } else {
                return opaque == that.opaque;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from the file, folds in the session id set with multiplier 31 through
        // ValueHelpers, then adds Boolean.hashCode of opaque, which is 1231 for true and 1237 for
        // false.
        int fileHash = this.file.hashCode();
        int result = ValueHelpers.combineSetHash(this.sessionIds,
                fileHash * 31, 31);

        return java.lang.Boolean.hashCode(this.opaque) + result;
    }

    @Override
    public String toString() {
        return "Corrupt(file=" + this.file + ", sessionIds=" + this.sessionIds
                + ", opaque=" + this.opaque + ")";
    }
}
