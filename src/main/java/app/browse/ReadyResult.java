/*
 * BrowseState that holds a loaded list of entries and a truncated flag; both are compared in
 * equals.
 */
package app.browse;

import geom.Intrinsics;

import java.util.List;

public final class ReadyResult implements BrowseState {
    public final List entries;
    public final boolean truncated;

    public ReadyResult(List list, boolean z) {
        // Only entries is null-checked; the truncated flag is stored as given.
        Intrinsics.checkNotNullParameter(list, "entries");
        this.entries = list;
        this.truncated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyResult)) {
            return false;
        }
        ReadyResult readyResult = (ReadyResult) obj;
        if (!Intrinsics.areEqual(this.entries, readyResult.entries) || this.truncated != readyResult.truncated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes the entries hash times 31 plus the flag's hash.
        return Boolean.hashCode(this.truncated) + (this.entries.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(entries=" + this.entries + ", truncated=" + this.truncated + ")";
    }
}
