/*
 * Handles hardware key events for a text editor held in Compose state, mapping Ctrl, Shift and Alt
 * shortcuts to edits, undo and redo. invoke unwraps the platform KeyEvent, returns true while
 * disabled and ignores event types other than 2. It then tests shortcuts in a fixed order and
 * stops at the first match. Every edit goes through TextEditing, which receives the shared
 * content, undo, cursor and selection states plus the TextHistory, so all branches update the same
 * state objects. The Boolean result tells whether the event was consumed.
 */
package app.viewer;

import android.view.KeyEvent;
import app.document2.TextEditor;
import app.input.KeyCodes;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import l3.Resolver;
import text.Selection;
import text3.StringUtils;

public final class EditorKeyHandler3 implements Function1 {

    public final boolean enabled;
    public final String text;
    public final String lineSeparator;
    /**
     * This field and onCtrlD are set to Boolean.TRUE by the select-all and select-next shortcuts;
     * this class never sets them back to false.
     */
    public final androidx.compose.runtime.MutableState onCtrlA;
    public final androidx.compose.runtime.MutableState onCtrlD;
    /**
     * Holds a Resolver; the ENTER branch reads its selection range and annotated text from it.
     */
    public final androidx.compose.runtime.MutableState contentState;
    public final TextHistory toolbar;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final androidx.compose.runtime.MutableState searchState;

    public EditorKeyHandler3(boolean enabled, String text, String lineSeparator, androidx.compose.runtime.MutableState onCtrlA, androidx.compose.runtime.MutableState onCtrlD, androidx.compose.runtime.MutableState contentState, TextHistory toolbar, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState selectionState, androidx.compose.foundation.ScrollState scrollState, androidx.compose.runtime.MutableState searchState) {
        this.enabled = enabled;
        this.text = text;
        this.lineSeparator = lineSeparator;
        this.onCtrlA = onCtrlA;
        this.onCtrlD = onCtrlD;
        this.contentState = contentState;
        this.toolbar = toolbar;
        this.undoState = undoState;
        this.cursorState = cursorState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.searchState = searchState;
    }

