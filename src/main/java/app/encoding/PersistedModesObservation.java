/*
 * Pairs whether persisted access modes could be observed with the observed mode bits.
 * commitPendingExport requires known to be true and both bits of 3 to be set in modes. Equality
 * and hashing cover both fields.
 */
package app.encoding;

public final class PersistedModesObservation {
    public final boolean known;
    public final int modes;

    public PersistedModesObservation(boolean known, int modes) {
        this.known = known;
        this.modes = modes;
    }

    public final boolean getKnown() {
        return this.known;
    }

    public final int getModes() {
        return this.modes;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PersistedModesObservation
                && this.known == ((PersistedModesObservation) other).known
                && this.modes == ((PersistedModesObservation) other).modes;
    }

    public final int hashCode() {
        return Integer.hashCode(this.modes) + (Boolean.hashCode(this.known) * 31);
    }

    public final String toString() {
        return "PersistedModesObservation(known=" + this.known + ", modes=" + this.modes + ")";
    }
}
