/*
 * Marker-typed result holding a value together with its stats; both fields take part in equals,
 * hashCode and toString.
 */
package app.document3;

import app.util.Intrinsics;

public final class ReadyValue implements MarkerInterface {
    public final Object value;
    public final Stats stats;

    /**
     * value may be null, and equals and hashCode treat a null value as hash 0.
     */
    public ReadyValue(Object value, Stats stats) {
        this.value = value;
        this.stats = stats;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyValue)) {
            return false;
        }
        ReadyValue readyValue = (ReadyValue) obj;
        if (!Intrinsics.c(this.value, readyValue.value)) {
            return false;
        }
        if (!Intrinsics.c(this.stats, readyValue.stats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // Computes value hash times 31 plus stats hash; for example, value hash 2 and stats hash 5
        // give 2*31 + 5 = 67.
        return this.stats.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Ready(value=" + this.value + ", stats=" + this.stats + ")";
    }
}
