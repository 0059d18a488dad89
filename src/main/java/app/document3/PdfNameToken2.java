/*
 * Immutable PDF name token with its source span; value equality, hashing and text form cover
 * start, end and name.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

/**
 * A PDF name token with its position: `start` up to `endExclusive`.
 */
public final class PdfNameToken2 {
    public final String name;
    public final int start;
    public final int endExclusive;

    /**
     * Arguments come as start, name, end, while the fields and text form list start, end, name.
     */
    public PdfNameToken2(int start, String name, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfNameToken2)) {
            return false;
        }
        PdfNameToken2 other = (PdfNameToken2) o;
        if (start != other.start) {
            return false;
        }
        if (endExclusive != other.endExclusive) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Start times 31, mixed with the end, plus the name hash taken directly.
        int result = Integer.hashCode(start) * 31;
        int mixed = StringUtils.mixHash(this.endExclusive, result, 31);
        return name.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        // The text form is labelled PdfNameToken, e.g. PdfNameToken(start=3, endExclusive=8,
        // name=Type).
        return StringUtils.appendAndClose(
                StringHelper.startPair(start, endExclusive, "PdfNameToken(start=", ", endExclusive=", ", name="),
                name, ")");
    }
}
