/*
 * Immutable record of a run element, an optional hyperlink element and two int positions, compared
 * and hashed on all four.
 */
package docx.model;

import org.w3c.dom.Element;

import kotlin.jvm.internal.Intrinsics;

public final class RunOwner {
    public final Element run;
    public final Element hyperlink;
    public final int start;
    public final int end;

    /**
     * Arguments come as start, end, run, hyperlink, unlike the field order; only run is checked
     * for null.
     */
    public RunOwner(int start, int end, Element run, Element hyperlink) {
        Intrinsics.checkNotNullParameter(run, "run");
        this.run = run;
        this.hyperlink = hyperlink;
        this.start = start;
        this.end = end;
    }

    public String toString() {
        return "RunOwner(run=" + this.run + ", hyperlink=" + this.hyperlink + ", start=" + this.start + ", end=" + this.end + ")";
    }

    /**
     * Folds run, hyperlink (0 when null), start and end in that order with multiplier 31.
     */
    public int hashCode() {
        int value = this.run.hashCode();
        Element link = this.hyperlink;
        int result = (value * 31 + (link == null ? 0 : link.hashCode())) * 31;
        value = this.start;
        result = (result + Integer.hashCode(value)) * 31;
        value = this.end;
        return result + Integer.hashCode(value);
    }

    /**
     * Equal when both elements compare equal and both positions match; other types give false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RunOwner) {
                RunOwner candidate = (RunOwner) other;
                if (Intrinsics.areEqual(this.run, candidate.run) && Intrinsics.areEqual(this.hyperlink, candidate.hyperlink) && this.start == candidate.start && this.end == candidate.end) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
