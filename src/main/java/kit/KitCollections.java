/*
 * Each method forwards one call to the Kotlin standard library or to Compose UI. createListBuilder
 * and build belong together: create the builder, add elements, then call build.
 */
package kit;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class KitCollections {

    private KitCollections() {
    }

    /**
     * The argument must come from createListBuilder; the call finishes that builder and returns it
     * as a read-only list.
     */
    public static <E> List<E> build(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /**
     * Wraps exception as a kotlin.Result.Failure, the raw form of a failed Result.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> createListBuilder() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Returns text1 as a new string; a null text1 yields "null", as StringBuilder appends it that
     * way.
     */
    public static String listOfSingle(String text1) {
        return new StringBuilder()
                .append(text1)
                .toString();
    }
}
