/*
 * Groups a source StateFlow, a MutableStateFlow and a coroutine Job into one immutable holder
 * whose equality, hash code and string form are all computed from the three fields, in the order
 * source, mapped, collector.
 */
package app.document2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObservationBinding {
    public final kotlinx.coroutines.flow.StateFlow source;
    public final kotlinx.coroutines.flow.MutableStateFlow mapped;
    public final kotlinx.coroutines.Job collector;

    public ObservationBinding(kotlinx.coroutines.flow.StateFlow source, kotlinx.coroutines.flow.MutableStateFlow mapped, kotlinx.coroutines.Job collector) {
        this.source = source;
        this.mapped = mapped;
        this.collector = collector;
    }

    public final kotlinx.coroutines.Job getCollector() {
        return this.collector;
    }

    public final MutableStateFlow getMapped() {
        return this.mapped;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references are equal at once; otherwise the other object must be an
        // ObservationBinding with all three fields equal, and a null field in this instance throws
        // NullPointerException.
        if (this != o) {
            if (o instanceof ObservationBinding) {
                ObservationBinding other = (ObservationBinding) o;
                if (this.source.equals(other.source) && this.mapped.equals(other.mapped) && this.collector.equals(other.collector)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds field hashes with multiplier 31, source first: hashes 1, 2, 3 give (1*31+2)*31+3 =
        // 1026, so field order matters.
        return this.collector.hashCode() + ((this.mapped.hashCode() + (this.source.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ObservationBinding(source=" + this.source + ", mapped=" + this.mapped + ", collector=" + this.collector + ")";
    }
}
