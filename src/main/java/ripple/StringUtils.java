package ripple;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String concat(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatTwoIntsStrings(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String finish(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String formatPair(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static int hashInt(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String withPrefix(Object value1, String text1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /** The tag name after its last separator (the whole name without one). */
    public static String localName(org.w3c.dom.Element element, String message, char separator) {
        String tagName = element.getTagName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagName, message);
        return kotlin.text.StringsKt.substringAfterLast(tagName, separator, tagName);
    }

    /** The node name after its last separator (the whole name without one). */
    public static String localNodeName(org.w3c.dom.Node node, String message, char separator) {
        String nodeName = node.getNodeName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nodeName, message);
        return kotlin.text.StringsKt.substringAfterLast(nodeName, separator, nodeName);
    }

    public static boolean localNameIn(org.w3c.dom.Element element, String message, char separator, java.util.Set names) {
        return names.contains(localName(element, message, separator));
    }
}
