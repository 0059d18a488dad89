package app.strings;

import org.w3c.dom.Element;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static StringBuilder begin(double value, String text1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value);
        builder.append(text2);
        return builder;
    }

    public static String checkNotNull(String message, Element element) {
        String tagName = element.getTagName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagName, message);
        return tagName;
    }

    public static String concat(String text1, Object text2, Object text3, Object text4) {
        return text1 + text2 + text3 + text4;
    }

    public static String finish(StringBuilder builder, String label, double value, String suffix) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
