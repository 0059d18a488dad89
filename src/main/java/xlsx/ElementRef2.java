/*
 * Holds a first and a last DOM element with their indices; the constructor takes firstIndex and
 * lastIndex before the two elements, so argument order differs from field order.
 */
package xlsx;

import org.w3c.dom.Element;

public final class ElementRef2 {
    public final int firstIndex;
    public final Element firstElement;
    public final int lastIndex;
    public final Element lastElement;

    public ElementRef2(int firstIndex, int lastIndex, Element firstElement, Element lastElement) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.firstElement = firstElement;
        this.lastElement = lastElement;
    }
}
