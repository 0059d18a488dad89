/*
 * Immutable value of two long positions, an int row and a long line, compared field by field.
 */
package app.document2;

public final class Match {

    public final long start;

    public final long end;

    public final int row;

    public final long line;

    /**
     * Arguments arrive as row, start, end, line, which differs from the field order, so callers
     * must pass row first.
     */
    public Match(int row, long start, long end, long line) {
        this.start = start;
        this.end = end;
        this.row = row;
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Match))
            return false;
        Match o = (Match) other;
        if (this.start != o.start)
            return false;
        if (this.end != o.end)
            return false;
        if (this.row != o.row)
            return false;
        if (this.line != o.line)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.line) + ((((Long.hashCode(this.start) * 31) + Long.hashCode(this.end)) * 31) + this.row) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Match(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", row=");
        sb.append(this.row);
        sb.append(", line=");
        sb.append(this.line);
        sb.append(")");
        return sb.toString();
    }
}
