package app.text;

import java.util.regex.Pattern;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static StringBuilder appendIntWrapped(int value, String prefix, String suffix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder appendLongAndInt(StringBuilder builder, long value1, String text, int value2) {
        builder.append(value1);
        builder.append(text);
        builder.append(value2);
        return builder;
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        builder.append(value1);
        builder.append(text1);
        builder.append(value2);
        builder.append(text2);
        return builder;
    }

    public static StringBuilder appendWrapped(String prefix, Object value, String suffix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static String concat(String text1, Object text2, Object text3, Object text4) {
        return text1 + text2 + text3 + text4;
    }

    public static String concat(int value1, String text1, String text2, Object value2, String text3) {
        return text1 + value1 + text2 + value2 + text3;
    }

    public static String formatTail(StringBuilder builder, String label, double value, String suffix) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static boolean hasLocalName(Node node, String message, char separator, String name) {
        return ripple.StringUtils.localNodeName(node, message, separator).equals(name);
    }

    public static String prefixed(String text1, Object value) {
        return text1 + value;
    }

    public static String regexReplace(String regex, String compileMessage, String input, String replacement, String replaceMessage) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        String result = pattern.matcher(input).replaceAll(replacement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, replaceMessage);
        return result;
    }

    public static java.util.List split(int limit, String regex, CharSequence input) {
        return new kotlin.text.Regex(regex).split(input, limit);
    }

    public static StringBuilder startWithValue(double value, String text1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value);
        builder.append(text2);
        return builder;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String tagName(String message, Element element) {
        String tagName = element.getTagName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagName, message);
        return tagName;
    }

    public static String tagNameOf(String message, Element element) {
        String tagName = element.getTagName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagName, message);
        return tagName;
    }

    /** Checks the parameter and starts an empty insertion-ordered map. */
    public static java.util.Map newEntryMap(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return new java.util.LinkedHashMap();
    }
}
