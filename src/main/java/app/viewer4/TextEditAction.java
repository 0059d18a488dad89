/*
 * Runs one line-editing command in the text editor, chosen by actionIndex. Every case first clears
 * busyState. It then calls EditorDialogs.selectCurrentMatch with the text, flag, edit source,
 * cursor and selection states plus an operation object. Most cases wrap a named TextEditor method
 * in an ImageEncoder, while two cases pass a MarkdownAction. All captured states belong to the
 * caller and are only read or set here.
 */
package app.viewer4;

import app.opener.ImageEncoder;
import app.document3.SlidingWindow;
import app.document3.TextEditor;

public final class TextEditAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 is duplicateLine, 1 deleteLine, 2 moveLinesUp, 3 moveLinesDown, 4 changeCase and 5
     * joinLines. 6 and 7 use MarkdownAction 27 and 28. Every other value, negatives included, runs
     * trimTrailingWhitespace.
     */
    public final int actionIndex;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState textState;
    public final boolean flagA;
    public final SlidingWindow editSource;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState selectionState;

    public TextEditAction(androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState textState, boolean flagA, SlidingWindow editSource, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState selectionState, int actionIndex) {
        this.actionIndex = actionIndex;
        this.busyState = busyState;
        this.textState = textState;
        this.flagA = flagA;
        this.editSource = editSource;
        this.cursorState = cursorState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                // busyState is set to false before selectCurrentMatch runs, in every case.
                Boolean bool = Boolean.FALSE;
                this.busyState.setValue(bool);
                // The ImageEncoder names a TextEditor method that takes a String and two ints. The
                // last constructor number differs per case and must stay paired with its method
                // name when cases are edited.
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new ImageEncoder(3, TextEditor.INSTANCE, TextEditor.class, "duplicateLine", "duplicateLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 15));
                break;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                this.busyState.setValue(bool2);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new ImageEncoder(3, TextEditor.INSTANCE, TextEditor.class, "deleteLine", "deleteLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 16));
                break;
            case 2:
                Boolean bool3 = Boolean.FALSE;
                this.busyState.setValue(bool3);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new ImageEncoder(3, TextEditor.INSTANCE, TextEditor.class, "moveLinesUp", "moveLinesUp(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 17));
                break;
            case 3:
                Boolean bool4 = Boolean.FALSE;
                this.busyState.setValue(bool4);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new ImageEncoder(3, TextEditor.INSTANCE, TextEditor.class, "moveLinesDown", "moveLinesDown(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 18));
                break;
            case 4:
                Boolean bool5 = Boolean.FALSE;
                this.busyState.setValue(bool5);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new ImageEncoder(3, TextEditor.INSTANCE, TextEditor.class, "changeCase", "changeCase(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 19));
                break;
            case 5:
                Boolean bool6 = Boolean.FALSE;
                this.busyState.setValue(bool6);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new ImageEncoder(3, TextEditor.INSTANCE, TextEditor.class, "joinLines", "joinLines(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 13));
                break;
            case 6:
                // Cases 6 and 7 clear busyState through EditorDialogs.setFlag with false instead
                // of a direct setValue. They pass a MarkdownAction in place of a TextEditor
                // method.
                EditorDialogs.setFlag(this.busyState, false);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new MarkdownAction(27));
                break;
            case 7:
                EditorDialogs.setFlag(this.busyState, false);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new MarkdownAction(28));
                break;
            // Covers 8 and above and all negative indexes.
            default:
                Boolean bool7 = Boolean.FALSE;
                this.busyState.setValue(bool7);
                EditorDialogs.selectCurrentMatch(this.textState, this.flagA, this.editSource, this.cursorState, this.selectionState, new ImageEncoder(3, TextEditor.INSTANCE, TextEditor.class, "trimTrailingWhitespace", "trimTrailingWhitespace(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 14));
                break;
        }
        return kd.o_2.a;
    }
}
