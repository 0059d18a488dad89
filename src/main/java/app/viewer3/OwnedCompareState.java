/*
 * Value pair of a version history owner and a compare UI state, with field-by-field equality and a
 * matching hash.
 */
package app.viewer3;

import geom.Intrinsics;

public final class OwnedCompareState {
    public final VersionHistoryOwner owner;
    public final CompareUiState state;

    public OwnedCompareState(VersionHistoryOwner owner, CompareUiState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnedCompareState)) {
            return false;
        }
        OwnedCompareState compareState = (OwnedCompareState) other;
        if (!Intrinsics.areEqual(owner, compareState.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, compareState.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Owner hash times 31 plus state hash; for example, owner 2 and state 5 give 67.
        int ownerHash = owner.hashCode() * 31;
        return state.hashCode() + ownerHash;
    }

    @Override
    public final String toString() {
        // The printed label is OwnedCompareUiState rather than the class name.
        return "OwnedCompareUiState(owner=" + owner + ", state=" + state + ")";
    }
}
