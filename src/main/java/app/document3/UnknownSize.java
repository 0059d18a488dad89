/*
 * Size estimate that knows only a count; equality, hash and text all depend on that single int.
 */
package app.document3;

import app.ripple.StringUtils;

public final class UnknownSize implements SizeEstimate {
    public final int count;

    public UnknownSize(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownSize)) {
            return false;
        }
        UnknownSize unknownSize = (UnknownSize) obj;
        if (this.count != unknownSize.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the count alone, matching equals, so two estimates with the same count are
        // interchangeable as map keys.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // The text form wraps the count between "UnknownSize(count=" and ")".
        return StringUtils.formatIntWrapped(this.count, "UnknownSize(count=", ")");
    }
}
