/*
 * Records a raw PDF string token together with its start and exclusive end positions, with
 * equality, hashing and text form over all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PdfStringToken {
    public final int endExclusive;
    public final String raw;
    public final int start;

    public PdfStringToken(int start, int endExclusive, String raw) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.raw = raw;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfStringToken)) {
            return false;
        }
        PdfStringToken pdfStringToken = (PdfStringToken) other;
        if (this.start != pdfStringToken.start) {
            return false;
        }
        if (this.endExclusive != pdfStringToken.endExclusive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, pdfStringToken.raw)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Start is hashed and scaled by 31, HashUtil.combineHash folds in endExclusive, and the
        // raw text hash is added last. This follows the start, end, raw order that equals also
        // uses.
        return this.raw.hashCode() + HashUtil.combineHash(this.endExclusive,
                Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        // HashCombiner.startBuilder is given both ints and their three labels; the raw text and
        // closing parenthesis are passed to HashUtil.appendTail2.
        StringBuilder combineString = HashCombiner.startBuilder(this.start,
                this.endExclusive, "PdfStringToken(start=",
                ", endExclusive=", ", raw=");
        return HashUtil.appendTail2(combineString, this.raw, ")");
    }
}
