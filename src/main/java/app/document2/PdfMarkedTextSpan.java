/*
 * Immutable span of marked text: a start index, an exclusive end index and the text itself,
 * compared by all three.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PdfMarkedTextSpan {

    public final int start;

    public final int endExclusive;

    public final String text;

    /**
     * Nothing checks that start is at most endExclusive or that the range matches text.length().
     * With start 4 and endExclusive 9, the span covers positions 4 through 8, which is five
     * positions.
     */
    public PdfMarkedTextSpan(int i, int i2, String text) {
        this.start = i;
        this.endExclusive = i2;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfMarkedTextSpan)) {
            return false;
        }
        PdfMarkedTextSpan pdfMarkedTextSpan = (PdfMarkedTextSpan) obj;
        return this.start == pdfMarkedTextSpan.start && this.endExclusive == pdfMarkedTextSpan.endExclusive && Intrinsics.areEqual(this.text, pdfMarkedTextSpan.text);
    }

    public final int hashCode() {
        // start is hashed first and endExclusive is mixed in next. text.hashCode() is added last
        // and needs a non-null text, although the constructor does not check it.
        return this.text.hashCode() + HashUtil.mixInt(this.endExclusive, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return HashUtil.appendAndFinish2(HashCombiner.buildIntPair(this.start, this.endExclusive, "PdfMarkedTextSpan(start=", ", endExclusive=", ", text="), this.text, ")");
    }
}
