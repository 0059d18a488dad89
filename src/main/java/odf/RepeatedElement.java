/*
 * Immutable value tying a DOM element to an integer offset and repeat count, compared field by
 * field.
 */
package odf;

import org.w3c.dom.Element;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class RepeatedElement {
    /**
     * Must be non-null for hashCode, which calls element.hashCode() directly.
     */
    public final Element element;
    public final int offset;
    public final int repeat;

    public RepeatedElement(int offset, int repeat, Element element) {
        this.element = element;
        this.offset = offset;
        this.repeat = repeat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RepeatedElement)) {
                return false;
            }
            RepeatedElement repeatedElement = (RepeatedElement) other;
            if (!le.k_2.c(this.element, repeatedElement.element) || this.offset != repeatedElement.offset || this.repeat != repeatedElement.repeat) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the element hash, the offset and the repeat through HashUtil.combineHash and then
        // adds the repeat's hash, so values equal under equals also hash alike.
        return Integer.hashCode(this.repeat) + HashUtil.combineHash(this.offset, this.element.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RepeatedElement(element=");
        sb.append(this.element);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", repeat=");
        // Produces RepeatedElement(element=..., offset=..., repeat=...).
        return HashUtils.appendIntAndString(this.repeat, ")", sb);
    }
}
