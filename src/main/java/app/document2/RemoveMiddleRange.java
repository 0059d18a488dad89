/*
 * Immutable PdfMarker holding two long bounds, startUs and endUs, with field-wise equals, hashCode
 * and toString. The constructor stores both values as given, without checking their order.
 */
package app.document2;

import format.LongAppender;
import text2.HashUtils;

public final class RemoveMiddleRange implements PdfMarker {
    public final long startUs;
    public final long endUs;

    public RemoveMiddleRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveMiddleRange)) {
            return false;
        }
        RemoveMiddleRange removeMiddleRange = (RemoveMiddleRange) obj;
        if (this.startUs != removeMiddleRange.startUs || this.endUs != removeMiddleRange.endUs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * Long.hashCode(startUs) + Long.hashCode(endUs). Long.hashCode XORs the high
        // and low 32 bits, so startUs 1 and endUs 2 give 33.
        return Long.hashCode(this.endUs) + (Long.hashCode(this.startUs) * 31);
    }

    @Override
    public final String toString() {
        // The builder starts with "RemoveMiddle(startUs=", the start value and ", endUs="; the end
        // value and ")" are appended last.
        return LongAppender.appendLongAndString(this.endUs, ")", HashUtils.newBuilderWithLong(this.startUs, "RemoveMiddle(startUs=", ", endUs="));
    }
}
