/*
 * Records an element's span as four integer positions, with value equality over the element and
 * all four positions. start and openEnd are final. closeStart and end can be reassigned after
 * construction, which lets a caller create the span before it knows where the closing part is.
 */
package app.document3;

import org.w3c.dom.Element;

/**
 * Span of an [element]: [start], end of the opening part [openEnd], start of the closing part
 * [closeStart] and [end].
 */
public final class Span3 {
    public final Element element;
    public final int start;
    public final int openEnd;
    /**
     * Mutable, as is end; both feed equals and hashCode, so changing them on a span used as a hash
     * key makes it unfindable.
     */
    public int closeStart;
    public int end;

    public Span3(Element element, int start, int openEnd, int closeStart, int end) {
        this.element = element;
        this.start = start;
        this.openEnd = openEnd;
        this.closeStart = closeStart;
        this.end = end;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Span3)) return false;
        Span3 that = (Span3) other;
        if (!ae.l_2.c(this.element, that.element)) return false;
        if (this.start != that.start) return false;
        if (this.openEnd != that.openEnd) return false;
        if (this.closeStart != that.closeStart) return false;
        return this.end == that.end;
    }

    /**
     * element is dereferenced directly, so a null element makes hashCode throw; the four positions
     * then fold in with multiplier 31.
     */
    public int hashCode() {
        int result = this.element.hashCode();
        int result2 = (((((((result * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.openEnd)) * 31) + Integer.hashCode(this.closeStart)) * 31) + Integer.hashCode(this.end);
        return result2;
    }

    public String toString() {
        return "Span(element=" + this.element + ", start=" + this.start + ", openEnd=" + this.openEnd + ", closeStart=" + this.closeStart + ", end=" + this.end + ")";
    }
}
