package app.string;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static boolean hasLocalName(Node node, String message, char separator, String name) {
        return ripple.StringUtils.localNodeName(node, message, separator).equals(name);
    }

    /** The tag name after its last separator (the whole name without one). */
    public static String localName(Element element, String message, char separator) {
        return ripple.StringUtils.localName(element, message, separator);
    }
}
