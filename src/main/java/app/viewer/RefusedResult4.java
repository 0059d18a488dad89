/*
 * Result variant holding an int message; two instances are equal exactly when their messages
 * match, and toString renders as Refused(message=N).
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class RefusedResult4 implements FastScrollMarker {
    public final int message;

    public RefusedResult4(int message) {
        this.message = message;
    }

    public final int getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RefusedResult4) && this.message == ((RefusedResult4) obj).message;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.message);
    }

    public final String toString() {
        return HashUtil.wrapInt(this.message, "Refused(message=", ")");
    }
}
