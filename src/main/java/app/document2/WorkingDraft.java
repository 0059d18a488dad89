/*
 * Pairs a file with a generation number and a session id, and gives them value equality, a
 * matching hash and a readable string.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.io.File;

public final class WorkingDraft {
    public final File file;
    public final long generation;
    public final String sessionId;

    /**
     * Parameters come in the order generation, file, sessionId, the reverse of the field and
     * toString order. file is stored without any check.
     */
    public WorkingDraft(long generation, File file, String sessionId) {
        le.k_2.g(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.file = file;
        this.generation = generation;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkingDraft)) {
            return false;
        }
        WorkingDraft workingDraft = (WorkingDraft) obj;
        if (!le.k_2.c(this.sessionId, workingDraft.sessionId)) {
            return false;
        }
        if (!le.k_2.c(this.file, workingDraft.file)) {
            return false;
        }
        return this.generation == workingDraft.generation;
    }

    /**
     * Folds sessionId, then file, then generation with multiplier 31, matching what equals
     * compares. A null file makes this call throw.
     */
    public final int hashCode() {
        return Long.hashCode(this.generation) + ((this.file.hashCode() + (this.sessionId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkingDraft(sessionId=");
        sb.append(this.sessionId);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", generation=");
        // The generation and the closing parenthesis are handed, with the builder, to
        // ConcurrentHelpers.appendLongAndClose, whose return value is the result.
        return ConcurrentHelpers.appendLongAndClose(this.generation, ")", sb);
    }
}
