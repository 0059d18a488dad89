/*
 * Placeholder subtype that carries only an int message resource id. Two instances are equal
 * exactly when their ids match, and the hash is the id's own hash.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class LoadFailure extends AbstractPlaceholder {
    public final int messageRes;

    public LoadFailure(int messageRes) {
        this.messageRes = messageRes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadFailure) && this.messageRes == ((LoadFailure) obj).messageRes;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    public final String toString() {
        return HashUtil.wrapInt(this.messageRes, "Failed(messageRes=", ")");
    }
}
