package a1;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class j_2 {

    private j_2() {
    }

    public static StringBuilder A(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static boolean B(String regex, String expression, CharSequence input) {
        return java.util.regex.Pattern.compile(regex).matcher(input).matches();
    }

    public static int b(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static String f(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String g(Object value1, String text1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String g(Object value1, Object value2, String text1, String text2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String h(Object value1, String text1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String h(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String i(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String j(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String j(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer sameComposer, Object unused) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }

    public static String j2(Object value1, Object value2, String text1) {
        return new StringBuilder()
                .append(value1)
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String l(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String n(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    public static String o(Object value1, Object value2, String text1) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .toString();
    }

    public static String o2(StringBuilder builder, Object value1, String text1) {
        return builder
                .append(value1)
                .append(text1)
                .toString();
    }

    public static String o3(StringBuilder builder, String text1, Object value1) {
        return builder
                .append(text1)
                .append(value1)
                .toString();
    }

    public static String p(Object value1, Object value2, String text1, Object value3, String text2) {
        return (value1 instanceof StringBuilder ? (StringBuilder) value1 : new StringBuilder().append(value1))
                .append(value2)
                .append(text1)
                .append(value3)
                .append(text2)
                .toString();
    }

    public static String p2(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static StringBuilder r(String text1, Object value1, String text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static java.util.regex.Matcher v(String regex, String expression, CharSequence input, String matcherExpression) {
        return java.util.regex.Pattern.compile(regex).matcher(input);
    }

    public static void w(int keyHash, androidx.compose.runtime.Composer composer, int sameKeyHash, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(sameKeyHash), block);
        }
    }

    /** {@code local provides Color(color)}, the colour given as its packed long. */
    public static androidx.compose.runtime.ProvidedValue d(long color, androidx.compose.runtime.ProvidableCompositionLocal local) {
        return ProvideBridge.providesColor(color, local);
    }
}
