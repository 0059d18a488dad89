package o7;

import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class r_2 {

    private r_2() {
    }

    public static java.util.Locale A0(android.content.res.Configuration configuration) {
        return androidx.core.os.ConfigurationCompat.getLocales(configuration).get(0);
    }

    public static <E> Set<E> C(Set<E> builder) {
        return kotlin.collections.SetsKt.build(builder);
    }

    public static <T> Set<T> E0(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static void H(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    public static void J(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static int Q(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static void S(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    public static Integer a0(char c, int radix) {
        return kotlin.text.CharsKt.digitToIntOrNull(c, radix);
    }

    public static long j0(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long j0(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long k0(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long k0(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static boolean o0(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static <T> kotlin.sequences.Sequence<T> p0(kotlin.jvm.functions.Function2 block) {
        return kotlin.sequences.SequencesKt.sequence(block);
    }

    public static <T> kotlin.Lazy<T> q0(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static <T> kotlin.Lazy<T> r0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static long y0(float value, long type) {
        return androidx.compose.ui.unit.TextUnitKt.pack(type, value);
    }

    public static kotlin.coroutines.CoroutineContext z0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    public static java.util.Locale B0(androidx.compose.runtime.Composer composer) {
        return A0((android.content.res.Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration()));
    }

    public static String K0(char c, java.util.Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }

    public static int Z(char c) {
        return kotlin.text.CharsKt.digitToInt(c);
    }

    public static boolean b0(char c, char other, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(c, other, ignoreCase);
    }
}
