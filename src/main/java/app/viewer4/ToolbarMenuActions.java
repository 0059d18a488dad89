/*
 * Composable content for a document editor's toolbar. The three-argument constructor builds the
 * variant that draws undo, redo and find-replace buttons. The four-argument constructor builds the
 * variant that hands the editor and both callbacks to RibbonUi.searchToolbar, whatever value its
 * last argument has. In the button variant, each click action is kept in the composer's remembered
 * slots and rebuilt only when its inputs change, so the buttons receive the same objects across
 * recompositions that don't affect them.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import callbacks.CallbackAdapter;
import docx.XmlReaderKt;
import app.docx.DocumentEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import lang.Unit;
import app.office2.OfficeDocument;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;

public final class ToolbarMenuActions implements Function2 {
    public final DocumentEditor viewModel;
    public final Function0 onUndo;
    public final Function0 onFind;

    // 0 draws the undo/redo/find buttons, 1 re-enters the search toolbar.
    public final int kind;

    public ToolbarMenuActions(DocumentEditor viewModel, Function0 onUndo, Function0 onFind) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.onUndo = onUndo;
        this.onFind = onFind;
    }

    public ToolbarMenuActions(DocumentEditor viewModel, Function0 onUndo, Function0 onFind, int variant) {
        // variant is not stored; calling this overload is what selects kind 1.
        this.kind = 1;
        this.viewModel = viewModel;
        this.onUndo = onUndo;
        this.onFind = onFind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // When no input changed and no recomposition is forced, the whole body is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector undoIcon = OfficeDocument.getUndoIcon();
                    String undoLabel = ViewerUtils.getStringRes(R.string.a11y_undo, composer);
                    DocumentEditor documentEditor = this.viewModel;
                    // hasUndo and hasRedo are read on every composition and passed directly to the
                    // buttons as the third argument, without being remembered.
                    boolean hasUndo = documentEditor.hasUndo();
                    Function0 noArgFunction = this.onUndo;
                    // The non-short-circuit | makes both change checks run every time. Each check
                    // reads its own slot, so skipping one with || would shift the slots read after
                    // it.
                    boolean undoChanged = composer.changed(noArgFunction) | composer.changedInstance(documentEditor);
                    // Remembered values are read in call order, so the undo, redo and find slots
                    // must keep this order across recompositions.
                    Object undoAction = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // The action is rebuilt on the first composition, when the slot is empty, or
                    // when the callback or the editor instance has changed.
                    if (undoChanged || undoAction == empty) {
                        undoAction = new ActionRunner(documentEditor, noArgFunction, 8);
                        composer.updateRememberedValue(undoAction);
                    }
                    ToolbarButtons.toolbarButton(undoIcon, undoLabel, hasUndo, null, true, (Function0) undoAction, composer, 24576, 8);
                    ImageVector redoIcon = XmlReaderKt.getRedoIcon();
                    String redoLabel = ViewerUtils.getStringRes(R.string.a11y_redo, composer);
                    boolean hasRedo = documentEditor.hasRedo();
                    boolean redoChanged = composer.changed(noArgFunction) | composer.changedInstance(documentEditor);
                    Object redoAction = composer.rememberedValue();
                    if (redoChanged || redoAction == empty) {
                        redoAction = new ActionRunner(documentEditor, noArgFunction, 9);
                        composer.updateRememberedValue(redoAction);
                    }
                    ToolbarButtons.toolbarButton(redoIcon, redoLabel, hasRedo, null, true, (Function0) redoAction, composer, 24576, 8);
                    ImageVector findIcon = XmlReaderKt.getFindReplaceIcon();
                    String findLabel = ViewerUtils.getStringRes(R.string.ui_find_replace, composer);
                    Function0 findFunction = this.onFind;
                    // The find action depends only on onFind, so only onFind is checked.
                    boolean findChanged = composer.changed(findFunction);
                    Object findAction = composer.rememberedValue();
                    if (findChanged || findAction == empty) {
                        findAction = new CallbackAdapter(27, findFunction);
                        composer.updateRememberedValue(findAction);
                    }
                    ToolbarButtons.toolbarButton(findIcon, findLabel, false, null, true, (Function0) findAction, composer, 24576, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked; fixed changed flags are passed on
                // instead.
                int changedFlags = ComposerKt.updateChangedFlags(9);
                RibbonUi.searchToolbar(this.viewModel, this.onUndo, this.onFind, composer2, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
