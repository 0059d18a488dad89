package messages;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    /** Every validation failure is an IllegalArgumentException. */
    public static void failIndexed(int number, String text1, String text2) {
        throw new IllegalArgumentException(text1 + number + text2);
    }

    public static String join(int value1, String text1, String text2, Object value2, String text3) {
        return text1 + value1 + text2 + value2 + text3;
    }

    /** The tag name after its last separator (the whole name without one). */
    public static String localName(Element element, String message, char separator) {
        return ripple.StringUtils.localName(element, message, separator);
    }

    public static boolean localNameIn(Element element, String message, char separator, java.util.Set names) {
        return names.contains(ripple.StringUtils.localName(element, message, separator));
    }

    public static boolean nodeLocalNameIs(Node node, String message, char separator, String name) {
        return ripple.StringUtils.localNodeName(node, message, separator).equals(name);
    }
}
