/*
 * Packs many editor commands into one Function0: the integer action code fixed at construction
 * selects which DocumentEditor call invoke() makes. Command codes return Unit.INSTANCE. Codes 2
 * and 7 instead return the upper or lower bound of the current selection, or null when there is no
 * selection, and codes 0 and 1 return whatever moveToMatch returns.
 */
package app.docx;

import docx.ListKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ooxml.ParagraphAlignment;

public final class DocxEditorAction implements Function0 {
    /**
     * Codes 0 to 21 have their own branch; any other value falls into the default undo branch
     * instead of failing.
     */
    public final int action;
    public final DocumentEditor editor;

    public DocxEditorAction(DocumentEditor documentEditor, int action) {
        this.action = action;
        this.editor = documentEditor;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                // Codes 0 and 1 differ only in the boolean handed to moveToMatch.
                return editor.moveToMatch(false);
            case 1:
                return editor.moveToMatch(true);
            case 2: {
                Interval selection = editor.getSelection();
                return selection != null ? selection.max() : null;
            }
            case 3: {
                editor.insertSpecialObject();
                return Unit.INSTANCE;
            }
            case 4: {
                editor.insertFieldCode();
                return Unit.INSTANCE;
            }
            case 5: {
                editor.toggleSuperscript();
                return Unit.INSTANCE;
            }
            case 6: {
                editor.selectAll();
                return Unit.INSTANCE;
            }
            case 7: {
                Interval selection = editor.getSelection();
                return selection != null ? selection.min() : null;
            }
            case 8: {
                // Codes 8, 9 and 16 set list kind None, Numbered and Bullet; 10, 11, 17 and 18 set
                // Center, Right, Left and Justify; 12 and 19 call applyListChange with false and
                // true; 13 and 15 change font size by +1 and -1.
                editor.applyListStyle(ListKind.None);
                return Unit.INSTANCE;
            }
            case 9: {
                editor.applyListStyle(ListKind.Numbered);
                return Unit.INSTANCE;
            }
            case 10: {
                editor.applyTextProperties(ParagraphAlignment.Center);
                return Unit.INSTANCE;
            }
            case 11: {
                editor.applyTextProperties(ParagraphAlignment.Right);
                return Unit.INSTANCE;
            }
            case 12: {
                editor.applyListChange(false);
                return Unit.INSTANCE;
            }
            case 13: {
                editor.adjustFontSize(1);
                return Unit.INSTANCE;
            }
            case 14: {
                editor.applyHexColor(null);
                return Unit.INSTANCE;
            }
            case 15: {
                editor.adjustFontSize(-1);
                return Unit.INSTANCE;
            }
            case 16: {
                editor.applyListStyle(ListKind.Bullet);
                return Unit.INSTANCE;
            }
            case 17: {
                editor.applyTextProperties(ParagraphAlignment.Left);
                return Unit.INSTANCE;
            }
            case 18: {
                editor.applyTextProperties(ParagraphAlignment.Justify);
                return Unit.INSTANCE;
            }
            case 19: {
                editor.applyListChange(true);
                return Unit.INSTANCE;
            }
            case 20: {
                // requireCell may yield null, and then nothing is applied but Unit is still
                // returned. Otherwise a ListLevelInfo built from the cell's start line is passed
                // through w7.u_2.c0 and applied; codes 20 and 21 differ only in the boolean given
                // to ListLevelInfo.
                TextLayoutInfo cellInfo = editor.requireCell();
                if (cellInfo != null) {
                    editor.applyOperations(w7.u_2.c0(new ListLevelInfo(cellInfo.getStartLine(), true)), null, false);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                TextLayoutInfo cellInfo = editor.requireCell();
                if (cellInfo != null) {
                    editor.applyOperations(w7.u_2.c0(new ListLevelInfo(cellInfo.getStartLine(), false)), null, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs only when the caret is at the end and an operation handler exists.
                // pendingInsert takes pendingText and lastEdit is cleared before undo() is called,
                // so undo runs with both already updated.
                if (editor.isCaretAtEnd() && editor.operationHandler != null) {
                    editor.pendingInsert = editor.pendingText;
                    editor.lastEdit = null;
                    editor.undo();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
