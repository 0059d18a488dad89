/*
 * Holds a headers set and a footers set, both LinkedHashSet, and compares by content: two
 * instances are equal when both pairs of sets are equal.
 */
package app.docx;

import java.util.LinkedHashSet;

public final class ReferencedChromePaths {
    public final LinkedHashSet headers;

    public final LinkedHashSet footers;

    public ReferencedChromePaths(LinkedHashSet headers, LinkedHashSet footers) {
        this.headers = headers;
        this.footers = footers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferencedChromePaths)) {
            return false;
        }
        return this.headers.equals(((ReferencedChromePaths) o).headers) && this.footers.equals(((ReferencedChromePaths) o).footers);
    }

    @Override
    public final int hashCode() {
        // The two set hashes combine as headers * 31 + footers, so equal instances always hash
        // alike.
        return this.footers.hashCode() + (this.headers.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReferencedChromePaths(headers=" + this.headers + ", footers=" + this.footers + ")";
    }
}
