/*
 * Holds one rendered element's HTML together with its x and y position and an order number, all in
 * final fields set once by the constructor. equals checks x, y and order directly and passes both
 * html values to ae.l_2.c. hashCode draws on all four fields, and toString prints them in the
 * order x, y, order, html.
 */
package pptx;

import app.ripple.StringUtils;
import viewer4.ViewerUtils;
import app.text.Strings;
import hashing.HashMix;
import strings.StringConcat;

public final class RenderedElement {
    public final long x;
    public final long y;
    public final int order;
    public final String html;

    public RenderedElement(int order, long x, long y, String html) {
        this.x = x;
        this.y = y;
        this.order = order;
        this.html = html;
    }

    public final String getHtml() {
        return html;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenderedElement)) {
            return false;
        }
        RenderedElement other = (RenderedElement) o;
        // The numeric fields are compared first, so elements that differ in position or order
        // return false without reaching the html call.
        if (x != other.x) {
            return false;
        }
        if (y != other.y) {
            return false;
        }
        if (order != other.order) {
            return false;
        }
        if (!ae.l_2.c(html, other.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds x, then y, then order through the mixing helpers with 31 as the factor, and adds
        // the html string's hash last.
        int hash = HashMix.mixLong(Long.hashCode(x) * 31, 31, this.y);
        int withOrder = StringUtils.mixInt(order, hash, 31);
        return this.html.hashCode() + withOrder;
    }

    @Override
    public final String toString() {
        // Output has the form PptxRenderedElement(x=…, y=…, order=…, html=…), built across three
        // appending calls.
        StringBuilder builder = StringConcat.startWithLong(x, "PptxRenderedElement(x=", ", y=");
        Strings.appendLongAndInt(builder, y, ", order=", order);
        return ViewerUtils.joinThree(", html=", html, ")", builder);
    }
}
