/*
 * Value object of a kotlin.Pair of refs plus an int width and precision. The constructor takes
 * width and precision first and refs last, unlike the field and toString order. Two instances are
 * equal only when all three match.
 */
package app.stats;

import q.w_2;

public final class FormatInfo {
    public final kotlin.Pair refs;

    public final int width;

    public final int precision;

    public FormatInfo(int width, int precision, kotlin.Pair refs) {
        this.refs = refs;
        this.width = width;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatInfo)) {
            return false;
        }
        FormatInfo other = (FormatInfo) obj;
        if (!ae.l_2.c(this.refs, other.refs)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return this.precision == other.precision;
    }

    @Override
    public final int hashCode() {
        // Calls refs.hashCode() directly, so a FormatInfo with null refs throws here.
        return Integer.hashCode(this.precision) + a1.j_2.b(this.width, this.refs.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Format(refs=");
        sb.append(this.refs);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", precision=");
        // Produces text of the form Format(refs=…, width=…, precision=…).
        return w_2.l(sb, this.precision, ")");
    }
}
