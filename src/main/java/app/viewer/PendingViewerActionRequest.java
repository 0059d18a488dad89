/*
 * Value type pairing an action id with an int token. Equality and hashing use both fields, so two
 * requests for the same action with different tokens are distinct values, and toString prints
 * both.
 */
package app.viewer;

import app.document2.ActionId;

public final class PendingViewerActionRequest {
    public final ActionId action;
    public final int token;

    public PendingViewerActionRequest(ActionId action, int token) {
        this.action = action;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingViewerActionRequest)) {
            return false;
        }
        PendingViewerActionRequest pendingViewerActionRequest = (PendingViewerActionRequest) other;
        if (this.action != pendingViewerActionRequest.action) {
            return false;
        }
        return this.token == pendingViewerActionRequest.token;
    }

    @Override
    public final int hashCode() {
        // A null action hashes as 0; for example a null action with token 7 gives 0 * 31 + 7 = 7.
        int hashCode = this.action == null ? 0 : action.hashCode();
        return (hashCode * 31) + Integer.hashCode(this.token);
    }

    @Override
    public final String toString() {
        return "PendingViewerActionRequest(action=" + this.action + ", token=" + this.token + ")";
    }
}
