/*
 * Static helpers for a Compose text editor, each reading and writing the editor's text and
 * selection held in a MutableState. Edits go through applyEditState or applyEditWithHistory, which
 * save the previous text as a TextSnapshot in a SlidingWindow before replacing it. undo and redo
 * then move snapshots between its undoHistory and redoHistory deques. Every path that changes
 * history afterwards refreshes the canUndo and canRedo flags from whether those deques are empty.
 * Find, replace-all and go-to-line share the same text state and scroll the view to the bottom of
 * the line that holds the new selection.
 */
package app.viewer4;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;
import app.encoding.ToastHelper;
import app.document3.ArchiveTextUtil;
import app.document3.Edit;
import app.document3.EditOperation;
import app.document3.SlidingWindow;
import app.document3.TextSnapshot;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import np.NPFog;

public abstract class EditorDialogs {

    public static final long SearchDelayMillis = me.u_2.C(13);

    public static final long titleFontSize = me.u_2.C(18);

    /**
     * Passes the current text and two values derived from the selection to findCurrentMatch, then
     * applies the returned Edit's text and selection through applyEditState. That records it as
     * its own undo step and clears redo, and it does nothing when enabled is false.
     */
    public static final void selectCurrentMatch(androidx.compose.runtime.MutableState textState, boolean enabled, SlidingWindow undoStack,
                                                androidx.compose.runtime.MutableState canUndoState, androidx.compose.runtime.MutableState canRedoState,
                                                kotlin.jvm.functions.Function3 findCurrentMatch) {
        Edit edit = (Edit) findCurrentMatch.invoke(l3.y_2.annotated(textState.getValue()).getText(), g3.r0_2.g(l3.y_2.selection(textState.getValue())), g3.r0_2.f(l3.y_2.selection(textState.getValue())));
        String str = edit.text;
        long packed = b4.d_2.c(edit.selectionStart, edit.selectionEnd);
        applyEditState(enabled, undoStack, textState, canUndoState, canRedoState, l3.y_2.create(4, packed, str));
    }

