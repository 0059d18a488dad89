/*
 * Adapts a DOM Element to the XmlNodeWrapper base, keeping a typed reference that getNode returns.
 */
package ooxml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ElementNode extends XmlNodeWrapper {
    public final Element element;

    public ElementNode(Element element) {
        super(element);
        this.element = element;
    }

    @Override
    public final Node getNode() {
        return this.element;
    }
}