    /**
     * obj must be a KeyEventWrapper, and a null element fails checkNotNullParameter with an
     * exception. The first test that matches wins, so a key that satisfies two tests is handled
     * only by the earlier one.
     */
    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).element;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean ctrlPressed = keyEvent.isCtrlPressed();
        boolean enabled = this.enabled;
        androidx.compose.runtime.MutableState content = this.contentState;
        androidx.compose.runtime.MutableState undo = this.undoState;
        androidx.compose.runtime.MutableState search = this.searchState;
        TextHistory history = this.toolbar;
        androidx.compose.runtime.MutableState cursor = this.cursorState;
        androidx.compose.runtime.MutableState selection = this.selectionState;
        androidx.compose.foundation.ScrollState scroll = this.scrollState;
        // While disabled, every key event is reported as handled
        if (!enabled) {
            return true;
        }
        // Any event type other than 2 returns false, so the event is reported as not consumed.
        if (KeyEventKt.getKeyEventType(keyEvent) != 2) {
            return false;
        }
        long keyCode = KeyEventKt.packKeyCode(keyEvent.getKeyCode());
        if (ctrlPressed && KeyCodes.matches(keyCode, KeyCodes.SELECT_ALL)) {
            this.onCtrlA.setValue(Boolean.TRUE);
            return true;
        }
        if (ctrlPressed && KeyCodes.matches(keyCode, KeyCodes.SELECT_NEXT)) {
            this.onCtrlD.setValue(Boolean.TRUE);
            return true;
        }
        // This branch needs a non-null text. When text is null, the FIND key falls through to the
        // later tests and returns false unless one of them matches.
        if (ctrlPressed && KeyCodes.matches(keyCode, KeyCodes.FIND) && this.text != null) {
            ViewerLambda3 paste = new ViewerLambda3(this.text, 27);
            TextEditing.pasteText(content, this.enabled, history, undo, cursor, selection, paste);
            return true;
        }
        TextEditor textEditor = TextEditor.INSTANCE;
        if (ctrlPressed && KeyCodes.matches(keyCode, KeyCodes.JOIN_LINES)) {
            // Each line operation is wrapped in a FormatEncoder that names a TextEditor method and
            // its signature string. It then runs through the same TextEditing.pasteText call as
            // the FIND branch, so it shares that branch's history and state updates.
            FormatEncoder joinLines = new FormatEncoder(3, textEditor, TextEditor.class, "joinLines", "joinLines(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 25);
            TextEditing.pasteText(content, this.enabled, history, undo, cursor, selection, joinLines);
            return true;
        }
        // ENTER is tested with no modifier check, so Ctrl+ENTER also lands here unless an earlier
        // Ctrl test matched the same key.
        if (KeyCodes.matches(keyCode, KeyCodes.ENTER)) {
            long range = ((Resolver) content.getValue()).selection;
            boolean multiline = false;
            // A collapsed selection never counts as multiline. Otherwise the text between
            // Selection.min and Selection.max is searched for '\n'; for example, a selection from
            // 3 to 10 whose text holds a newline sets multiline to true.
            if (!Selection.isCollapsed(range)) {
                String selected = ((Resolver) content.getValue()).annotated.text.substring(Selection.min(range), Selection.max(range));
                Intrinsics.checkNotNullExpressionValue(selected, "substring(...)");
                multiline = StringUtils.containsChar(selected, '\n');
            }
            String separator = this.lineSeparator;
            // Shift takes priority over the selection test: with Shift, indentFirstLines is used
            // even for a multiline selection. Without Shift, a multiline selection goes to
            // indentAllLines and anything else to insertText with lineSeparator.
            Resolver updated = keyEvent.isShiftPressed() ? TextUtils2.indentFirstLines(separator, (Resolver) content.getValue()) : multiline ? TextUtils2.indentAllLines(separator, (Resolver) content.getValue()) : TextUtils2.insertText(separator, (Resolver) content.getValue());
            // Here the new Resolver is already computed, so it is stored through
            // setTextWithHistory rather than pasteText.
            TextEditing.setTextWithHistory(history, undo, content, cursor, selection, updated, this.enabled);
            return true;
        }
        if (ctrlPressed && KeyCodes.matches(keyCode, KeyCodes.UNDO)) {
            // Shift turns the UNDO shortcut into redo, which gives a second redo shortcut
            // alongside REDO.
            if (keyEvent.isShiftPressed()) {
                TextEditing.redoEdit(history, undo, content, scroll, search, cursor, selection);
            } else {
                TextEditing.undoEdit(history, undo, content, scroll, search, cursor, selection);
            }
            return true;
        }
        if (ctrlPressed && KeyCodes.matches(keyCode, KeyCodes.REDO)) {
            TextEditing.redoEdit(history, undo, content, scroll, search, cursor, selection);
            return true;
        }
        // DELETE_LINE needs both Ctrl and Shift; with Ctrl alone the key falls on to the later
        // tests.
        if (ctrlPressed && keyEvent.isShiftPressed() && KeyCodes.matches(keyCode, KeyCodes.DELETE_LINE)) {
            FormatEncoder deleteLine = new FormatEncoder(3, textEditor, TextEditor.class, "deleteLine", "deleteLine(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 26);
            TextEditing.pasteText(content, this.enabled, history, undo, cursor, selection, deleteLine);
            return true;
        }
        if (ctrlPressed && KeyCodes.matches(keyCode, KeyCodes.DUPLICATE_LINE)) {
            FormatEncoder duplicateLine = new FormatEncoder(3, textEditor, TextEditor.class, "duplicateLine", "duplicateLine(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 27);
            TextEditing.pasteText(content, this.enabled, history, undo, cursor, selection, duplicateLine);
            return true;
        }
        // The two move shortcuts check Alt instead of Ctrl and do not look at Ctrl or Shift at
        // all.
        if (keyEvent.isAltPressed() && KeyCodes.matches(keyCode, KeyCodes.MOVE_UP)) {
            FormatEncoder moveLinesUp = new FormatEncoder(3, textEditor, TextEditor.class, "moveLinesUp", "moveLinesUp(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 28);
            TextEditing.pasteText(content, this.enabled, history, undo, cursor, selection, moveLinesUp);
            return true;
        }
        // Any event reaching this point that is not Alt plus MOVE_DOWN matches no shortcut and
        // returns false.
        if (!keyEvent.isAltPressed() || !KeyCodes.matches(keyCode, KeyCodes.MOVE_DOWN)) {
            return false;
        }
        FormatEncoder moveLinesDown = new FormatEncoder(3, textEditor, TextEditor.class, "moveLinesDown", "moveLinesDown(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 29);
        TextEditing.pasteText(content, this.enabled, history, undo, cursor, selection, moveLinesDown);
        return true;
    }
}
