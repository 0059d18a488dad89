/*
 * Records a run element with start and end positions and an optional protected container. Equality
 * and hashing cover all four fields, so two spans with the same numbers are equal only when they
 * hold equal elements.
 */
package docx;

import app.ripple.StringUtils;

import org.w3c.dom.Element;

public final class RunSpan {
    public final Element run;
    public final int start;
    public final int end;
    public final Element protectedContainer;

    /**
     * The parameter order (start, end, run, container) differs from the field order, so positional
     * callers must pass the two ints first.
     */
    public RunSpan(int start, int end, Element run, Element protectedContainer) {
        this.run = run;
        this.start = start;
        this.end = end;
        this.protectedContainer = protectedContainer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunSpan)) {
            return false;
        }
        RunSpan objA = (RunSpan) other;
        return ae.l_2.c(this.run, objA.run) && this.start == objA.start && this.end == objA.end && ae.l_2.c(this.protectedContainer, objA.protectedContainer);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.run.hashCode() * 31;
        int iHashCode2 = StringUtils.hashStep(this.start, iHashCode, 31);
        int iHashCode3 = StringUtils.hashStep(this.end, iHashCode2, 31);
        Element d = this.protectedContainer;
        // A null protectedContainer contributes 0 to the hash.
        return iHashCode3 + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        return "RunSpan(run=" + this.run + ", start=" + this.start + ", end=" + this.end + ", protectedContainer=" + this.protectedContainer + ")";
    }
}
