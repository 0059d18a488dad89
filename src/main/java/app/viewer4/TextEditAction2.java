/*
 * A no-argument editor action that computes a new TextFieldValue from query and the current text
 * state, then passes it to EditorDialogs.applyEditState with the captured readOnly flag, editor,
 * selection state and focus state. Mode 0 hands the whole current value to
 * EditorTextKt.indentLines. Any other mode hands a range to EditorTextKt.indentSelection, first
 * widening a collapsed cursor.
 */
package app.viewer4;

import app.document3.SlidingWindow;

public final class TextEditAction2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final String query;
    public final androidx.compose.runtime.MutableState textState;
    public final boolean readOnly;
    public final SlidingWindow editor;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState focusState;

    public TextEditAction2(String query, androidx.compose.runtime.MutableState textState, boolean readOnly, SlidingWindow editor, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState focusState, int mode) {
        this.mode = mode;
        this.query = query;
        this.textState = textState;
        this.readOnly = readOnly;
        this.editor = editor;
        this.selectionState = selectionState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState textState = this.textState;
                androidx.compose.ui.text.input.TextFieldValue current = (androidx.compose.ui.text.input.TextFieldValue) textState.getValue();
                // The current value is read once and used only as input to indentLines; the state
                // is changed only through applyEditState.
                EditorDialogs.applyEditState(this.readOnly, this.editor, textState, this.selectionState, this.focusState, EditorTextKt.indentLines(this.query, current));
                break;
            default:
                androidx.compose.runtime.MutableState textState2 = this.textState;
                long selectionRange = l3.y_2.selection(textState2.getValue());
                androidx.compose.ui.text.input.TextFieldValue target;
                // A collapsed cursor is widened to cover its whole line
                if (g3.r0_2.d(selectionRange)) {
                    String text = l3.y_2.annotated(textState2.getValue()).getText();
                    // The new range runs from findLineStart to one past the offset given by
                    // g3.r0_2.g, capped at the text length. For example, if that offset is 5 and
                    // the text length is 5, end becomes 6 and is capped to 5, so the range never
                    // passes the end of the text.
                    int lineStart = EditorTextKt.findLineStart(g3.r0_2.g(selectionRange), text);
                    androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) textState2.getValue();
                    int end = g3.r0_2.g(selectionRange) + 1;
                    int length = l3.y_2.annotated(textState2.getValue()).getText().length();
                    target = l3.y_2.a(value, null, b4.d_2.c(lineStart, end > length ? length : end), 5);
                } else {
                    target = (androidx.compose.ui.text.input.TextFieldValue) textState2.getValue();
                }
                // target is the widened value when the cursor was collapsed and the unchanged
                // current value otherwise; in both cases it goes through indentSelection with
                // query.
                androidx.compose.ui.text.input.TextFieldValue indented = EditorTextKt.indentSelection(this.query, target);
                EditorDialogs.applyEditState(this.readOnly, this.editor, textState2, this.selectionState, this.focusState, indented);
                break;
        }
        return kd.o_2.a;
    }
}
