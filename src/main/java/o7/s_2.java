/*
 * Static forwarders to Kotlin collection, range, result and regex functions and to two Compose
 * calls. The overloads of r and u cover lists, arrays and text, and j with d form a list-builder
 * pair: create with j, add, then finish with d.
 */
package o7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class s_2 {

    private s_2() {
    }

    public static androidx.compose.ui.Modifier B(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Same as b: a new mutable ArrayList holding the elements in order.
     */
    public static <T> ArrayList<T> C(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /**
     * Always throws ArithmeticException; M reports a count overflow and N an index overflow.
     */
    public static void M() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void N() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Rethrows the wrapped exception when result is a failure made by h; any other value returns
     * normally.
     */
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Only the matcher's pattern is used, and its region and position are ignored. The search
     * starts at from in input and gives null when nothing matches.
     */
    public static kotlin.text.MatchResult a(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }

    public static <T> ArrayList<T> b(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /**
     * After this call the list is read-only, so further adds to it throw
     * UnsupportedOperationException.
     */
    public static <E> List<E> d(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    public static androidx.compose.runtime.State<Boolean> e(androidx.compose.foundation.interaction.InteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composer, changed);
    }

    public static Object h(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> j() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /**
     * Indices from 0 to size - 1, so an empty collection gives the empty range 0..-1.
     */
    public static kotlin.ranges.IntRange r(Collection<?> items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }

    public static <T> kotlin.ranges.IntRange r(T[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange r(byte[] items) {
        return kotlin.collections.ArraysKt.getIndices(items);
    }

    public static kotlin.ranges.IntRange r(CharSequence text) {
        return kotlin.text.StringsKt.getIndices(text);
    }

    public static kotlin.ranges.IntRange r(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange r(long[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange r(float[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange r(double[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    public static kotlin.ranges.IntRange r(char[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /**
     * size - 1, so an empty list gives -1.
     */
    public static <T> int u(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int u(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static <T> List<T> w(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> x(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * A null element gives an empty list; any other element gives a one-element list.
     */
    public static <T> List<T> y(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
