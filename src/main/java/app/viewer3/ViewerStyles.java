/*
 * Holds the composition local sharedState, created in the static initializer with structural
 * equality and a kind-21 LocalProvider as its default factory.
 */
package app.viewer3;

import runtime.LocalAppTheme;

public abstract class ViewerStyles {
    public static final androidx.compose.runtime.ProvidableCompositionLocal sharedState;

    static {
        LocalProvider provider = new LocalProvider(21);
        sharedState = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), provider);
    }
}
