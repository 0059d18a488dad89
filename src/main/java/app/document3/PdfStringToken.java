/*
 * Value record for one PDF string token: its raw text with a start position and an exclusive end,
 * so the span covers start through endExclusive - 1.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.l_2;

public final class PdfStringToken {
    public final int start;
    public final int endExclusive;
    public final String raw;

    /**
     * Parameters run start, raw, endExclusive, while toString and hashCode order the fields start,
     * endExclusive, raw.
     */
    public PdfStringToken(int start, String raw, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.raw = raw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfStringToken)) {
            return false;
        }
        PdfStringToken pdfStringToken = (PdfStringToken) obj;
        return this.start == pdfStringToken.start && this.endExclusive == pdfStringToken.endExclusive && l_2.c(this.raw, pdfStringToken.raw);
    }

    public final int hashCode() {
        // start is scaled by 31, endExclusive is folded in through StringUtils.hashIntScaled, and
        // raw's hash is added last without scaling.
        return this.raw.hashCode() + StringUtils.hashIntScaled(this.endExclusive, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfStringToken(start=");
        sb.append(this.start);
        sb.append(", endExclusive=");
        sb.append(this.endExclusive);
        sb.append(", raw=");
        return StringUtils.appendAndFinish(sb, this.raw, ")");
    }
}
