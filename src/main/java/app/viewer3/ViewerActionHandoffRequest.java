/*
 * Immutable request pairing an ActionId with a task slug that may be null, with equals, hashCode
 * and toString over both fields.
 */
package app.viewer3;

import app.document2.ActionId;

public final class ViewerActionHandoffRequest {
    public final ActionId action;
    public final String taskSlug;

    public ViewerActionHandoffRequest(ActionId action, String taskSlug) {
        le.k_2.g(action, "action");
        this.action = action;
        this.taskSlug = taskSlug;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerActionHandoffRequest)) {
            return false;
        }
        ViewerActionHandoffRequest request = (ViewerActionHandoffRequest) other;
        // action is compared with != on references, so only the very same ActionId instance
        // matches, while taskSlug goes through le.k_2.c.
        if (this.action != request.action) {
            return false;
        }
        return le.k_2.c(this.taskSlug, request.taskSlug);
    }

    @Override
    public final int hashCode() {
        int actionHash = this.action.hashCode();
        String string = this.taskSlug;
        // A null slug counts as 0; e.g. action hash 4 with slug hash 10 gives 4 * 31 + 10 = 134,
        // and with no slug gives 124.
        int slugHash = string == null ? 0 : string.hashCode();
        return actionHash * 31 + slugHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ViewerActionHandoffRequest(action=");
        stringBuilder.append(this.action);
        stringBuilder.append(", taskSlug=");
        stringBuilder.append(this.taskSlug);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