    /**
     * These accessors cast the state value without checks: a value of another type throws
     * ClassCastException, and a null Boolean throws NullPointerException when unboxed.
     */
    public static final boolean getBooleanValue(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean getBooleanValue1(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final androidx.compose.ui.text.TextLayoutResult getTextLayout(androidx.compose.runtime.MutableState state) {
        return (androidx.compose.ui.text.TextLayoutResult) state.getValue();
    }

    public static final String getFindQuery(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final String getReplaceText(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean getBooleanValue2(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean getBooleanValue3(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final androidx.compose.ui.text.input.TextFieldValue getTextFieldValue(androidx.compose.runtime.MutableState state) {
        return (androidx.compose.ui.text.input.TextFieldValue) state.getValue();
    }

    /**
     * Redo does nothing unless the redo history yields a snapshot; otherwise the current text is
     * saved to the undo side before the snapshot replaces it.
     */
    public static final void redo(SlidingWindow r, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState canUndoState, androidx.compose.runtime.MutableState canRedoState) {
        TextSnapshot currentSnapshot = toTextRange((androidx.compose.ui.text.input.TextFieldValue) textState.getValue());
        // Throws NullPointerException at once if no SlidingWindow was given, before any state is
        // touched.
        r.getClass();
        kotlin.collections.ArrayDeque change = r.redoHistory;
        TextSnapshot n = (TextSnapshot) change.n();
        if (n != null) {
            // The length of the snapshot taken out of redo history is subtracted from totalSize so
            // the running size follows what is held.
            r.totalSize -= (long) n.text.length();
        }
        if (n != null) {
            r.push(currentSnapshot);
            // Clearing the batching fields makes the next typed edit fail the batching test in
            // applyEditWithHistory, so it cannot merge into the step just restored.
            r.lastOperation = null;
            r.lastEditTime = 0;
            r.lastCursor = -1;
        }
        if (n != null) {
            String str = n.text;
            long u = b4.d_2.c(n.selectionStart, n.selectionEnd);
            textState.setValue(l3.y_2.create(4, u, str));
            boolean z = true;
            canUndoState.setValue(Boolean.valueOf(!r.undoHistory.isEmpty()));
            androidx.compose.runtime.MutableState mutableState = canRedoState;
            // canRedo stays true only while more snapshots remain in redo history.
            if (change.isEmpty()) {
                z = false;
            }
            mutableState.setValue(Boolean.valueOf(z));
        }
    }

    public static final void replaceAll(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState findQuery, androidx.compose.runtime.MutableState isReplacing, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState replaceText, androidx.compose.runtime.MutableState caseSensitive, androidx.compose.runtime.MutableState wholeWord, boolean showMatchAfter, Context context, SlidingWindow undoStack, androidx.compose.runtime.MutableState canUndoState, androidx.compose.runtime.MutableState canRedoState, boolean readOnly) {
        // Skips the call when the query is empty or a replace is already marked as running, so
        // repeated taps start only one job.
        if (((String) findQuery.getValue()).length() != 0 && !((Boolean) isReplacing.getValue()).booleanValue()) {
            androidx.compose.ui.text.input.TextFieldValue currentText = (androidx.compose.ui.text.input.TextFieldValue) textState.getValue();
            String findText = (String) findQuery.getValue();
            String replaceTextValue = (String) replaceText.getValue();
            // The case flag is inverted here, so the block receives true for a case-insensitive
            // search; it also receives isReplacing together with the text and history states it
            // updates.
            ReplaceResultToast replaceBlock = new ReplaceResultToast(currentText, showMatchAfter, context, readOnly, findText, replaceTextValue, !((Boolean) caseSensitive.getValue()), ((Boolean) wholeWord.getValue()).booleanValue(), textState, undoStack, canUndoState, canRedoState, isReplacing, null);
            // The running flag is set before the block is handed to the scope, so a second call
            // that arrives in the meantime already sees it.
            isReplacing.setValue(true);
            ke.a0_2.w(scope, null, null, replaceBlock, 3);
        }
    }

    /**
     * Undo mirrors redo: the current text goes to the end of redo history and the saved snapshot
     * from undo history replaces it.
     */
    public static final void undo(SlidingWindow r, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState canUndoState, androidx.compose.runtime.MutableState canRedoState) {
        TextSnapshot currentSnapshot = toTextRange((androidx.compose.ui.text.input.TextFieldValue) textState.getValue());
        r.getClass();
        kotlin.collections.ArrayDeque change = r.undoHistory;
        kotlin.collections.ArrayDeque transform = r.redoHistory;
        TextSnapshot n = (TextSnapshot) change.n();
        if (n != null) {
            r.totalSize -= (long) n.text.length();
        }
        if (n != null) {
            transform.addLast(currentSnapshot);
            // totalSize gains the length of the snapshot added to redo history, just as it lost
            // the length of the one taken from undo history.
            r.totalSize += (long) currentSnapshot.text.length();
            r.lastOperation = null;
            r.lastEditTime = 0;
            r.lastCursor = -1;
        }
        if (n != null) {
            String str = n.text;
            long u = b4.d_2.c(n.selectionStart, n.selectionEnd);
            textState.setValue(l3.y_2.create(4, u, str));
            canUndoState.setValue(Boolean.valueOf(!change.isEmpty()));
            canRedoState.setValue(Boolean.valueOf(!transform.isEmpty()));
        }
    }

    /**
     * Returns false and leaves all state untouched when editing is disabled, and returns true
     * otherwise. A change of selection alone replaces the state but adds no history.
     */
    public static final boolean applyEditState(boolean enabled, SlidingWindow undoStack, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState canUndoState, androidx.compose.runtime.MutableState canRedoState, androidx.compose.ui.text.input.TextFieldValue newState) {
        if (!enabled) {
            return false;
        }
        if (!ae.l_2.c(newState.getAnnotatedString().getText(), l3.y_2.annotated(textState.getValue()).getText())) {
            TextSnapshot old = toTextRange((androidx.compose.ui.text.input.TextFieldValue) textState.getValue());
            TextSnapshot próxim = toTextRange(newState);
            if (!ae.l_2.c(old.text, próxim.text)) {
                // Each text change becomes its own undo step: the old snapshot is saved, redo is
                // cleared and batching is reset, so a later typed edit cannot merge into it.
                undoStack.push(old);
                undoStack.clearRedo();
                undoStack.lastOperation = null;
                undoStack.lastEditTime = 0;
                undoStack.lastCursor = -1;
            }
        }
        textState.setValue(newState);
        canUndoState.setValue(Boolean.valueOf(!undoStack.undoHistory.isEmpty()));
        canRedoState.setValue(Boolean.valueOf(!undoStack.redoHistory.isEmpty()));
        return true;
    }

    /**
     * Same as applyEditState but groups typing. The operation is Insert when the text grows,
     * Delete when it shrinks and Replace when the length is unchanged.
     */
    public static final void applyEditWithHistory(boolean enabled, SlidingWindow undoStack, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState canUndoState, androidx.compose.runtime.MutableState canRedoState, androidx.compose.ui.text.input.TextFieldValue newState) {
        if (!enabled) {
            return;
        }
        if (!ae.l_2.c(newState.getAnnotatedString().getText(), l3.y_2.annotated(textState.getValue()).getText())) {
            TextSnapshot oldState = toTextRange((androidx.compose.ui.text.input.TextFieldValue) textState.getValue());
            TextSnapshot newState2 = toTextRange(newState);
            // uptimeMillis is monotonic, so a change of the wall clock cannot merge or split
            // batches.
            long currentTime = SystemClock.uptimeMillis();
            undoStack.getClass();
            String oldText = oldState.text;
            if (!ae.l_2.c(oldText, newState2.text)) {
                boolean insertion = newState2.text.length() > oldText.length();
                EditOperation currentOperation = EditOperation.Replace;
                // Example: typing "a" then "b" at caret 5 within 800 ms. The first edit saves a
                // snapshot and sets lastCursor to 6. The second is again an Insert with a
                // collapsed selection at 6, so nothing is saved, and undo restores the text from
                // before "a".
                EditOperation op = insertion ? EditOperation.Insert : newState2.text.length() < oldText.length() ? EditOperation.Delete : currentOperation;
                boolean batchExpired = op != undoStack.lastOperation || op == currentOperation || currentTime - undoStack.lastEditTime > 800;
                // Consecutive inserts or deletes within 800 ms at the same caret share one undo step
                if (batchExpired || oldState.selectionStart != oldState.selectionEnd || oldState.selectionEnd != undoStack.lastCursor) {
                    undoStack.push(oldState);
                }
                // Redo is cleared even when an edit merges into the current batch, since any new
                // text makes the redo snapshots stale.
                undoStack.clearRedo();
                undoStack.lastOperation = op;
                undoStack.lastEditTime = currentTime;
                // Recording the caret after the edit lets the next edit merge only if it starts
                // exactly there.
                undoStack.lastCursor = newState2.selectionEnd;
            }
        }
        textState.setValue(newState);
        canUndoState.setValue(Boolean.valueOf(!undoStack.undoHistory.isEmpty()));
        canRedoState.setValue(Boolean.valueOf(!undoStack.redoHistory.isEmpty()));
    }

    public static final void findNextMatch(Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState findQuery, androidx.compose.runtime.MutableState caseSensitive, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState wholeWord, androidx.compose.runtime.MutableState textLayoutResult, androidx.compose.foundation.ScrollState lazyListState, boolean forward) {
        Integer num;
        // An empty query ends the search with no message and no change.
        if (((String) findQuery.getValue()).length() != 0) {
            boolean caseInsensitive = !((Boolean) caseSensitive.getValue()).booleanValue();
            if (forward) {
                num = ArchiveTextUtil.findNext(g3.r0_2.f(l3.y_2.selection(textState.getValue())), l3.y_2.annotated(textState.getValue()).getText(), (String) findQuery.getValue(), caseInsensitive, (Boolean) wholeWord.getValue());
            } else {
                String text = l3.y_2.annotated(textState.getValue()).getText();
                String query = (String) findQuery.getValue();
                int cursor = g3.r0_2.g(l3.y_2.selection(textState.getValue()));
                boolean whole = ((Boolean) wholeWord.getValue()).booleanValue();
                ae.l_2.g(text, "text");
                ae.l_2.g(query, "find");
                if (query.length() == 0) {
                    num = null;
                } else {
                    // The backward search starts one place before the selection start, and never
                    // below -1.
                    int pos = w7.u_2.A(cursor, 0, text.length()) - 1;
                    if (pos < -1) {
                        pos = -1;
                    }
                    int index = ArchiveTextUtil.findLastIndex(pos, text, query, caseInsensitive, whole);
                    if (index >= 0) {
                        num = Integer.valueOf(index);
                    } else {
                        // If nothing lies before the caret, the search runs again from the end of
                        // the text, so searching backward wraps to the last match.
                        int index2 = ArchiveTextUtil.findLastIndex(text.length(), text, query, caseInsensitive, whole);
                        num = index2 >= 0 ? Integer.valueOf(index2) : null;
                    }
                }
            }
            if (num == null) {
                // When nothing matches, the previous toast, held only weakly, is cancelled so
                // messages do not pile up, and the new one is made with the application context.
                String msg = context.getString(NPFog.d(2143488951));
                ae.l_2.f(msg, "getString(...)");
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast previousToast = (Toast) previous.get();
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), msg, 0);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return;
            }
            androidx.compose.ui.text.input.TextFieldValue textFieldValue = (androidx.compose.ui.text.input.TextFieldValue) textState.getValue();
            int intValue = num.intValue();
            // The match end is cut to the text length. Example: a match at 8 for a 5-character
            // query in a 10-character text gives end 13, which becomes 10.
            int endExclusive = ((String) findQuery.getValue()).length() + num.intValue();
            int length = l3.y_2.annotated(textState.getValue()).getText().length();
            textState.setValue(l3.y_2.a(textFieldValue, null, b4.d_2.c(intValue, endExclusive > length ? length : endExclusive), 5));
            androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) textLayoutResult.getValue();
            Float xPos = null;
            if (layoutResult != null) {
                Object objH2;
                // Any Throwable from the layout lookup, for instance a stale layout that no longer
                // covers the offset, is caught and turned into a value. That value is then tested
                // against kotlin.Result.Failure, and a failure means the view does not scroll.
                try {
                    androidx.compose.ui.text.MultiParagraph lineMetrics = layoutResult.getMultiParagraph();
                    objH2 = lineMetrics.getLineBottom(lineMetrics.getLineForOffset(num.intValue()));
                } catch (Throwable th) {
                    objH2 = w7.u_2.H(th);
                }
                if (!(objH2 instanceof kotlin.Result.Failure)) {
                    xPos = (Float) objH2;
                }
            }
            if (xPos != null) {
                float x = xPos.floatValue();
                // The value passed on is the bottom coordinate of the match's line; the only
                // difference from the go-to-line call is the last argument, 0 here and 1 there.
                ke.a0_2.w(scope, null, null, new DelayedScrollJob(lazyListState, x, null, 0), 3);
            }
        }
    }

    /**
     * Lines are counted from 1; a line of 1 or less puts the caret at offset 0.
     */
    public static final void moveCursorToLine(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState textLayoutResult, androidx.compose.foundation.ScrollState lazyListState, int line) {
        String text = l3.y_2.annotated(textState.getValue()).getText();
        // The shared pattern is read here but not needed for the line scan
        kotlin.text.Regex pattern = EditorPatterns.regex;
        int startOffset = 0;
        ae.l_2.g(text, "text");
        int remaining = line;
        if (remaining > 1) {
            remaining--;
            int i = 0;
            while (i < text.length() && remaining > 0) {
                if (text.charAt(i) == '\n') {
                    remaining--;
                }
                i++;
            }
            startOffset = i;
        }
        // The selection is collapsed to the line start, so no text stays selected.
        textState.setValue(l3.y_2.a((androidx.compose.ui.text.input.TextFieldValue) textState.getValue(), null, b4.d_2.c(startOffset, startOffset), 5));
        androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) textLayoutResult.getValue();
        Float xPos = null;
        // Scrolling follows the same guarded lookup as findNextMatch; if there is no layout yet or
        // the lookup fails, only the caret moves.
        if (layoutResult != null) {
            Object objH2;
            try {
                androidx.compose.ui.text.MultiParagraph lineMetrics = layoutResult.getMultiParagraph();
                objH2 = lineMetrics.getLineBottom(lineMetrics.getLineForOffset(startOffset));
            } catch (Throwable th) {
                objH2 = w7.u_2.H(th);
            }
            if (!(objH2 instanceof kotlin.Result.Failure)) {
                xPos = (Float) objH2;
            }
        }
        if (xPos != null) {
            float x = xPos.floatValue();
            ke.a0_2.w(scope, null, null, new DelayedScrollJob(lazyListState, x, null, 1), 3);
        }
    }
}
