/*
 * Turns key presses into editor actions and reports whether each press was consumed. Bindings are
 * checked in a fixed order and the first match wins. Find and replace only set shared flags, while
 * text edits go through EditorScreenKt.pasteText with a line-operation function, or through
 * recordTypedEdit for indentation. Every edit, undo and redo shares the same text state, history
 * deque, history cursor and history mark, so undo and redo see each change this handler makes.
 */
package app.viewer;

import android.view.KeyEvent;
import app.document2.SizeLimitedDeque;
import app.document2.TextEditor;
import app.input.KeyBindings;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import text.Selection;
import text3.StringUtils;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Takes a KeyEventWrapper and returns Boolean.TRUE when the event is consumed and Boolean.FALSE
 * when it should pass on to other handlers.
 */
public final class EditorKeyHandler2 implements Function1 {
    /**
     * When false, every event is consumed with no action, so key presses cannot change the text.
     */
    public final boolean editable;

    /**
     * A null prefix makes the line-comment binding fall through to the later checks.
     */
    public final String commentPrefix;

    /**
     * The text that the indent, multi-line indent and unindent operations work with.
     */
    public final String indent;

    public final MutableState showFind;

    public final MutableState showReplace;

    public final MutableState textValue;

    /**
     * The history deque and the two states below are passed together to every edit, undo and redo
     * call, so they must stay the ones the editor's undo logic uses.
     */
    public final SizeLimitedDeque history;

    public final MutableState historyCursor;

    public final MutableState historyMark;

    public EditorKeyHandler2(boolean editable, String commentPrefix, String indent, MutableState showFind, MutableState showReplace, MutableState textValue, SizeLimitedDeque history, MutableState historyCursor, MutableState historyMark) {

        this.editable = editable;
        this.commentPrefix = commentPrefix;
        this.indent = indent;
        this.showFind = showFind;
        this.showReplace = showReplace;
        this.textValue = textValue;
        this.history = history;
        this.historyCursor = historyCursor;
        this.historyMark = historyMark;
    }

