/*
 * Value pairing a start and end position with the DOM element they belong to; equality and hash
 * use all three.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import geom.NullChecks;
import org.w3c.dom.Element;
import text2.HashUtils;

public final class ProtectedSpan {
    public final Element container;
    public final int end;
    public final int start;

    /**
     * Arguments arrive as start, end, container, unlike the field order; only container is checked
     * for null.
     */
    public ProtectedSpan(int start, int end, Element container) {
        NullChecks.checkNotNullParameter(container, "container");
        this.container = container;
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtectedSpan)) {
            return false;
        }
        ProtectedSpan protectedSpan = (ProtectedSpan) other;
        // The container is compared with its own equals, so whether two spans over alike elements
        // match depends on the DOM implementation.
        if (!NullChecks.areEqual(this.container, protectedSpan.container) || this.start != protectedSpan.start || this.end != protectedSpan.end) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.end) + HashUtil.hashCombine(this.start, this.container.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProtectedSpan(container=").append(this.container).append(", start=").append(this.start).append(", end=");
        return HashUtils.appendToString(this.end, ")", sb);
    }
}
