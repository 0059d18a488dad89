/*
 * A value pairing a non-null ToolKind with a ParagraphState, with equality, hashing and text form
 * built from both fields.
 */
package app.home;

import app.viewer.ParagraphState;

public final class HomeToolBrief {
    public final ToolKind action;
    public final ParagraphState start;

    public HomeToolBrief(ToolKind action, ParagraphState start) {
        le.k_2.g(action, "action");
        this.action = action;
        this.start = start;
    }

    public final ToolKind getAction() {
        return this.action;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        // Actions are compared by identity and starts by equals. This call dereferences start, so
        // start must be non-null for equals to return.
        return object0 instanceof HomeToolBrief && this.action == ((HomeToolBrief)object0).action && this.start.equals(((HomeToolBrief)object0).start);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as start's hash plus 31 times the action's hash. For example, hashes
        // 5 and 2 give 5 + 62 = 67.
        return this.start.hashCode() + this.action.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "HomeToolBrief(action=" + this.action + ", start=" + this.start + ")";
    }
}
