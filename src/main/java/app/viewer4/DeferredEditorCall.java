/*
 * Captures a block layout, an editor, a viewer intent, an index range and two Compose states, so
 * that a no-argument callback can later hand all of them to DocumentInsertKt.createPreviewState
 * and return what that call produces.
 */
package app.viewer4;

import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.document2.ViewerIntent;
import androidx.compose.runtime.MutableState;

public final class DeferredEditorCall implements kotlin.jvm.functions.Function0 {
    public final BlockLayout blockLayout;
    public final DocumentEditor editor;
    public final ViewerIntent intent;
    public final int startIndex;
    public final int endIndex;
    public final MutableState contentState;
    public final MutableState previewState;

    public DeferredEditorCall(BlockLayout blockLayout, DocumentEditor documentEditor, ViewerIntent viewerIntent, int i, int i2, MutableState mutableState, MutableState mutableState2) {
        this.blockLayout = blockLayout;
        this.editor = documentEditor;
        this.intent = viewerIntent;
        this.startIndex = i;
        this.endIndex = i2;
        this.contentState = mutableState;
        this.previewState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Nothing is computed here. The values fixed at construction are forwarded in the same
        // order on every call.
        return DocumentInsertKt.createPreviewState(this.blockLayout, this.editor, this.intent, this.startIndex, this.endIndex, this.contentState, this.previewState);
    }
}
