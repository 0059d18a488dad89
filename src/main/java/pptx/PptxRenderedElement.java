/*
 * Immutable record of one HTML fragment with its x and y position and an order value, compared,
 * hashed and printed by value.
 */
package pptx;

import ints.IntSupport;
import kotlin.jvm.internal.Intrinsics;
import numbers.NumberSupport;
import tails.TailSupport;
import text.TextSupport;
import values.ValueSupport;

public final class PptxRenderedElement {

    public final String html;
    public final long x;
    public final long y;
    public final int order;

    /**
     * Arguments arrive as order, x, y, html, while equals, hashCode and toString use the order x,
     * y, order, html; html must be non-null.
     */
    public PptxRenderedElement(int order, long x, long y, String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        this.x = x;
        this.y = y;
        this.order = order;
        this.html = html;
    }

    public final String getHtml() {
        return this.html;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxRenderedElement)) {
            return false;
        }
        PptxRenderedElement pptxRenderedElement = (PptxRenderedElement) obj;
        if (this.x != pptxRenderedElement.x) {
            return false;
        }
        if (this.y != pptxRenderedElement.y) {
            return false;
        }
        if (this.order != pptxRenderedElement.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, pptxRenderedElement.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.html.hashCode() + IntSupport.combine(this.order, ValueSupport.combineLong(Long.hashCode(this.x) * 31, 31, this.y), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextSupport.startWithLong(this.x, "PptxRenderedElement(x=", ", y=");
        NumberSupport.appendLongAndInt(builder, this.y, ", order=", this.order);
        return TailSupport.appendAndClose(", html=", this.html, ")", builder);
    }
}
