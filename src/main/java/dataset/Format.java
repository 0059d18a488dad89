/*
 * Immutable width, precision and pair of refs, compared as a value across all three fields.
 */
package dataset;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class Format {
    public final kotlin.Pair refs;
    public final int width;
    public final int precision;

    /**
     * Arguments come in the order width, precision, refs, while the fields list refs first.
     */
    public Format(int width, int precision, kotlin.Pair refs) {
        this.refs = refs;
        this.width = width;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Format)) {
            return false;
        }
        final Format f = (Format) other;
        // The refs pair is compared through le.k_2.c, and the two ints directly.
        if (!le.k_2.c(this.refs, f.refs)) return false;
        if (this.width != f.width) return false;
        return this.precision == f.precision;
    }

    @Override
    public final int hashCode() {
        // refs.hashCode() is called directly, so hashing needs a non-null pair.
        return Integer.hashCode(this.precision)
                + HashUtil.mix(this.width, this.refs.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Format(refs=");
        sb.append(this.refs);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", precision=");
        return HashUtils.appendAndBuild(precision, ")", sb);
    }
}
