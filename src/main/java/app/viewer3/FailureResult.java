/*
 * A LoadOutcome for a failed load that carries only an int messageRes. Two failures are equal
 * exactly when their values match, the hash is that int's hash, and toString prints
 * Failure(messageRes=<value>).
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

public final class FailureResult implements LoadOutcome {
    public final int messageRes;

    public FailureResult(int i) {
        this.messageRes = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult failure = (FailureResult) obj;
        if (this.messageRes == failure.messageRes) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    public final String toString() {
        return HashUtil.concatWithInt(this.messageRes, "Failure(messageRes=", ")");
    }
}
