/*
 * Immutable pair of a forced version identity and its completion state, compared and hashed by
 * both fields.
 */
package app.viewer3;

import model2.CompletionState;

public final class PendingVersionRetention {
    public final ForcedVersionIdentity identity;
    public final CompletionState completion;

    /**
     * Neither argument is checked, but equals and hashCode call methods on both fields, so both
     * must be non-null.
     */
    public PendingVersionRetention(ForcedVersionIdentity forcedVersionIdentity, CompletionState completionState) {
        this.identity = forcedVersionIdentity;
        this.completion = completionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingVersionRetention)) {
            return false;
        }
        PendingVersionRetention pendingVersionRetention = (PendingVersionRetention) obj;
        // Equal only when both identity and completion are equal by their own equals.
        return this.identity.equals(pendingVersionRetention.identity) && this.completion.equals(pendingVersionRetention.completion);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * identity hash + completion hash, which keeps it consistent with equals.
        return this.completion.hashCode() + (this.identity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingVersionRetention(identity=" + this.identity + ", completion=" + this.completion + ")";
    }
}
