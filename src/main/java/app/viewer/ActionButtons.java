package app.viewer;

import app.document4.DocumentUtils;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.util.MiscUtils;
import document.render.DocumentEditor;
import icons.FileUtilsKt;
import odf.DeferredTask;

/**
 * Two-argument composable callback. Mode 0 delegates to editorActions, and mode 1 draws the undo,
 * redo and cancel icons.
 */
public final class ActionButtons implements ke.e_2 {
    public final int mode;
    public final DocumentEditor state;
    public final ke.a_2 onSave;
    public final ke.a_2 onCancel;

    // The int only selects this constructor; it is not stored.
    public ActionButtons(DocumentEditor state, ke.a_2 onSave, ke.a_2 onCancel, int variant) {
        this.mode = 0;
        this.state = state;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    public ActionButtons(DocumentEditor state, ke.a_2 onSave, ke.a_2 onCancel) {
        this.mode = 1;
        this.state = state;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object m(Object composerValue, Object changedValue) {
        f1.i0_2 composer = (f1.i0_2) composerValue;
        int changed = ((Integer) changedValue).intValue();
        switch (this.mode) {
            case 0:
                // The changed value is not used in mode 0.
                BitmapCacheKt.editorActions(this.state, this.onSave, this.onCancel, composer, f1.r_2.T(9));
                return ud.o_2.a;
            default:
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    i2.f_2 undoIcon = DocumentUtils.getUndoIcon();
                    String undoLabel = LocalizedStrings.resolve(AccessibilityStrings.undo, new Object[0], composer);
                    DocumentEditor editor = this.state;
                    // Undo and redo enablement is read from the editor on every pass, so it
                    // follows the current history.
                    boolean canUndo = editor.canUndo();
                    ke.a_2 onSave = this.onSave;
                    boolean undoChanged = composer.h(onSave) | composer.j(editor);
                    Object undoAction = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    // The undo and redo actions depend on the same inputs, onSave and the editor,
                    // but use separate slots and DeferredAction modes 8 and 9. Reordering these
                    // remembers would swap the cached actions.
                    if (undoChanged || undoAction == empty) {
                        undoAction = new DeferredAction(editor, onSave, 8);
                        composer.q0(undoAction);
                    }
                    EventSectionKt.actionIcon(undoIcon, undoLabel, canUndo, null, true, (ke.a_2) undoAction, composer, 24576, 8);
                    i2.f_2 redoIcon = MiscUtils.getRedoIcon();
                    String redoLabel = LocalizedStrings.resolve(AccessibilityStrings.redo, new Object[0], composer);
                    boolean canRedo = editor.canRedo();
                    boolean redoChanged = composer.h(onSave) | composer.j(editor);
                    Object redoAction = composer.T();
                    if (redoChanged || redoAction == empty) {
                        redoAction = new DeferredAction(editor, onSave, 9);
                        composer.q0(redoAction);
                    }
                    EventSectionKt.actionIcon(redoIcon, redoLabel, canRedo, null, true, (ke.a_2) redoAction, composer, 24576, 8);
                    i2.f_2 cancelIcon = FileUtilsKt.getCancelIcon();
                    String cancelLabel = LocalizedStrings.resolve(ActionKeys.cancel, new Object[0], composer);
                    ke.a_2 onCancel = this.onCancel;
                    // The cancel action depends only on onCancel, so editor changes never rebuild
                    // it.
                    boolean cancelChanged = composer.h(onCancel);
                    Object cancelAction = composer.T();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new DeferredTask(23, onCancel);
                        composer.q0(cancelAction);
                    }
                    EventSectionKt.actionIcon(cancelIcon, cancelLabel, false, null, true, (ke.a_2) cancelAction, composer, 24576, 12);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
        }
    }
}
