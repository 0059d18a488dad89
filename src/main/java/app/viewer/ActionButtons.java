/*
 * Composable content for an editor's action row, called by Compose with a Composer and a change
 * mask. The constructor used fixes mode: mode 0 hands the editor and both callbacks to
 * BitmapCacheKt.editorActions, while mode 1 draws undo, redo and cancel icons itself. Each icon's
 * click lambda is kept in the composer's remembered slots and rebuilt only when its inputs change,
 * so recomposition reuses the same instances.
 */
package app.viewer;

import app.document4.DocumentUtils;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.util.MiscUtils;
import document.render.DocumentEditor;
import icons.FileUtilsKt;
import odf.DeferredTask;

public final class ActionButtons implements kotlin.jvm.functions.Function2 {
    /**
     * Either 0 or 1, set by the constructor; invoke runs the inline icon row for 1 through its
     * default branch.
     */
    public final int mode;
    public final DocumentEditor state;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;

    // The int only selects this constructor; it is not stored.
    public ActionButtons(DocumentEditor state, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, int variant) {
        this.mode = 0;
        this.state = state;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    /**
     * This three-argument form selects mode 1, the branch that builds the icon row inline.
     */
    public ActionButtons(DocumentEditor state, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel) {
        this.mode = 1;
        this.state = state;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = ((Integer) changedValue).intValue();
        switch (this.mode) {
            case 0:
                // Mode 0 ignores the incoming change mask and passes its own fixed flags value
                // instead.
                BitmapCacheKt.editorActions(this.state, this.onSave, this.onCancel, composer, f1.r_2.T(9));
                return ud.o_2.a;
            default:
                // When the low two bits of changed equal 2, the composer may skip the body and
                // jump straight to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector undoIcon = DocumentUtils.getUndoIcon();
                    String undoLabel = LocalizedStrings.resolve(AccessibilityStrings.undo, new Object[0], composer);
                    DocumentEditor editor = this.state;
                    boolean canUndo = editor.canUndo();
                    kotlin.jvm.functions.Function0 onSave = this.onSave;
                    // The undo lambda depends on onSave and the editor; a change to either, or a
                    // slot holding the empty value, stores a new DeferredAction with code 8.
                    boolean undoChanged = composer.changed(onSave) | composer.changedInstance(editor);
                    Object undoAction = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (undoChanged || undoAction == empty) {
                        undoAction = new DeferredAction(editor, onSave, 8);
                        composer.updateRememberedValue(undoAction);
                    }
                    // canUndo is passed as read during this composition; remembered slots are read
                    // in call order, so undo, redo and cancel must keep this sequence.
                    EventSectionKt.actionIcon(undoIcon, undoLabel, canUndo, null, true, (kotlin.jvm.functions.Function0) undoAction, composer, 24576, 8);
                    androidx.compose.ui.graphics.vector.ImageVector redoIcon = MiscUtils.getRedoIcon();
                    String redoLabel = LocalizedStrings.resolve(AccessibilityStrings.redo, new Object[0], composer);
                    boolean canRedo = editor.canRedo();
                    // Same rebuild rule as undo but with code 9; this slot comes right after the
                    // undo slot.
                    boolean redoChanged = composer.changed(onSave) | composer.changedInstance(editor);
                    Object redoAction = composer.rememberedValue();
                    if (redoChanged || redoAction == empty) {
                        redoAction = new DeferredAction(editor, onSave, 9);
                        composer.updateRememberedValue(redoAction);
                    }
                    EventSectionKt.actionIcon(redoIcon, redoLabel, canRedo, null, true, (kotlin.jvm.functions.Function0) redoAction, composer, 24576, 8);
                    androidx.compose.ui.graphics.vector.ImageVector cancelIcon = FileUtilsKt.getCancelIcon();
                    String cancelLabel = LocalizedStrings.resolve(ActionKeys.cancel, new Object[0], composer);
                    kotlin.jvm.functions.Function0 onCancel = this.onCancel;
                    // Cancel depends only on onCancel, so editor changes never rebuild it;
                    // DeferredTask with code 23 wraps the callback.
                    boolean cancelChanged = composer.changed(onCancel);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new DeferredTask(23, onCancel);
                        composer.updateRememberedValue(cancelAction);
                    }
                    EventSectionKt.actionIcon(cancelIcon, cancelLabel, false, null, true, (kotlin.jvm.functions.Function0) cancelAction, composer, 24576, 12);
                } else {
                    // Skipping leaves the icons emitted on the previous pass in place.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
