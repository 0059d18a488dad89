package regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static Matcher compileMatcher(String regex, String compileMessage, String input, String inputName, String text) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, inputName);
        return pattern.matcher(text);
    }

    public static String replaceAll(String regex, String compileMessage, String input, String replacement, String replaceMessage) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileMessage);
        String result = pattern.matcher(input).replaceAll(replacement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, replaceMessage);
        return result;
    }

    public static java.util.List split(int limit, String regex, CharSequence input) {
        return new kotlin.text.Regex(regex).split(input, limit);
    }
}
