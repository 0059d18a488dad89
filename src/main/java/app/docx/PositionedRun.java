/*
 * Pairs a styled text run with start and end offsets, giving equality, hashing and a readable text
 * form.
 */
package app.docx;

public final class PositionedRun {
    public final int end;
    public final StyledText run;
    public final int start;

    public PositionedRun(int i, int i2, StyledText styledText) {
        this.start = i;
        this.end = i2;
        this.run = styledText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionedRun)) {
            return false;
        }
        PositionedRun positionedRun = (PositionedRun) obj;
        // Start and end are compared first, so mismatched offsets return false before the runs are
        // compared.
        return this.start == positionedRun.start && this.end == positionedRun.end && ae.l_2.c(this.run, positionedRun.run);
    }

    @Override
    public final int hashCode() {
        // run.hashCode is called directly, so a null run throws NullPointerException here.
        return this.run.hashCode() + a1.j_2.b(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return ic.d2_2.p(this.start, this.end, "PositionedRun(start=", ", end=", ", run=").append(this.run).append(")").toString();
    }
}
