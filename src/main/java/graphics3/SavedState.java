/*
 * Pairs a save id with a State snapshot and a container flag. Value equality compares all three,
 * and only state is required to be non-null.
 */
package graphics3;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;

// Id and state recorded for one save.
public final class SavedState {
    public final int id;
    public final State state;
    public final boolean container;

    public SavedState(int id, State state, boolean container) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.state = state;
        this.container = container;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedState)) return false;
        SavedState o = (SavedState) other;
        if (this.id != o.id) return false;
        if (!(state.equals(o.state))) return false;
        return this.container == o.container;
    }

    @Override
    public final int hashCode() {
        // Computes (id*31 + state hash)*31 plus the container hash (1231 for true, 1237 for
        // false). For id 2, a state hash of 0 and container true, this gives 62*31 + 1231 = 3153.
        return Boolean.hashCode(this.container) + ((this.state.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.finishWithBoolean(")", new StringBuilder("SavedState(id=").append(id).append(", state=").append(state).append(", container="), this.container);
    }
}
