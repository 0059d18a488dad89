/*
 * Exposes one composition local, created once at class load with a structural equality policy and
 * a default provider, and converts a ReadyState into a ViewerPendingInputOwner.
 */
package app.viewer3;

import geom.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds a composition-local key with its default provider, plus the conversion from ReadyState.
 */
public abstract class ViewerDefaults {
    public static final ProvidableCompositionLocal defaultLocal;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(27);
        defaultLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), provider);
    }

    public static final ProvidableCompositionLocal getDefaultLocal() {
        return defaultLocal;
    }

    public static final ViewerPendingInputOwner toViewerState(ReadyState editorState) {
        Intrinsics.checkNotNullParameter(editorState, "<this>");
        // The draft is built by CacheUtils.toDraft, while the kind, renderer selection generation
        // and discard tick are passed across as they stand.
        return new ViewerPendingInputOwner(CacheUtils.toDraft(editorState), editorState.effectiveKind, editorState.rendererSelectionGeneration, editorState.discardTick);
    }
}
