/*
 * Wraps one DocumentEditor command for a toolbar button. When invoked, it builds a command object
 * bound to target, chosen by kind, and passes it to callback. Some kinds build an EditorCommand
 * with a numeric variant, others an ActionReference bound to a named no-argument editor method,
 * and unlisted kinds build the insertPageBreak reference. invoke itself calls no DocumentEditor
 * method; whether and when the command runs is up to callback.
 */
package app.viewer;

import classpath.ActionReference;
import document.render.DocumentEditor;

public final class ToolbarAction implements kotlin.jvm.functions.Function0 {
    // Selects which editor command is handed to the callback.
    public final int kind;
    /**
     * Called exactly once per invoke with the newly built command object; its return value is
     * ignored.
     */
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Bound into every command built here; the same editor instance is used on each invoke.
     */
    public final DocumentEditor target;

    public ToolbarAction(kotlin.jvm.functions.Function1 callback, DocumentEditor target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    /**
     * A new command object is created on every call, so callback never receives an instance from
     * an earlier call.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind numbers are not EditorCommand variants: kind 0 builds variant 4, kind 2 variant
            // 5 and kind 12 variant 10, while kind 13 happens to build 13.
            case 0: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                // Across the switch, the EditorCommand variants used are 1 to 14, each built by
                // exactly one kind.
                handler.invoke(new EditorCommand(editor, 4));
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                // ActionReference gets 0, the editor as bound receiver, the owner class, the
                // method name, its JVM descriptor "()V" (no parameters, void result), 0, 0 and a
                // final number. That final number is different for every method referenced in this
                // switch.
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "clearFormatting", "clearFormatting()V", 0, 0, 5));
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 5));
                break;
            }
            case 3: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 8));
                break;
            }
            case 4: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "toggleStrike", "toggleStrike()V", 0, 0, 6));
                break;
            }
            case 5: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "toggleSuperscript", "toggleSuperscript()V", 0, 0, 7));
                break;
            }
            case 6: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "toggleSubscript", "toggleSubscript()V", 0, 0, 8));
                break;
            }
            case 7: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "clearHighlight", "clearHighlight()V", 0, 0, 4));
                break;
            }
            case 8: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                // Kinds 8 to 11, 17 and 18 reference mergeTableCellRight, mergeTableCellDown,
                // splitTableCell, addTableRowBelow, deleteTableRow and deleteTableColumn, whose
                // final numbers run 16, 17, 18, 13, 14 and 15.
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "mergeTableCellRight", "mergeTableCellRight()V", 0, 0, 16));
                break;
            }
            case 9: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "mergeTableCellDown", "mergeTableCellDown()V", 0, 0, 17));
                break;
            }
            case 10: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "splitTableCell", "splitTableCell()V", 0, 0, 18));
                break;
            }
            case 11: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "addTableRowBelow", "addTableRowBelow()V", 0, 0, 13));
                break;
            }
            case 12: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                // Kinds 12 to 16 all build EditorCommand, with variants 10, 13, 12, 11 and 14 in
                // that order.
                handler.invoke(new EditorCommand(editor, 10));
                break;
            }
            case 13: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 13));
                break;
            }
            case 14: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 12));
                break;
            }
            case 15: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 11));
                break;
            }
            case 16: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 14));
                break;
            }
            case 17: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "deleteTableRow", "deleteTableRow()V", 0, 0, 14));
                break;
            }
            case 18: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "deleteTableColumn", "deleteTableColumn()V", 0, 0, 15));
                break;
            }
            case 19: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                // Kind 19 references toggleBold and kinds 26 and 27 reference toggleItalic and
                // toggleUnderline, while the kinds between them, 20 to 25, build EditorCommand
                // variants 1, 3, 9, 2, 7 and 6.
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "toggleBold", "toggleBold()V", 0, 0, 9));
                break;
            }
            case 20: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 1));
                break;
            }
            case 21: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 3));
                break;
            }
            case 22: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 9));
                break;
            }
            case 23: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 2));
                break;
            }
            case 24: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 7));
                break;
            }
            case 25: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new EditorCommand(editor, 6));
                break;
            }
            case 26: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                // Of kinds 0 to 27, fourteen build EditorCommand and fourteen build
                // ActionReference, and the default adds one more ActionReference.
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "toggleItalic", "toggleItalic()V", 0, 0, 10));
                break;
            }
            case 27: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "toggleUnderline", "toggleUnderline()V", 0, 0, 11));
                break;
            }
            // Any kind outside 0 to 27, such as 28 or -1, builds the insertPageBreak reference, so
            // an out-of-range kind still hands a command to callback instead of failing.
            default: {
                kotlin.jvm.functions.Function1 handler = this.callback;
                DocumentEditor editor = this.target;
                handler.invoke(new ActionReference(0, editor, DocumentEditor.class, "insertPageBreak", "insertPageBreak()V", 0, 0, 12));
                break;
            }
        }
        return ud.o_2.a;
    }
}
