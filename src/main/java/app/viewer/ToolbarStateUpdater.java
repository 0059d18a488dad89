/*
 * Recomputes two flags on an editor state holder from the pending page lists and from any
 * in-progress text edit. The selected item is an ODP or PPTX edit target depending on mode. It
 * counts as edited when it is present and its initialText differs from the current text held in
 * searchState. isBusy becomes true when pendingAdds is non-empty or the text is edited; isDirty
 * becomes true only when pendingRemoves is non-empty and there is no edit. A null toolbar leaves
 * both flags untouched.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import geom2.Unit;
import pages.PageList;
import androidx.compose.runtime.MutableState;
import snapshot.Resolver;

public final class ToolbarStateUpdater implements Function0 {
    public final PageList pendingAdds;
    public final PageList pendingRemoves;
    public final EditorStateHolder toolbar;
    public final MutableState searchState;
    public final MutableState selectedItem;
    /**
     * With 0 the selection is cast to OdpEditTarget and with any other value to PptxEditTarget, so
     * the state must hold the matching type.
     */
    public final int mode;

    public ToolbarStateUpdater(EditorStateHolder toolbar, PageList pendingAdds, PageList pendingRemoves, MutableState selectedItem, MutableState searchState, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
        this.pendingAdds = pendingAdds;
        this.pendingRemoves = pendingRemoves;
        this.selectedItem = selectedItem;
        this.searchState = searchState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean edited;
        boolean busy;
        // mode 0 handles ODP edit targets, other modes PPTX edit targets
        switch (this.mode) {
            case 0:
                OdpEditTarget odpEditTarget = (OdpEditTarget) this.selectedItem.getValue();
                boolean dirty = false;
                // A null target counts as unedited; Intrinsics.areEqual compares the two texts and
                // accepts nulls on either side.
                if (odpEditTarget == null || Intrinsics.areEqual(((Resolver) this.searchState.getValue()).content.text, odpEditTarget.initialText)) {
                    edited = false;
                } else {
                    edited = true;
                }
                EditorStateHolder editorStateHolder = this.toolbar;
                if (editorStateHolder != null) {
                    // For example, with no pending adds and unchanged text, busy is false, while a
                    // single pending add makes it true whatever the text.
                    if (this.pendingAdds.isEmpty() && !edited) {
                        busy = false;
                    } else {
                        busy = true;
                    }
                    editorStateHolder.isBusy.setValue(Boolean.valueOf(busy));
                }
                if (editorStateHolder != null) {
                    // For example, pending removes together with an edited text leave dirty false,
                    // because a text edit suppresses the dirty flag.
                    if (!this.pendingRemoves.isEmpty() && !edited) {
                        dirty = true;
                    }
                    editorStateHolder.isDirty.setValue(Boolean.valueOf(dirty));
                }
                return Unit.INSTANCE;
            default:
                PptxEditTarget pptxEditTarget = (PptxEditTarget) this.selectedItem.getValue();
                boolean pptxEdited = false;
                if (pptxEditTarget != null && !Intrinsics.areEqual(((Resolver) this.searchState.getValue()).content.text, pptxEditTarget.initialText)) {
                    pptxEdited = true;
                }
                // flag is assigned on every path before each setValue, so reusing it for both
                // isBusy and isDirty carries no value over between them.
                boolean flag;
                EditorStateHolder editorStateHolder2 = this.toolbar;
                if (editorStateHolder2 != null) {
                    if (this.pendingAdds.isEmpty() && !pptxEdited) {
                        flag = false;
                    } else {
                        flag = true;
                    }
                    editorStateHolder2.isBusy.setValue(Boolean.valueOf(flag));
                }
                if (editorStateHolder2 != null) {
                    if (!this.pendingRemoves.isEmpty() && !pptxEdited) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    editorStateHolder2.isDirty.setValue(Boolean.valueOf(flag));
                }
                return Unit.INSTANCE;
        }
    }
}
