/*
 * Immutable span of positions from start to end inside one container element; equality requires
 * the same container, start and end.
 */
package docx;

import org.w3c.dom.Element;

import app.util.l_2;

public final class ElementRange {
    public final Element container;
    public final int start;
    public final int end;

    /**
     * The constructor takes start and end before the container, the reverse of the field order, so
     * check argument order when calling it.
     */
    public ElementRange(int start, int end, Element container) {
        this.container = container;
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementRange)) {
            return false;
        }
        ElementRange range = (ElementRange) other;
        return l_2.c(this.container, range.container)
                && this.start == range.start
                && this.end == range.end;
    }

    public int hashCode() {
        int result = this.container.hashCode();
        result = result * 31 + Integer.hashCode(this.start);
        return result * 31 + Integer.hashCode(this.end);
    }

    public String toString() {
        // Prints under the label ProtectedSpan, and hashing above needs a non-null container.
        return "ProtectedSpan(container=" + this.container + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
