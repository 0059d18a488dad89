/*
 * Immutable observation of stored modes: a known flag and an int modes value, compared and hashed
 * on both.
 */
package app.media4;

public final class PersistedModesObservation {

    public final boolean known;
    public final int modes;

    /**
     * Arguments come as modes then known, the reverse of the field order.
     */
    public PersistedModesObservation(int modes, boolean known) {
        this.known = known;
        this.modes = modes;
    }

    public final boolean isKnown() {
        return this.known;
    }

    public final int getModes() {
        return this.modes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersistedModesObservation)) {
            return false;
        } else {
            PersistedModesObservation observation = (PersistedModesObservation)other;
            if (this.known != observation.known) {
                return false;
            } else {
                // Two observations with known false still differ when their modes differ, since
                // both fields are always compared.
                return this.modes == observation.modes;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: known true and modes 3 hash to 1231*31 + 3 = 38164.
        return Boolean.hashCode(this.known) * 31 + Integer.hashCode(this.modes);
    }

    @Override
    public String toString() {
        return "PersistedModesObservation(known=" + this.known + ", modes=" + this.modes + ")";
    }
}
