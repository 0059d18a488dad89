/*
 * Immutable span of a start value and an end value with a resumeAfterCut flag; all three fields
 * drive equality, hashing and the text form.
 */
package app.document2;

import shared.reader.HashCombiner;
import textutil.Thread2;

public final class Span {
    public final long startUs;
    public final long endUs;
    public final boolean resumeAfterCut;

    /**
     * No ordering between startUs and endUs is enforced.
     */
    public Span(long startUs, long endUs, boolean resumeAfterCut) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.resumeAfterCut = resumeAfterCut;
    }

    public final long getEndUs() {
        return this.endUs;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return (o instanceof Span) && this.startUs == ((Span) o).startUs && this.endUs == ((Span) o).endUs && this.resumeAfterCut == ((Span) o).resumeAfterCut;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The start hash times 31, with endUs folded in at multiplier 31 and the hash of
        // resumeAfterCut added.
        return Boolean.hashCode(this.resumeAfterCut) + HashCombiner.combineLong(Long.hashCode(this.startUs) * 31, 31, this.endUs);
    }

    @Override
    public String toString() {
        StringBuilder appendLong = Thread2.appendLong(this.startUs, "Span(startUs=", ", endUs=");
        appendLong.append(this.endUs);
        appendLong.append(", resumeAfterCut=");
        appendLong.append(this.resumeAfterCut);
        appendLong.append(")");
        return appendLong.toString();
    }
}
