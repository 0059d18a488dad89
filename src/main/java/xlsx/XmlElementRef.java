package xlsx;

import org.w3c.dom.Element;

/**
 * XML element paired with a child index; an index of zero means none.
 */
public final class XmlElementRef {
    public final Element element;
    public final int index;

    public XmlElementRef(Element element, int index) {
        this.element = element;
        this.index = index;
    }

    /**
     * Zero is reported as null, so callers test for absence rather than for 0.
     */
    public final Integer getIndex() {
        Integer integer = index;
        if (integer.intValue() != 0) {
            return integer;
        }
        return null;
    }

    public final Element getElement() {
        return element;
    }
}
