/*
 * Value object recording a run element, an associated hyperlink element that may be null, and a
 * start and end int. All four fields take part in equals, hashCode and toString, and the elements
 * are compared through their own equals.
 */
package docx;

import format.StringBuilders;
import hash.HashSteps;
import org.w3c.dom.Element;

public final class RunOwner {
    public final Element run;
    public final Element hyperlink;
    public final int start;
    public final int end;

    /**
     * Arguments arrive as start, end, run, hyperlink, unlike the field order, so swapping the two
     * ints still compiles.
     */
    public RunOwner(int wStart, int wEnd, Element element, Element wContent) {
        ae.l_2.g(element, "run");
        this.run = element;
        this.hyperlink = wContent;
        this.start = wStart;
        this.end = wEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunOwner)) {
            return false;
        }
        RunOwner runOwner = (RunOwner) obj;
        if (!ae.l_2.c(this.run, runOwner.run)) {
            return false;
        }
        if (!ae.l_2.c(this.hyperlink, runOwner.hyperlink)) {
            return false;
        }
        if (this.start != runOwner.start) {
            return false;
        }
        if (this.end != runOwner.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int wHeight = this.run.hashCode() * 31;
        Element wStyle = this.hyperlink;
        // The hash is 31 times the run hash plus the hyperlink hash (0 when null), times 31; that
        // value goes with start and 31 to HashSteps.intStep, and the hash of end is added last.
        return Integer.hashCode(this.end) + HashSteps.intStep(this.start, (wHeight + (wStyle == null ? 0 : wStyle.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RunOwner(run=");
        sb.append(this.run);
        sb.append(", hyperlink=");
        sb.append(this.hyperlink);
        sb.append(", start=");
        return StringBuilders.appendIntPair(sb, this.start, ", end=", this.end, ")");
    }
}
