package n7;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Strings {

    private Strings() {
    }

    public static String appendDouble(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String appendDoubleAndFinish(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendLongAndInt(StringBuilder builder, Object value1, String text1, Object value2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2);
    }

    public static String builderWithInt(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatIntParts(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder doubleValue(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static String finishWithDouble(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder startWithDouble(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2);
    }

    public static java.util.List split(int limit, String regex, CharSequence input) {
        return new kotlin.text.Regex(regex).split(input, limit);
    }

    public static boolean hasLocalNameIn(org.w3c.dom.Element element, String message, char separator, java.util.Set names) {
        return names.contains(ripple.StringUtils.localName(element, message, separator));
    }

    public static String tagPrefix(String message, org.w3c.dom.Element element) {
        String tagName = element.getTagName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagName, message);
        int colon = tagName.lastIndexOf(':');
        return colon < 0 ? "" : tagName.substring(0, colon + 1);
    }

    public static Integer intAttribute(org.w3c.dom.Element element, String name, String message) {
        String value = element.getAttribute(name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, message);
        return kotlin.text.StringsKt.toIntOrNull(value);
    }

    /** A new element named prefix + name, created in document and not attached anywhere. */
    public static org.w3c.dom.Element createPrefixedElement(String prefix, String name, org.w3c.dom.Document document) {
        org.w3c.dom.Element element = document.createElement(prefix + name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(element, "createElement(...)");
        return element;
    }
}
