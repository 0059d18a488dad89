/*
 * A listing state holding the entries to show and whether that list was cut short, with equality
 * and hash covering both fields.
 */
package app.browse;

import java.util.List;

public final class ReadyState implements ListingState {
    public final List entries;
    public final boolean truncated;

    public ReadyState(List entries, boolean truncated) {
        ae.l_2.g(entries, "entries");
        this.entries = entries;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState other = (ReadyState) obj;
        if (!ae.l_2.c(this.entries, other.entries)) {
            return false;
        }
        return this.truncated == other.truncated;
    }

    @Override
    public final int hashCode() {
        // Computes entries.hashCode() * 31 + Boolean.hashCode(truncated); an empty list with
        // truncated false gives 1 * 31 + 1237 = 1268, and with true 31 + 1231 = 1262.
        return Boolean.hashCode(this.truncated) + (this.entries.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(entries=" + this.entries + ", truncated=" + this.truncated + ")";
    }
}
