/*
 * Gathers static forwarders used across the app: numeric clamping and range building from the
 * Kotlin standard library, list and Bundle builders, Result failure handling, index checks, and
 * wrappers around Compose Material 3 buttons, state collection and view-model lookup. Each wrapper
 * calls one library function and keeps no state of its own. The Compose wrappers pass the caller's
 * Composer and its changed and defaults masks straight on, adding defaults bits only for the
 * arguments they pass as null. Lists from N must go through p to be finished, and failure values
 * from H or createFailure are rethrown by u0.
 */
package w7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class u_2 {

    private u_2() {
    }

    /**
     * Clamps into the closed range minimumValue..maximumValue. Example: A(7, 0, 5) gives 5. A
     * minimum above the maximum throws IllegalArgumentException.
     */
    public static int A(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long A(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float A(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double A(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Caps value at bound by returning the smaller of the two: B(7, 5) gives 5 and B(3, 5) gives
     * 3.
     */
    public static int B(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static long B(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static float B(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static double B(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    /**
     * Same clamping as A.
     */
    public static int C(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long C(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float C(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double C(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Generic form that compares with compareTo; it also throws IllegalArgumentException when
     * minimumValue compares greater than maximumValue.
     */
    public static <T extends Comparable<? super T>> T E(T value, T minimumValue, T maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Wraps the exception in Kotlin's Result failure value, which u0 later rethrows.
     */
    public static Object H(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Returns an empty mutable list builder; fill it, then pass it to p to get the finished
     * read-only list.
     */
    public static <T> List<T> N() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /**
     * Stores value under key, replacing any bundle already stored under that key.
     */
    public static void O(android.os.Bundle bundle, String key, android.os.Bundle value) {
        bundle.putBundle(key, value);
    }

    /**
     * Builds a descending progression that includes both ends: P(5, 2) yields 5, 4, 3, 2, and an
     * end above start gives an empty progression.
     */
    public static kotlin.ranges.IntProgression P(int start, int end) {
        return kotlin.ranges.RangesKt.downTo(start, end);
    }

    /**
     * Finds the index of the named result column in the statement; throws IllegalArgumentException
     * when no column has that name.
     */
    public static int R(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * Returns 0..size-1; an empty collection gives the empty range 0..-1.
     */
    public static kotlin.ranges.IntRange S(Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange S(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange S(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    /**
     * Returns 0..length-1; an empty text gives an empty range.
     */
    public static kotlin.ranges.IntRange S(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static kotlin.ranges.IntRange S(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(long[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(float[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(double[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange S(char[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /**
     * Returns size minus one, so an empty list gives -1.
     */
    public static <T> int U(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int U(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    /**
     * Draws a Material 3 Button. It passes null in the ninth argument position and sets bit 256 (1
     * << 8) in defaults, so Button uses its own default there instead of the null. The caller's
     * changed mask passes through as given.
     */
    public static void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults | 256);
    }

    /**
     * Draws a Material 3 IconButton. The null sits in the sixth argument position, and bit 32 (1
     * << 5) in defaults tells the callee to use its own default for it.
     */
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults | 32);
    }

    /**
     * Draws a FilledTonalButton. Nulls fill the seventh and ninth positions, and bits 64 (1 << 6)
     * and 256 (1 << 8) mark both as defaulted. Example: a caller's defaults of 2 becomes 2 | 64 |
     * 256 = 322.
     */
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content, composer, changed, defaults | 64 | 256);
    }

    /**
     * Returns a read-only list holding only element.
     */
    public static <T> List<T> c0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Same clamping as A.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double coerceIn(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Draws an OutlinedButton. Nulls in the sixth and ninth positions are marked defaulted by bits
     * 32 and 256, while the caller's border goes in the seventh.
     */
    public static void d(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content, composer, changed, defaults | 32 | 256);
    }

    /**
     * Returns a read-only list of the given elements, nulls kept.
     */
    public static <T> List<T> d0(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Returns an empty list when element is null, otherwise a one-element list.
     */
    public static <T> List<T> e0(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    /**
     * Skips null elements: listOfNotNull(a, null, b) gives [a, b].
     */
    public static <T> List<T> f0(T... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    /**
     * Each long packs two floats: the high 32 bits hold the first and the low 32 bits the second,
     * both read with Float.intBitsToFloat. offset supplies left and top, and size supplies width
     * and height, which are added to reach right and bottom. Example: offset (10, 20) and size
     * (30, 40) give Rect(10, 20, 40, 60).
     */
    public static androidx.compose.ui.geometry.Rect g(long offset, long size) {
        // The shift brings the high 32 bits down, and the int cast keeps them as raw float bits.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        // The int cast alone keeps the low 32 bits.
        float top = Float.intBitsToFloat((int) offset);
        return new androidx.compose.ui.geometry.Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /**
     * Draws a TextButton. Nulls fill the sixth, seventh and ninth positions, and bits 32, 64 and
     * 256 mark each of them as defaulted.
     */
    public static void g(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer, changed, defaults | 32 | 64 | 256);
    }

    /**
     * Returns a new mutable ArrayList of the elements.
     */
    public static <T> ArrayList<T> g0(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /**
     * Builds a Bundle from key-value pairs; each value's runtime type decides how it is stored,
     * and a type Bundle cannot hold throws IllegalArgumentException.
     */
    public static android.os.Bundle i(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /**
     * Uses only the matcher's pattern: it builds a new Kotlin Regex from it and searches input
     * from index from. Returns null when nothing matches at or after that index. The matcher's own
     * position and input play no part, and a from outside 0..input.length throws
     * IndexOutOfBoundsException.
     */
    public static kotlin.text.MatchResult i(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }

    /**
     * Accepts only 0 <= index < size; j(3, 3) throws, because an index equal to size is past the
     * end.
     */
    public static void j(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks bounds before order. Example: l(5, 2, 10) passes the bounds test and then throws
     * IllegalArgumentException, while l(-1, 2, 10) throws IndexOutOfBoundsException first. Equal
     * indices pass, since they describe an empty range.
     */
    public static void l(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Same as g0: a new mutable ArrayList of the elements.
     */
    public static <T> ArrayList<T> n(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /**
     * Binary search over the whole array, which must already be sorted ascending. A miss returns
     * -(insertion point + 1). Example: searching 4 in [1, 3, 5] returns -3.
     */
    public static int o(int[] array, int element) {
        return kotlin.collections.ArraysKt.binarySearch(array, element, 0, array.length);
    }

    /**
     * Collects the flow as Compose State in the empty coroutine context; changed and defaults are
     * both 0, so no argument is treated as defaulted.
     */
    public static <T> androidx.compose.runtime.State<T> o(kotlinx.coroutines.flow.StateFlow<? extends T> flow, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /**
     * Same search rule over a list sorted in natural order: the found index, or -(insertion point
     * + 1) on a miss.
     */
    public static <T extends Comparable<? super T>> int o(List<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    /**
     * Finishes a list made by N and returns it read-only; later additions throw
     * UnsupportedOperationException.
     */
    public static <E> List<E> p(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /**
     * Re-steps a progression, keeping its direction. Example: 0..10 with step 3 yields 0, 3, 6, 9.
     * A step that is not positive throws IllegalArgumentException.
     */
    public static kotlin.ranges.IntProgression q0(kotlin.ranges.IntProgression progression, int step) {
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    /**
     * Same as the other q0, with the arguments swapped.
     */
    public static kotlin.ranges.IntProgression q0(int step, kotlin.ranges.IntProgression progression) {
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    /**
     * Raises value to at least bound by returning the larger of the two: s(-2, 0) gives 0 and s(4,
     * 0) gives 4.
     */
    public static int s(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long s(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float s(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double s(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    /**
     * Throws ArithmeticException, so the call never returns normally.
     */
    public static void s0() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /**
     * Same lower bound as s.
     */
    public static int t(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long t(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float t(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double t(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    /**
     * Throws ArithmeticException, so the call never returns normally.
     */
    public static void t0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Same lower bound as s.
     */
    public static int u(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long u(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float u(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double u(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    /**
     * Rethrows the exception held by a failure value from H or createFailure; any other value
     * passes without effect.
     */
    public static void u0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Same lower bound as s.
     */
    public static int v(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static long v(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static float v(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    public static double v(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, bound);
    }

    /**
     * Builds a half-open range with end excluded; v0(3, 3) is empty.
     */
    public static kotlin.ranges.IntRange v0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /**
     * Long form of v0: end is excluded, so w0(0, 3) covers 0, 1 and 2.
     */
    public static kotlin.ranges.LongRange w0(long start, long end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /**
     * Same cap as B: the smaller of value and bound.
     */
    public static int x(int value, int bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static long x(long value, long bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static float x(float value, float bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    public static double x(double value, double bound) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, bound);
    }

    /**
     * Looks up or creates the view model of modelClass in owner's store, using factory and extras.
     * The key is passed as null and no defaults bit is set, so every argument is used exactly as
     * given.
     */
    public static <VM extends androidx.lifecycle.ViewModel> VM x0(kotlin.reflect.KClass<VM> modelClass, androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /**
     * Same clamping as A.
     */
    public static int y(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long y(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float y(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double y(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * Same clamping as A, including the IllegalArgumentException when the minimum exceeds the
     * maximum.
     */
    public static int z(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long z(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float z(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static double z(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
