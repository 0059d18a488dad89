/*
 * Immutable holder tying a DOM element to an integer position and a text label, all fixed at
 * construction.
 */
package xlsx;

import org.w3c.dom.Element;

public final class ElementInfo {
    public final int position;
    public final String label;
    public final Element element;

    public ElementInfo(int i, String str, Element element) {
        this.position = i;
        this.label = str;
        this.element = element;
    }
}
