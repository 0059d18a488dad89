package document.render;

import java.util.List;
import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class DocxXmlUtils {

    private DocxXmlUtils() {
    }

    public static <A, B> void addPair(A first, B second, List<? super kotlin.Pair<A, B>> list) {
        list.add(kotlin.TuplesKt.to(first, second));
    }

    public static String addPair2(String text1, Object value1, Object value2) {
        ((java.util.List) value2).add(new kotlin.Pair(text1, value1));
        return null;
    }

    public static String addPair3(String text1, String text2, Object value1) {
        ((java.util.List) value1).add(new kotlin.Pair(text1, text2));
        return null;
    }

    public static String appendAll(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendAndBuild(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String appendAndClose(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendBetween(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendConcat(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendDouble(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendDouble2(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String appendDoubleAndBuild(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendDoubleAndClose(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String appendDoubleAndClose2(StringBuilder builder, String text1, Object value1, String text2) {
        return builder
                .append(text1)
                .append(value1)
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

    public static StringBuilder appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendFormattedLine(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendIntBetween(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendLongAndClose(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder appendStringThenInteger(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendSuffix(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    public static StringBuilder appendValuePair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String appendWrapped(Object value1, String text1, Object text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String appendWrapped2(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder beginRecord(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder buildStringBuilder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String buildStringBuilder2(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder builderWithInt(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String builderWithInt2(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static int c(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String closeWithLong(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concat(Object value1, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .toString();
    }

    public static String concat(String text1, Object value1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String concat(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concat2(Object value1, Object value2) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .toString();
    }

    public static String concatFive(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatInt(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatIntThenString(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String concatTwo(Object value1, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String finishWithDouble(Object value1, String text1, Object value2, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String finishWithLong(Object value1, String text1, String text2, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String formatWithIndent(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer sameComposer, Object unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }

    public static int hashCombineMap(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String k(String regex, String expression, CharSequence input, String replacement, String resultExpression) {
        return java.util.regex.Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    public static StringBuilder m(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder newBuilder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String openElement(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String replaceAllMatches(String regex, String expression, CharSequence input, String replacement, String resultExpression) {
        return java.util.regex.Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    public static String replaceRegexTrimmed(String regex, String expression, CharSequence input, String replacement, String resultExpression) {
        return java.util.regex.Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    public static List<String> splitString(int limit, String regex, CharSequence input) {
        return new kotlin.text.Regex(regex).split(input, limit);
    }

    public static StringBuilder startBuilder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static String startBuilder2(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String startWithInt(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String startWithIntAndString(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static StringBuilder startWithIntAndString2(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder startWithIntAndStringBuilder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder buildStringBuilder2Builder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    /** The outline's builder, for callers that append more: text1 + value1 + text2 + value2 + text3. */
    public static StringBuilder startWithIntBuilder(Object value1, String text1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }
}
