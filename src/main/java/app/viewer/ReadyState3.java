/*
 * Marks a ready state for one ChartSpec. Equality, hash and text all delegate to that spec, so two
 * instances with equal specs are interchangeable.
 */
package app.viewer;

import xlsx.ChartSpec;

public final class ReadyState3 implements OpaqueMarker {

    public final ChartSpec spec;

    public ReadyState3(ChartSpec spec) {
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState3)) {
            return false;
        }
        if (!le.k_2.c(this.spec, ((ReadyState3) obj).spec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls the spec's hashCode directly, so spec must not be null when hashing.
        return this.spec.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(spec=" + this.spec + ")";
    }
}
