/*
 * Immutable value of an int start and end, a long time and a template string, with equality and
 * hashing over all four.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Span2 {

    public final int start;

    public final int end;

    public final long time;

    public final String template;

    /**
     * Nothing is null-checked here; equals accepts a null template through Intrinsics.areEqual,
     * but hashCode calls template.hashCode(), so hashing needs a non-null template.
     */
    public Span2(int start, int end, long time, String template) {
        this.start = start;
        this.end = end;
        this.time = time;
        this.template = template;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Span2))
            return false;
        Span2 o = (Span2) other;
        if (this.start != o.start)
            return false;
        if (this.end != o.end)
            return false;
        if (this.time != o.time)
            return false;
        if (!Intrinsics.areEqual(this.template, o.template))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, time and template with multiplier 31; for start 1, end 2 and time 0,
        // the part before the template is ((1*31+2)*31+0)*31 = 31713, and the template hash is
        // added to that.
        return this.template.hashCode() + ((((Integer.hashCode(this.start) * 31) + this.end) * 31) + Long.hashCode(this.time)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Span(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", template=");
        sb.append(this.template);
        return sb.append(")").toString();
    }
}
