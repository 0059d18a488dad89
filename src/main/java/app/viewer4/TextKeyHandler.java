/*
 * Translates a Compose key event into editor actions and reports whether it was consumed, which is
 * the Boolean that Function1 returns to the caller. The constructor captures the current text, the
 * insert string and the shared Compose states. invoke then tests shortcuts one after another and
 * returns on the first match. Edits either go through EditorDialogs.selectCurrentMatch with an
 * operation object, or are built here and committed by EditorDialogs.applyEditWithHistory. Both
 * receive the same editOps window and undo and redo states, so every edit path here shares one
 * history.
 */
package app.viewer4;

import android.view.KeyEvent;

import app.opener.ImageEncoder;
import app.document3.SlidingWindow;
import app.document3.TextEditor;

/**
 * Keyboard handler for the text editor: Tab indentation, undo/redo and line-editing shortcuts.
 * While ctrlEnabled is false every key event is reported as handled.
 */
public final class TextKeyHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Besides gating invoke, this flag is forwarded to each EditorDialogs edit call.
     */
    public final boolean ctrlEnabled;
    /**
     * Read only for the Ctrl plus n2.a_2.M shortcut, which is skipped when this is null.
     */
    public final String text;
    /**
     * Text put in place of the selection, or handed to the indent helpers, by the n2.a_2.A branch.
     */
    public final String insertText;
    public final androidx.compose.runtime.MutableState selectAllState;
    public final androidx.compose.runtime.MutableState selectWordState;
    /**
     * Holds the TextFieldValue that the n2.a_2.A branch reads and casts before building an edit.
     */
    public final androidx.compose.runtime.MutableState editorState;
    public final SlidingWindow editOps;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    /**
     * Arguments are stored in declaration order, so callers must pass the states in exactly this
     * order; swapping two MutableState arguments still compiles but wires the wrong state.
     */
    public TextKeyHandler(boolean ctrlEnabled, String str, String str2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, SlidingWindow slidingWindow, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.ctrlEnabled = ctrlEnabled;
        this.text = str;
        this.insertText = str2;
        this.selectAllState = mutableState;
        this.selectWordState = mutableState2;
        this.editorState = mutableState3;
        this.editOps = slidingWindow;
        this.undoState = mutableState4;
        this.redoState = mutableState5;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException if the argument is not a Compose KeyEvent.
        final KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
        ae.l_2.g(event, "event");
        if (!this.ctrlEnabled) {
            return true;
        }
        // Only events for which n2.d_2.s returns 2 are examined; all others go back unhandled.
        if (n2.d_2.s(event) != 2) {
            return false;
        }

        // These Ctrl checks do not rule out Shift or Alt, and since the first match returns, an
        // earlier branch wins when two could apply.
        if (event.isCtrlPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.n)) {
            this.selectAllState.setValue(Boolean.TRUE);
            return true;
        }
        if (event.isCtrlPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.m)) {
            this.selectWordState.setValue(Boolean.TRUE);
            return true;
        }

        final String originalText = this.text;
        // If text is null, this combination is not consumed here and falls through to the checks
        // below.
        if (event.isCtrlPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.M) && originalText != null) {
            EditorDialogs.selectCurrentMatch(this.editorState, this.ctrlEnabled, this.editOps, this.undoState, this.redoState, new ButtonContent(originalText, 5));
            return true;
        }
        // Fetched once and reused by every operation object built below.
        final TextEditor instance = TextEditor.instance;
        if (event.isCtrlPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.q)) {
            final androidx.compose.runtime.MutableState editorState = this.editorState;
            final boolean ctrlEnabled = this.ctrlEnabled;
            final SlidingWindow editOps = this.editOps;
            final androidx.compose.runtime.MutableState undoState = this.undoState;
            final androidx.compose.runtime.MutableState redoState = this.redoState;
            // The operation object names TextEditor's joinLines method and its JVM signature,
            // which takes a String and two ints; the trailing integer differs for each shortcut.
            EditorDialogs.selectCurrentMatch(editorState, ctrlEnabled, editOps, undoState, redoState, new ImageEncoder(3, instance, TextEditor.class, "joinLines", "joinLines(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 20));
            return true;
        }
        // No modifier is tested here, so this key with Ctrl or Alt held also enters this branch.
        if (n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.A)) {
            final androidx.compose.runtime.MutableState editorState2 = this.editorState;
            // b stays false when g3.r0_2.d holds for the selection; otherwise it depends on the
            // selected substring and the newline character.
            final long selection = l3.y_2.selection(editorState2.getValue());
            boolean b;
            if (!g3.r0_2.d(selection)) {
                String substring = l3.y_2.annotated(editorState2.getValue()).getText().substring(g3.r0_2.g(selection), g3.r0_2.f(selection));
                ae.l_2.f(substring, "substring(...)");
                b = ie.m_2.Z0(substring, '\n');
            } else {
                b = false;
            }
            androidx.compose.ui.text.input.TextFieldValue edited;
            // Shift is checked before b, so b has no effect while Shift is held.
            if (event.isShiftPressed()) {
                edited = EditorTextKt.indentSelection(this.insertText, (androidx.compose.ui.text.input.TextFieldValue) editorState2.getValue());
            } else if (b) {
                edited = EditorTextKt.indentLines(this.insertText, (androidx.compose.ui.text.input.TextFieldValue) editorState2.getValue());
            } else {
                // Replace the selection with the inserted text and put the cursor after it.
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) editorState2.getValue();
                kotlin.text.Regex pattern = EditorTextKt.pattern;
                ae.l_2.g(value, "f");
                ae.l_2.g(this.insertText, "insert");
                long range = l3.z_2.selection(value);
                int start = g3.r0_2.g(range);
                int end = g3.r0_2.f(range);
                androidx.compose.ui.text.AnnotatedString annotated = value.getAnnotatedString();
                // substring throws StringIndexOutOfBoundsException if start exceeds end or the
                // text length, so the selection must lie within the text.
                String before = annotated.getText().substring(0, start);
                ae.l_2.f(before, "substring(...)");
                String after = annotated.getText().substring(end);
                ae.l_2.f(after, "substring(...)");
                // Example: text "abcd", selection 1 to 3 and insertText of two spaces give "a" + "
                // " + "d" = "a  d", and the cursor lands at 2 + 1 = 3, right after the insert.
                String combined = before + this.insertText + after;
                int cursor = this.insertText.length() + start;
                edited = l3.y_2.create(4, b4.d_2.c(cursor, cursor), combined);
            }
            // All three branches commit through this call, so indenting and plain insertion record
            // history the same way.
            EditorDialogs.applyEditWithHistory(this.ctrlEnabled, this.editOps, editorState2, this.undoState, this.redoState, edited);
            return true;
        } else {
            final androidx.compose.runtime.MutableState undoState2 = this.undoState;
            final SlidingWindow editOps2 = this.editOps;
            final androidx.compose.runtime.MutableState editorState3 = this.editorState;
            final androidx.compose.runtime.MutableState redoState2 = this.redoState;
            if (event.isCtrlPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.z)) {
                if (event.isShiftPressed()) {
                    EditorDialogs.undo(editOps2, editorState3, undoState2, redoState2);
                } else {
                    EditorDialogs.redo(editOps2, editorState3, undoState2, redoState2);
                }
                return true;
            }
            if (event.isCtrlPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.y)) {
                EditorDialogs.undo(editOps2, editorState3, undoState2, redoState2);
                return true;
            }
            if (event.isCtrlPressed() && event.isShiftPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.r)) {
                // Requires both Ctrl and Shift, unlike the Ctrl-only checks above it.
                EditorDialogs.selectCurrentMatch(this.editorState, this.ctrlEnabled, this.editOps, this.undoState, this.redoState, new ImageEncoder(3, instance, TextEditor.class, "deleteLine", "deleteLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 21));
                return true;
            }
            if (event.isCtrlPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.l)) {
                EditorDialogs.selectCurrentMatch(this.editorState, this.ctrlEnabled, this.editOps, this.undoState, this.redoState, new ImageEncoder(3, instance, TextEditor.class, "duplicateLine", "duplicateLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 22));
                return true;
            }
            // Both line-moving shortcuts test Alt instead of Ctrl.
            if (event.isAltPressed() && n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.d)) {
                EditorDialogs.selectCurrentMatch(this.editorState, this.ctrlEnabled, this.editOps, this.undoState, this.redoState, new ImageEncoder(3, instance, TextEditor.class, "moveLinesUp", "moveLinesUp(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 23));
                return true;
            }
            // Any event still unmatched at this point returns false.
            if (!event.isAltPressed() || !n2.a_2.a(n2.d_2.a(event.getKeyCode()), n2.a_2.e)) {
                return false;
            }
            EditorDialogs.selectCurrentMatch(this.editorState, this.ctrlEnabled, this.editOps, this.undoState, this.redoState, new ImageEncoder(3, instance, TextEditor.class, "moveLinesDown", "moveLinesDown(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 24));
            return true;
        }
    }
}
