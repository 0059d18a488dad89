package xml;

import org.w3c.dom.Node;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static boolean hasLocalName(Node node, String message, char separator, String name) {
        return ripple.StringUtils.localNodeName(node, message, separator).equals(name);
    }
}
