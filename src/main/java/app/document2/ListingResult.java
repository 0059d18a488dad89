/*
 * Immutable listing outcome made of the collected entries, a truncated flag and a skipped count,
 * compared, hashed and printed on all three.
 */
package app.document2;

import java.util.ArrayList;
import text2.HashUtils;

public final class ListingResult {
    public final ArrayList entries;
    public final boolean truncated;
    public final int skipped;

    /**
     * Arguments arrive as skipped, entries, truncated, an order different from the field order, so
     * call sites must pass skipped first.
     */
    public ListingResult(int skipped, ArrayList entries, boolean truncated) {
        this.entries = entries;
        this.truncated = truncated;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ListingResult)) return false;
        ListingResult that = (ListingResult) object;
        if (!this.entries.equals(that.entries)) return false;
        if (this.truncated != that.truncated) return false;
        if (this.skipped != that.skipped) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // entries is dereferenced directly, so hashing and equals need a non-null list.
        int result = this.entries.hashCode();
        result = result * 31 + Boolean.hashCode(this.truncated);
        result = result * 31 + Integer.hashCode(this.skipped);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Result(entries=");
        sb.append(this.entries);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(", skipped=");
        return HashUtils.appendInt(this.skipped, ")", sb);
    }
}
