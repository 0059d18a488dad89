package app.viewer3;

import geom.Intrinsics;
import runtime.LocalKey;

/**
 * Holds a composition-local key with its default provider, plus the conversion from EditorState.
 */
public abstract class ViewerDefaults {
    public static final LocalKey defaultLocal;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(27);
        defaultLocal = new LocalKey(provider);
    }

    public static final LocalKey getDefaultLocal() {
        return defaultLocal;
    }

    /**
     * Combines the draft from CacheUtils.toDraft with the state's effective kind, renderer
     * selection generation and discard tick. A null state throws.
     */
    public static final ViewerPendingInputOwner toViewerState(EditorState editorState) {
        Intrinsics.checkNotNullParameter(editorState, "<this>");
        return new ViewerPendingInputOwner(CacheUtils.toDraft(editorState), editorState.effectiveKind, editorState.rendererSelectionGeneration, editorState.discardTick);
    }
}
