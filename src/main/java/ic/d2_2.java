package ic;

/** Small string helpers for toString bodies. */
public final class d2_2 {

    private d2_2() {
    }

    public static String e(int end, int extra, int start, String text, String message) {
        String part = text.substring(start, end + extra);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(part, message);
        return part;
    }

    public static String j(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        return builder.append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String k(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String l(Object builder, String message) {
        String text = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    public static StringBuilder p(Object first, Object second, String prefix, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(next);
        return builder;
    }

    public static void t(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    public static void v(StringBuilder builder, String separator, Object first, String next, Object second) {
        builder.append(separator).append(first).append(next).append(second);
    }

    public static int c(int value, int divisor, int one, int divisorAgain) {
        return (value + divisor - one) / divisorAgain;
    }

    public static long d(long value, long divisor, long one, long divisorAgain) {
        return (value + divisor - one) / divisorAgain;
    }

    public static String f(android.content.res.Resources resources, int id, String message, android.content.Context context, String contextMessage) {
        String text = resources.getString(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, contextMessage);
        return text;
    }

    public static String g(androidx.compose.runtime.Composer composer, int groupKey, int id, androidx.compose.runtime.Composer textComposer, boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, textComposer, 0);
        textComposer.endReplaceGroup();
        return text;
    }

    /** Spacer(modifier.width(width)), then stringResource(id) (a label after an icon in a row). */
    public static String o(androidx.compose.ui.Modifier modifier, float width, androidx.compose.runtime.Composer composer, int id, androidx.compose.runtime.Composer textComposer) {
        y.a2_2.i(composer, y.q2_2.s(modifier, width));
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, textComposer, 0);
    }
}
