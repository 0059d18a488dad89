/*
 * Ties a DOM Element to start and end ints; with no equals override, instances compare by
 * identity.
 */
package xlsx;

import org.w3c.dom.Element;

public final class ElementRef {
    public final Element element;
    public final int end;
    public final int start;

    public ElementRef(int start, int end, Element element) {
        this.start = start;
        this.end = end;
        this.element = element;
    }
}
