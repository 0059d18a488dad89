/*
 * Builds read-only lists through the Kotlin standard library and hands a modifier to Compose's
 * materializeModifier for the given composer.
 */
package util;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ComposeHelpers {

    private ComposeHelpers() {
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // materializeModifier expands composed modifier elements using the composer, so this must
        // be called while that composer is composing.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
