/*
 * Builds an ArrayList from varargs and passes modifier materialization on to Jetpack Compose,
 * keeping no state of its own.
 */
package collections;

import java.util.ArrayList;

/** Static helpers handing on to the Kotlin standard library. */
public final class ComposeUtilsKt2 {

    private ComposeUtilsKt2() {
    }

    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /**
     * Passes the current composer so that Compose can resolve composed modifier elements within
     * the composition.
     */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
