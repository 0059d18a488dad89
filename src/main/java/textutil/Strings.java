package textutil;

import java.util.Set;
import java.util.regex.Pattern;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Small string helpers for toString bodies, XML names and regex replacement (kotlin-stdlib). */
public final class Strings {

    private Strings() {
    }

    public static StringBuilder builder(int value1, String text1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }

    public static StringBuilder startWithInt(int value1, String text1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }

    public static StringBuilder startBuilder(double value, String text1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value);
        builder.append(text2);
        return builder;
    }

    public static String concat(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }

    /** The tag name after its last separator (the whole name without one). */
    public static String localName(Element element, String message, char separator) {
        return ripple.StringUtils.localName(element, message, separator);
    }

    public static boolean localNameIn(Element element, String message, char separator, Set names) {
        return names.contains(localName(element, message, separator));
    }

    public static boolean nodeNameIs(Node node, String message, char separator, String name) {
        return ripple.StringUtils.localNodeName(node, message, separator).equals(name);
    }

    public static String replaceAll(String regex, String compileMessage, String input, String replacement, String replaceMessage) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        String result = pattern.matcher(input).replaceAll(replacement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, replaceMessage);
        return result;
    }
}
