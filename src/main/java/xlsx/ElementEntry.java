/*
 * Pairs a DOM Element with an index and a name; instances compare by identity, having no equals
 * override.
 */
package xlsx;

import org.w3c.dom.Element;

public final class ElementEntry {
    public final Element element;
    public final int index;
    public final String name;

    public ElementEntry(int index, String name, Element element) {
        this.element = element;
        this.index = index;
        this.name = name;
    }
}
