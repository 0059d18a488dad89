/*
 * Immutable record of an integer id, a non-null DocumentState and a container flag. equals,
 * hashCode and toString each use all three fields.
 */
package app.emf;

import app.util.Checks;

public final class SavedState3 {
    public final int id;
    public final DocumentState state;
    public final boolean container;

    public SavedState3(int id, final DocumentState state, boolean container) {
        super();

        // A non-null state is required because hashCode calls state.hashCode without a guard.
        Checks.checkNotNullParameter(state, "state");

        this.id = id;
        this.state = state;
        this.container = container;
    }

    @Override
    public boolean equals(final Object other) {
        boolean same;

        if (this == other) {
            same = true;
        } else if (!(other instanceof SavedState3)) {
            same = false;
        } else {
            SavedState3 that = (SavedState3) other;

            if (this.id != that.id) {
                return false;
            } else if (!Checks.areEqual(this.state, that.state)) {
                return false;
            } else {
                same = this.container == that.container;
            }
        }

        return same;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as DocumentState over id, state and container, which
        // keeps it consistent with equals.
        return (Integer.hashCode(id) * 31 + this.state.hashCode()) * 31
                + Boolean.hashCode(container);
    }

    @Override
    public String toString() {
        String sb = "SavedState(id=" + this.id + ", state=" + this.state
                + ", container=" + this.container + ")";
        return sb;
    }
}
