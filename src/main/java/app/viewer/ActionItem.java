/*
 * Bundles a label, an enabled flag and a Function0. runIfEnabled calls the function only when the
 * flag, which is fixed at construction, is true.
 */
package app.viewer;

public final class ActionItem {
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;

    public ActionItem(String id, String label, boolean enabled, kotlin.jvm.functions.Function0 action) {
        le.k_2.g(id, "id");
        le.k_2.g(action, "action");
        this.enabled = enabled;
        this.label = label;
        this.action = action;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void runIfEnabled() {
        if (this.enabled) {
            this.action.invoke();
        }
    }
}
