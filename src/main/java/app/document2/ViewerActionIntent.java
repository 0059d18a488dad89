/*
 * Value naming an action for a publication key, with an optional task; it is compared, hashed and
 * printed by all three fields.
 */
package app.document2;

import app.home.Task;
import le.k_2;
import text2.HashUtils;

public final class ViewerActionIntent {
    public final ActionId action;
    public final String publicationKey;
    public final Task task;

    public ViewerActionIntent(ActionId action, String publicationKey, Task task) {
        // action and publicationKey must be non-null; task may be null.
        k_2.g(action, "action");
        k_2.g(publicationKey, "publicationKey");
        this.action = action;
        this.publicationKey = publicationKey;
        this.task = task;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerActionIntent)) {
            return false;
        }
        ViewerActionIntent viewerActionIntent = (ViewerActionIntent) obj;
        // action and task match only when both sides hold the same instance.
        return this.action == viewerActionIntent.action && k_2.c(this.publicationKey, viewerActionIntent.publicationKey) && this.task == viewerActionIntent.task;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashStep(this.action.hashCode() * 31, 31, this.publicationKey);
        Task task = this.task;
        // A null task contributes 0 to the hash.
        return hash + (task == null ? 0 : task.hashCode());
    }

    @Override
    public final String toString() {
        return "ViewerActionIntent(action=" + this.action + ", publicationKey=" + this.publicationKey + ", task=" + this.task + ")";
    }
}
