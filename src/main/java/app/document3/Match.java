/*
 * Immutable match record with start and end positions, a row and a line, with value equality, hash
 * and text form over all four.
 */
package app.document3;

import app.ripple.StringUtils;
import concat.StringConcat;
import hashing.HashMix;
import strings.Strings;

public final class Match {
    public final long start;
    public final long end;
    public final int row;
    public final long line;

    /**
     * Row comes first among the parameters, ahead of start, end and line, which differs from the
     * field order.
     */
    public Match(int row, long start, long end, long line) {
        this.start = start;
        this.end = end;
        this.row = row;
        this.line = line;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Match)) return false;
        Match other = (Match)o;
        return this.start == other.start &&
               this.end == other.end &&
               this.row == other.row &&
               this.line == other.line;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.start);
        // Start's hash is scaled by 31 before end goes into HashMix.mixLong, and then row goes
        // into StringUtils.mixInt. Line's hash is added last without another multiply.
        result = HashMix.mixLong(result * 31, 31, this.end);
        result = StringUtils.mixInt(this.row, result, 31);
        return result + Long.hashCode(this.line);
    }

    public final String toString() {
        // The text starts with start and the end label, and Strings.appendLongInt then writes end,
        // the row label and row.
        StringBuilder sb = StringConcat.startWithLong(this.start, "Match(start=", ", end=");
        Strings.appendLongInt(sb, this.end, ", row=", this.row);
        sb.append(", line=");
        sb.append(this.line);
        sb.append(")");
        return sb.toString();
    }
}
