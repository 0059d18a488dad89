/*
 * Pairs a start and an end DOM element with their indices; the constructor takes both indices
 * first and then both elements, which differs from the field order.
 */
package xlsx;

import org.w3c.dom.Element;

public final class ElementPair {
    public final int endIndex;
    public final Element endElement;
    public final int startIndex;
    public final Element startElement;

    public ElementPair(int startIndex, int endIndex, Element startElement, Element endElement) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startElement = startElement;
        this.endElement = endElement;
    }
}
