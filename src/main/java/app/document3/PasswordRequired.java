/*
 * A watchdog result naming the work item that needs a password, compared and hashed by its workId
 * alone.
 */
package app.document3;

import app.util.Intrinsics;

public final class PasswordRequired implements WatchdogResult {
    public final WorkId workId;

    public PasswordRequired(WorkId workId) {
        Intrinsics.checkNotNullParameter(workId, "workId");
        this.workId = workId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PasswordRequired) && Intrinsics.areEqual(this.workId, ((PasswordRequired) obj).workId);
    }

    public final int hashCode() {
        // workId is dereferenced here, so it must be non-null for hashing to work.
        return this.workId.hashCode();
    }

    public final String toString() {
        return "PasswordRequired(workId=" + this.workId + ")";
    }
}
