/*
 * Turns a numeric action id into an editor command object and hands it to the onDone callback. An
 * id maps either to a DocxEditorAction built from the editor and a separate numeric code, or to an
 * ActionFunction or ActionDispatcher2 reference that names a no-argument DocumentEditor method.
 * Each invoke builds one such object and passes it on. Whatever onDone does with it decides
 * whether and when the edit happens.
 */
package app.viewer4;

import app.docx.DocumentEditor;
import app.docx.DocxEditorAction;
import app.viewer3.ActionFunction;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorActionTask implements Function0 {
    public final Function1 onDone;
    public final DocumentEditor editor;
    /**
     * Selects the command. Case values are not the codes given to DocxEditorAction: actionId 0
     * produces DocxEditorAction(editor, 14), and actionId 3 produces code 8.
     */
    public final int actionId;

    public EditorActionTask(Function1 onDone, DocumentEditor editor, int actionId) {
        this.onDone = onDone;
        this.editor = editor;
        this.actionId = actionId;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 27 are explicit, and every other value falls to the default; an id of 28 and
        // an id of -1 both yield the insertPageBreak reference.
        switch (actionId) {
            case 0: { onDone.invoke(new DocxEditorAction(editor, 14)); break; }
            case 1: { onDone.invoke(new DocxEditorAction(editor, 16)); break; }
            case 2: { onDone.invoke(new DocxEditorAction(editor, 9)); break; }
            case 3: { onDone.invoke(new DocxEditorAction(editor, 8)); break; }
            case 4: { onDone.invoke(new DocxEditorAction(editor, 12)); break; }
            case 5: { onDone.invoke(new DocxEditorAction(editor, 19)); break; }
            // The descriptor "()V" names a method that takes no arguments and returns void. Across
            // the ActionFunction cases each reference carries its own trailing int, from 18 to 29,
            // and none is repeated. The DocxEditorAction codes likewise run from 8 to 21 with none
            // repeated.
            case 6: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "clearHighlight", "clearHighlight()V", 0, 0, 21)); break; }
            case 7: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "clearFormatting", "clearFormatting()V", 0, 0, 22)); break; }
            case 8: { onDone.invoke(new DocxEditorAction(editor, 15)); break; }
            case 9: { onDone.invoke(new DocxEditorAction(editor, 13)); break; }
            case 10: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "toggleBold", "toggleBold()V", 0, 0, 23)); break; }
            case 11: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "toggleItalic", "toggleItalic()V", 0, 0, 24)); break; }
            case 12: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "toggleUnderline", "toggleUnderline()V", 0, 0, 25)); break; }
            case 13: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "toggleStrike", "toggleStrike()V", 0, 0, 18)); break; }
            case 14: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "toggleSuperscript", "toggleSuperscript()V", 0, 0, 19)); break; }
            case 15: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "toggleSubscript", "toggleSubscript()V", 0, 0, 20)); break; }
            // The table merge and split commands use ActionDispatcher2 instead of ActionFunction,
            // with their own trailing ints 0, 1 and 2.
            case 16: { onDone.invoke(new ActionDispatcher2(0, editor, DocumentEditor.class, "mergeTableCellRight", "mergeTableCellRight()V", 0, 0, 0)); break; }
            case 17: { onDone.invoke(new ActionDispatcher2(0, editor, DocumentEditor.class, "mergeTableCellDown", "mergeTableCellDown()V", 0, 0, 1)); break; }
            case 18: { onDone.invoke(new ActionDispatcher2(0, editor, DocumentEditor.class, "splitTableCell", "splitTableCell()V", 0, 0, 2)); break; }
            case 19: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "addTableRowBelow", "addTableRowBelow()V", 0, 0, 27)); break; }
            case 20: { onDone.invoke(new DocxEditorAction(editor, 20)); break; }
            case 21: { onDone.invoke(new DocxEditorAction(editor, 21)); break; }
            case 22: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "deleteTableRow", "deleteTableRow()V", 0, 0, 28)); break; }
            case 23: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "deleteTableColumn", "deleteTableColumn()V", 0, 0, 29)); break; }
            case 24: { onDone.invoke(new DocxEditorAction(editor, 17)); break; }
            case 25: { onDone.invoke(new DocxEditorAction(editor, 10)); break; }
            case 26: { onDone.invoke(new DocxEditorAction(editor, 11)); break; }
            case 27: { onDone.invoke(new DocxEditorAction(editor, 18)); break; }
            default: { onDone.invoke(new ActionFunction(0, editor, DocumentEditor.class, "insertPageBreak", "insertPageBreak()V", 0, 0, 26)); break; }
        }
        // onDone is invoked exactly once whatever the id, and its return value is discarded.
        return Unit.INSTANCE;
    }
}
