package stringops;

import java.util.regex.Pattern;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String text1, Object text2, Object text3, Object text4) {
        return text1 + text2 + text3 + text4;
    }

    public static String replaceAll(String regex, String compileMessage, String input, String replacement, String replaceMessage) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        String result = pattern.matcher(input).replaceAll(replacement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, replaceMessage);
        return result;
    }
}
