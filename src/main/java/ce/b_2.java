package ce;

import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class b_2 {

    private b_2() {
    }

    public static boolean D(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /**
     * The mode sets how lazy initialization behaves under concurrent access.
     */
    public static <T> kotlin.Lazy<T> E(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /**
     * The overload without a mode uses Kotlin's synchronized default, so the initializer runs at
     * most once.
     */
    public static <T> kotlin.Lazy<T> F(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <R> R G(androidx.room.RoomDatabase db, boolean isReadOnly, boolean inTransaction, kotlin.jvm.functions.Function1<? super androidx.sqlite.SQLiteConnection, ? extends R> block) {
        return androidx.room.util.DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }

    /**
     * The result is an Object because a suspending call may return the coroutine suspended marker
     * instead of the value.
     */
    public static <R> Object H(kotlin.coroutines.Continuation<? super R> continuation, androidx.room.RoomDatabase db, kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block) {
        return androidx.room.util.DBUtil.performInTransactionSuspending(db, block, continuation);
    }

    /**
     * Same continuation reordering as H; isReadOnly and inTransaction pass through unchanged.
     */
    public static <R> Object I(kotlin.coroutines.Continuation<? super R> continuation, androidx.room.RoomDatabase db, boolean isReadOnly, boolean inTransaction, kotlin.jvm.functions.Function1<? super androidx.sqlite.SQLiteConnection, ? extends R> block) {
        return androidx.room.util.DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    public static androidx.compose.ui.text.TextStyle J(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.LayoutDirection direction) {
        return androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, direction);
    }

    /**
     * Throws IllegalArgumentException for NaN; values beyond the Int range are clamped. Example:
     * 2.5f gives 3.
     */
    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int K(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * Same rounding as K.
     */
    public static int L(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int L(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * Rounds to Long and throws IllegalArgumentException for NaN.
     */
    public static long M(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static long M(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static <T> Set<T> P(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Passes null as the ninth argument, interactionSource, and ORs 256 (bit 8) into the
        // defaults mask. In Compose's default-argument mask, that bit marks the ninth argument as
        // not supplied, so Button uses its own default.
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults | 256);
    }

    public static void j(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    /**
     * Returns radix unchanged when it is between 2 and 36, and throws IllegalArgumentException
     * otherwise.
     */
    public static int m(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /**
     * Decimal digit value, for example '7' gives 7. A non-digit throws IllegalArgumentException.
     */
    public static int p(char c) {
        return kotlin.text.CharsKt.digitToInt(c);
    }

    /**
     * Gives null for a character that is not a digit in the radix, for example ('f', 16) gives 15.
     * A radix outside 2 to 36 throws.
     */
    public static Integer q(char c, int radix) {
        return kotlin.text.CharsKt.digitToIntOrNull(c, radix);
    }
}
