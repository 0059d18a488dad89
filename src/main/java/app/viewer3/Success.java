/*
 * Wraps a CompareUiState as the successful LoadOutcome, with equality and hashing based only on
 * that state.
 */
package app.viewer3;

public final class Success implements LoadOutcome {

    public final CompareUiState state;

    public Success(CompareUiState compareUiState) {
        this.state = compareUiState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Success)) {
            return false;
        }
        // Two Success values are equal when le.k_2.c reports their states equal.
        if (!le.k_2.c(this.state, ((Success) object).state)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on state directly, so a Success built with a null state throws here.
        return this.state.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(state=" + this.state + ")";
    }
}
