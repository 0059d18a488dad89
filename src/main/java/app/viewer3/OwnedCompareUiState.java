/*
 * Immutable holder of a VersionHistoryOwner and a DicomStream with value semantics: two instances
 * are equal when both fields match. hashCode combines them as owner hash times 31 plus state hash,
 * so equal instances hash alike.
 */
package app.viewer3;

public final class OwnedCompareUiState {
    public final VersionHistoryOwner owner;
    public final DicomStream state;

    public OwnedCompareUiState(VersionHistoryOwner owner, DicomStream state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnedCompareUiState)) {
            return false;
        }
        OwnedCompareUiState that = (OwnedCompareUiState) other;
        if (!ae.l_2.c(this.owner, that.owner)) {
            return false;
        }
        return ae.l_2.c(this.state, that.state);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so neither may be null when hashed.
        int i = this.owner.hashCode() * 31;
        return this.state.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "OwnedCompareUiState(owner=" + this.owner + ", state=" + this.state + ")";
    }
}
