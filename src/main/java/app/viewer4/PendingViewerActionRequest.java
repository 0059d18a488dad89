/*
 * Value that pairs an action id with an int token. Two requests are equal only when both match, so
 * the same action with a different token counts as a distinct request.
 */
package app.viewer4;

import app.document3.ActionId;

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
        PendingViewerActionRequest request = (PendingViewerActionRequest) other;
        // Uses != on the action, so equality requires the same instance rather than an equals()
        // match; a null action equals only another null action.
        if (this.action != request.action) {
            return false;
        }
        return this.token == request.token;
    }

    @Override
    public final int hashCode() {
        // A null action hashes to 0, consistent with equals.
        int actionHash = this.action == null ? 0 : this.action.hashCode();
        return (actionHash * 31) + Integer.hashCode(this.token);
    }

    @Override
    public final String toString() {
        return "PendingViewerActionRequest(action=" + this.action + ", token=" + this.token + ")";
    }
}
