/*
 * Immutable pair of a HostView and an optional ParseFailure2, with copyWith producing a copy in
 * which a bit mask picks the fields to keep.
 */
package app.document3;

import app.util.Intrinsics;

public final class State {
    public final HostView matrix;
    public final ParseFailure2 unsafe;

    public State(HostView matrix, ParseFailure2 unsafe) {
        this.matrix = matrix;
        this.unsafe = unsafe;
    }

    /**
     * Each set bit in mask discards the matching argument and keeps the old field: bit 1 for
     * matrix and bit 2 for unsafe. Example: copyWith(s, null, f, 1) returns new State(s.matrix,
     * f), and mask 3 reproduces s's values.
     */
    public static State copyWith(State state, HostView matrix, ParseFailure2 unsafe, int mask) {
        if ((mask & 1) != 0) {
            matrix = state.matrix;
        }
        if ((mask & 2) != 0) {
            unsafe = state.unsafe;
        }
        return new State(matrix, unsafe);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        // unsafe is compared by reference and may be null, which hashCode maps to 0.
        return Intrinsics.areEqual(this.matrix, state.matrix) && this.unsafe == state.unsafe;
    }

    public final int hashCode() {
        int hash = this.matrix.hashCode() * 31;
        ParseFailure2 failure = this.unsafe;
        return hash + (failure == null ? 0 : failure.hashCode());
    }

    public final String toString() {
        return "State(matrix=" + this.matrix + ", unsafe=" + this.unsafe + ")";
    }
}
