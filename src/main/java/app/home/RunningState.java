/*
 * Carries only an entry id as a DocumentBody; two instances are equal exactly when their ids
 * match, and hashCode is Long.hashCode of that id so it agrees with equals.
 */
package app.home;

import app.coroutine.jobs.HashUtil;

public final class RunningState implements DocumentBody {
    public final long entryId;

    public RunningState(long j) {
        this.entryId = j;
    }

    @Override
    public final long getEntryId() {
        return this.entryId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningState)) {
            return false;
        }
        return this.entryId == ((RunningState) obj).entryId;
    }

    public final int hashCode() {
        return Long.hashCode(this.entryId);
    }

    public final String toString() {
        return HashUtil.format(this.entryId, "Running(entryId=", ")");
    }
}
