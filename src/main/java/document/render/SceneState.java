/*
 * Holds Compose state for a DocumentScene: a packed size, the current page view, a selection, a
 * selection set, text, and pressed and hovered flags. Each value lives in its own MutableState, so
 * composition that reads it recomposes when it changes, and the getters unwrap the values with
 * casts.
 */
package document.render;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeKt;
import scene.DocumentScene;
import scene.ScenePage;
import unit.PackedSize;

public final class SceneState {
    public final DocumentScene scene;
    public final MutableState offsetState;
    public final MutableState pageState;
    public final MutableState selectionState;
    public final MutableState selectionSet;
    public final MutableState textState;
    public final MutableState pressedState;
    public final MutableState hoveredState;

    public SceneState(DocumentScene documentScene) {
        Intrinsics.checkNotNullParameter(documentScene, "scene");
        this.scene = documentScene;
        long one = 1;
        // Packs 1 into both halves of the value.
        this.offsetState = RuntimeKt.mutableStateOf(new PackedSize(one & 0xffffffffL | one << 32));
        // The first page view is created with arguments 1 and 1, in line with the packed value
        // above.
        this.pageState = RuntimeKt.mutableStateOf(documentScene.createView(1, 1));
        // There is no selection at start.
        this.selectionState = RuntimeKt.mutableStateOf(null);
        // The selection set starts from the scene source's current selection.
        this.selectionSet = RuntimeKt.mutableStateOf(documentScene.source.selection);
        this.textState = RuntimeKt.mutableStateOf("");
        Boolean initial = Boolean.FALSE;
        this.pressedState = RuntimeKt.mutableStateOf(initial);
        this.hoveredState = RuntimeKt.mutableStateOf(initial);
    }

    public final long getOffset() {
        // Returns the raw packed long; callers split the two 32-bit halves themselves.
        return ((PackedSize) this.offsetState.getValue()).packedValue;
    }

    public final Set getSelectionSet() {
        return (Set) this.selectionSet.getValue();
    }

    public final String getText() {
        return (String) this.textState.getValue();
    }

    public final ScenePage getPage() {
        return (ScenePage) this.pageState.getValue();
    }
}
