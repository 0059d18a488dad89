package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;

/**
 * Library helpers under one made-up name: Compose string resources and test tags, kotlin.io closeFinally,
 * kotlin.math rounding. Each group keeps the several names the callers use for the same library call.
 */
public final class StringResources {
    private StringResources() {
    }

    // stringResource(id)
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String d0(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resolve(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String loadString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resourceString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String get(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getText(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String localizedString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    // stringResource(id, formatArgs)
    public static String stringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String getStringWithArgs(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String getFormatted(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String e0(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String formatStringResource(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    // pluralStringResource(id, count, formatArgs)
    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    public static String plurals(int id, int count, Object[] args, Composer composer) {
        return pluralString(id, count, args, composer);
    }

    // Modifier.testTag
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier withTestTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    // closeFinally (use {} blocks)
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSafely(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeResource(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithError(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void reportError(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void s(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // roundToInt
    public static int roundToInt(float x) {
        return MathKt.roundToInt(x);
    }

    public static int roundToInt(double x) {
        return MathKt.roundToInt(x);
    }

    public static int roundClamped(double x) {
        return MathKt.roundToInt(x);
    }

    public static int toRoundedInt(double x) {
        return MathKt.roundToInt(x);
    }

    public static int truncateToInt(float x) {
        return MathKt.roundToInt(x);
    }

    public static int truncateToInt(double x) {
        return MathKt.roundToInt(x);
    }

    public static int a0(float x) {
        return MathKt.roundToInt(x);
    }

    public static int Z(double x) {
        return MathKt.roundToInt(x);
    }

    public static int floatToInt(float x) {
        return MathKt.roundToInt(x);
    }

    public static int toPixels(double x) {
        return MathKt.roundToInt(x);
    }

    public static int clampColor(float x) {
        return MathKt.roundToInt(x);
    }

    public static int error(float x) {
        return MathKt.roundToInt(x);
    }

    public static int toDp(float x) {
        return MathKt.roundToInt(x);
    }

    public static int formatFloat(float x) {
        return MathKt.roundToInt(x);
    }

    public static int formatPercent(float x) {
        return MathKt.roundToInt(x);
    }

    public static Integer boxedInt(float x) {
        return Integer.valueOf(MathKt.roundToInt(x));
    }

    // roundToLong
    public static long roundToLong(float x) {
        return MathKt.roundToLong(x);
    }

    public static long roundToLong(double x) {
        return MathKt.roundToLong(x);
    }

    public static long roundLong(double x) {
        return MathKt.roundToLong(x);
    }

    public static long roundTo(double x) {
        return MathKt.roundToLong(x);
    }

    public static long toTime(float x) {
        return MathKt.roundToLong(x);
    }

    // truncate
    public static double truncate(double x) {
        return MathKt.truncate(x);
    }

    public static Double g0(double x) {
        return Double.valueOf(MathKt.truncate(x));
    }

    public static <T> KClass<T> kotlinClassOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static android.net.Uri parseUri(String uri) {
        return android.net.Uri.parse(uri);
    }
}
