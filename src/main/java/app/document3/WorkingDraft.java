/*
 * Identifies a draft file that belongs to a session, with a generation number, and compares and
 * hashes it by all three fields.
 */
package app.document3;

import java.io.File;

import app.layout.LayoutMath;
import app.util.Intrinsics;

public final class WorkingDraft {
    public final String sessionId;
    public final File file;
    public final long generation;

    /**
     * The constructor order is generation, file, sessionId, the reverse of the field order; file
     * is dereferenced in hashCode, so it must be non-null.
     */
    public WorkingDraft(long j, File file, String str) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
        this.file = file;
        this.generation = j;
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
        return Intrinsics.areEqual(this.sessionId, workingDraft.sessionId) && Intrinsics.areEqual(this.file, workingDraft.file) && this.generation == workingDraft.generation;
    }

    public final int hashCode() {
        // The hash is (sessionId*31 + file)*31 + the hash of generation, so two drafts that differ
        // only in generation are unequal and usually hash differently.
        return Long.hashCode(this.generation) + ((this.file.hashCode() + (this.sessionId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("WorkingDraft(sessionId=");
        sb2.append(this.sessionId);
        sb2.append(", file=");
        sb2.append(this.file);
        sb2.append(", generation=");
        return LayoutMath.appendLongAndTrim(this.generation, ")", sb2);
    }
}