    // Returns whether the key event is consumed.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).keyEvent;
        boolean isCtrl = event.isCtrlPressed();
        // This check comes before the event-type check, so a non-editable handler also consumes
        // events of every type.
        if (!editable) {
            return Boolean.TRUE;
        }
        // Only events whose type is 2 are handled; all others go unconsumed.
        if (KeyEventKt.getKeyEventType(event) != 2) {
            return Boolean.FALSE;
        }
        if (isCtrl && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.FIND)) {
            showFind.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        if (isCtrl && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.REPLACE)) {
            showReplace.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        MutableState textState = textValue;
        String prefix;
        if (isCtrl && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.LINE_COMMENT)
                && (prefix = commentPrefix) != null) {
            // Wraps the comment prefix in a text transform that pasteText applies and records in
            // the history.
            ViewerLambda3 insertFn = new ViewerLambda3(prefix, 19);
            EditorScreenKt.pasteText(textState, editable, history, historyCursor, historyMark, insertFn);
            return Boolean.TRUE;
        }

        TextEditor lineOps = TextEditor.INSTANCE;
        if (isCtrl && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.JOIN_LINES)) {
            // A reference to TextEditor.joinLines taking the text and two ints; pasteText calls it
            // and applies the Edit it returns.
            FunctionReference transformFn = new FunctionReference(3, lineOps,
                    TextEditor.class, "joinLines",
                    "joinLines(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;",
                    0, 0, 13);
            EditorScreenKt.pasteText(textState, editable, history, historyCursor, historyMark, transformFn);
            return Boolean.TRUE;
        }

        // Unlike most bindings here, indent needs no Ctrl, and Shift selects unindent.
        if (KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.INDENT)) {
            boolean isMultiLineSelect = false;
            // The selection is packed into one long; Selection.start and end unpack its bounds for
            // the substring.
            long selection = ((TextFieldValue) textState.getValue()).selection;
            if (!Selection.isCollapsed(selection)) {
                String selected = ((TextFieldValue) textState.getValue()).getAnnotatedString().getText()
                        .substring(Selection.start(selection), Selection.end(selection));
                // A selection that spans a newline, such as "ab\ncd", indents every covered line,
                // while "ab" or a collapsed caret takes the single insertIndent path.
                if (StringUtils.containsChar(selected, '\n')) {
                    isMultiLineSelect = true;
                }
            }

            TextFieldValue newValue;
            if (event.isShiftPressed()) {
                // Shift wins over the multi-line test, so Shift+indent always unindents whatever
                // the selection.
                newValue = TextUtils2.unindent(indent, (TextFieldValue) textState.getValue());
            } else if (isMultiLineSelect) {
                newValue = TextUtils2.indentLines(indent, (TextFieldValue) textState.getValue());
            } else {
                newValue = TextUtils2.insertIndent(indent, (TextFieldValue) textState.getValue());
            }

            // Indentation goes through recordTypedEdit rather than pasteText because the new
            // TextFieldValue is already built.
            EditorScreenKt.recordTypedEdit(editable, history, textState, historyCursor, historyMark, newValue);
            return Boolean.TRUE;
        } else {
            if (isCtrl && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.UNDO)) {
                // Ctrl+Shift on the undo binding redoes, so redo is reachable even when no
                // separate redo binding matches.
                if (event.isShiftPressed()) {
                    EditorScreenKt.redo(history, textState, historyCursor, historyMark);
                } else {
                    EditorScreenKt.undo(history, textState, historyCursor, historyMark);
                }
                return Boolean.TRUE;
            } else if (isCtrl && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.REDO)) {
                EditorScreenKt.redo(history, textState, historyCursor, historyMark);
                return Boolean.TRUE;
            }

            // Delete-line needs both Ctrl and Shift, and comes after the undo and redo checks, so
            // those take any key they also match.
            if (isCtrl && event.isShiftPressed()
                    && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.DELETE_LINE)) {
                FunctionReference deleteFn = new FunctionReference(3, lineOps,
                        TextEditor.class, "deleteLine",
                        "deleteLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;",
                        0, 0, 14);
                EditorScreenKt.pasteText(textState, editable, history, historyCursor, historyMark, deleteFn);
                return Boolean.TRUE;
            }

            if (isCtrl && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.DUPLICATE_LINE)) {
                FunctionReference duplicateFn = new FunctionReference(3, lineOps,
                        TextEditor.class, "duplicateLine",
                        "duplicateLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;",
                        0, 0, 15);
                EditorScreenKt.pasteText(textState, editable, history, historyCursor, historyMark, duplicateFn);
                return Boolean.TRUE;
            }

            // The line-moving bindings use Alt rather than Ctrl.
            if (event.isAltPressed() && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.MOVE_LINES_UP)) {
                FunctionReference moveUpFn = new FunctionReference(3, lineOps,
                        TextEditor.class, "moveLinesUp",
                        "moveLinesUp(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;",
                        0, 0, 16);
                EditorScreenKt.pasteText(textState, editable, history, historyCursor, historyMark, moveUpFn);
                return Boolean.TRUE;
            }

            // Every event that matched nothing above ends here and returns false, which leaves it
            // to other handlers.
            if (!(event.isAltPressed() && KeyBindings.matches(KeyEventKt.packKeyCode(event.getKeyCode()), KeyBindings.MOVE_LINES_DOWN))) {
                return Boolean.FALSE;
            }
            FunctionReference moveDownFn = new FunctionReference(3, lineOps,
                    TextEditor.class, "moveLinesDown",
                    "moveLinesDown(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;",
                    0, 0, 17);
            EditorScreenKt.pasteText(textState, editable, history, historyCursor, historyMark, moveDownFn);
            return Boolean.TRUE;

        }

    }

}
