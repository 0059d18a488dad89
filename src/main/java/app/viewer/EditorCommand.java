/*
 * Turns one DocumentEditor operation into a no-argument callback, picked by caseId. Most cases
 * call a single editor method and return Unit. Cases 15 and 20 return the selection's minimum or
 * maximum, and cases 21 and above return the result of moveToListItem, so each caller must pair
 * the caseId with the result it expects.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import document.render.DocumentEditor;
import document.render.FlaggedSize;
import document.render.RangeBounds;
import document.render.TextLayoutInfo;
import docx.model.NumberingKind;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import ooxml.Alignment;

public final class EditorCommand implements Function0 {
    /**
     * Any value of 22 or more reaches the default branch, moveToListItem(true).
     */
    public final int caseId;
    public final DocumentEditor editor;

    public EditorCommand(DocumentEditor documentEditor, int i) {
        this.caseId = i;
        this.editor = documentEditor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                DocumentEditor documentEditor = this.editor;
                // Acts only when the last edit can be merged and a pending-edit callback is set;
                // otherwise nothing changes.
                if (documentEditor.canMergeLastEdit() && documentEditor.onPendingEdit != null) {
                    // deferredText and lastEdit are set before undoEdit runs, so undoEdit sees the
                    // pasted text as deferred and no last edit.
                    documentEditor.deferredText = documentEditor.pastedText;
                    documentEditor.lastEdit = null;
                    documentEditor.undoEdit();
                }
                return Unit.INSTANCE;
            case 1:
                this.editor.setParagraphStyle(NumberingKind.Numbered);
                return Unit.INSTANCE;
            case 2:
                this.editor.applyStyle(Alignment.Center);
                return Unit.INSTANCE;
            case 3:
                this.editor.setParagraphStyle(NumberingKind.Bullet);
                return Unit.INSTANCE;
            case 4:
                this.editor.setBackgroundColor(null);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 8 change the font size by one step, down here and up in case 8.
                this.editor.changeFontSize(-1);
                return Unit.INSTANCE;
            case 6:
                this.editor.applyStyle(Alignment.Justify);
                return Unit.INSTANCE;
            case 7:
                this.editor.applyStyle(Alignment.Right);
                return Unit.INSTANCE;
            case 8:
                this.editor.changeFontSize(1);
                return Unit.INSTANCE;
            case 9:
                this.editor.applyStyle(Alignment.Left);
                return Unit.INSTANCE;
            case 10:
                DocumentEditor documentEditor2 = this.editor;
                TextLayoutInfo cellAtCaret = documentEditor2.getCellAtCaret();
                // With no table cell at the caret the command does nothing; otherwise it submits
                // one FlaggedSize op for that cell's layout id, with true here and false in case
                // 13.
                if (cellAtCaret != null) {
                    DocumentEditor.submitOps(documentEditor2, ComposeUtilsKt.singletonListOf(new FlaggedSize(cellAtCaret.layoutId(), true)), null, false, 12);
                }
                return Unit.INSTANCE;
            case 11:
                this.editor.setParagraphFlag(false);
                return Unit.INSTANCE;
            case 12:
                this.editor.setParagraphStyle(NumberingKind.None);
                return Unit.INSTANCE;
            case 13:
                DocumentEditor documentEditor3 = this.editor;
                TextLayoutInfo cellAtCaret2 = documentEditor3.getCellAtCaret();
                if (cellAtCaret2 != null) {
                    DocumentEditor.submitOps(documentEditor3, ComposeUtilsKt.singletonListOf(new FlaggedSize(cellAtCaret2.layoutId(), false)), null, false, 12);
                }
                return Unit.INSTANCE;
            case 14:
                this.editor.setParagraphFlag(true);
                return Unit.INSTANCE;
            case 15:
                // Returns null when there is no selection, so callers of cases 15 and 20 must
                // accept null.
                RangeBounds selection = this.editor.getSelection();
                return selection != null ? selection.minimum() : null;
            case 16:
                this.editor.toggleBold();
                return Unit.INSTANCE;
            case 17:
                this.editor.toggleItalic();
                return Unit.INSTANCE;
            case 18:
                this.editor.toggleStrikethrough();
                return Unit.INSTANCE;
            case 19:
                this.editor.selectAll();
                return Unit.INSTANCE;
            case 20:
                RangeBounds selection2 = this.editor.getSelection();
                return selection2 != null ? selection2.maximum() : null;
            case 21:
                // Case 21 and the default both move between list items, with false and true
                // respectively, and pass the editor's return value through.
                return this.editor.moveToListItem(false);
            default:
                return this.editor.moveToListItem(true);
        }
    }
}
