/*
 * Holds an optional width in twips and an optional percentage. Both may be set or both null, and
 * equality and hashing treat null as an ordinary value.
 */
package docx.model;

public final class PendingDocxWidth {
    public final Integer twips;
    public final Double percent;

    // Bits 1 and 2 of defaults replace twips and percent with null.
    public PendingDocxWidth(Integer twips, Double percent, int defaults) {
        // Higher bits are ignored. Example: defaults 3 leaves both null, and defaults 1 keeps only
        // the percentage.
        this.twips = (defaults & 1) != 0 ? null : twips;
        this.percent = (defaults & 2) != 0 ? null : percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDocxWidth)) {
            return false;
        }
        PendingDocxWidth pendingDocxWidth = (PendingDocxWidth) other;
        if (!le.k_2.c(this.twips, pendingDocxWidth.twips)) {
            return false;
        }
        return le.k_2.c(this.percent, pendingDocxWidth.percent);
    }

    @Override
    public final int hashCode() {
        return ((this.twips == null ? 0 : this.twips.hashCode()) * 31) + (this.percent != null ? this.percent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PendingDocxWidth(twips=" + this.twips + ", percent=" + this.percent + ")";
    }
}
