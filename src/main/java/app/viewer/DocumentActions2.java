/*
 * Runs one document edit action, chosen by kind, when called with no arguments. The branches hand
 * the same shared editor references (session, strings, compose states, item map, file, scope, busy
 * guard) to helpers in DrawingDialogsKt. The constructors store the same fields and differ only in
 * parameter order and in whether kind is passed in or fixed at 10, 3 or 13. Text-format kinds call
 * applyTextEdit with a pair of mappers. Kind 3 commits edits and clears the edit target on
 * success. Kinds 11 and 12 apply list formatting. Kind 10 and the default branch queue background
 * work through launchRender.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import pptx.ListType;

public final class DocumentActions2 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own case, and any other value, 13
     * included, runs the default branch.
     */
    public final int kind;
    public final EditorSession editorSession;
    public final LocalizedStrings2 strings;
    /**
     * Holds the PptxEditTarget being edited, or null. Kind 10 and the default branch do nothing
     * while it is null, and kind 3 sets it to null after tryApplyEdits returns true.
     */
    public final androidx.compose.runtime.MutableState editTarget;
    public final androidx.compose.runtime.MutableState contextState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap items;
    /**
     * Passed to every helper call in invoke. Kind 10 also gives it to BackgroundAction, and the
     * default branch gives it to BackgroundTask4.
     */
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Read together with editTarget by selectedLines in kind 10 to find the selected lines of the
     * target.
     */
    public final androidx.compose.runtime.MutableState lineSelection;
    public final BusyGuard busyGuard;
    public final androidx.compose.runtime.MutableState sessionState;
    public final androidx.compose.runtime.MutableState leftPane;
    public final androidx.compose.runtime.MutableState hostState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rightPane;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageStates;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableLongState counterState;
    public final androidx.compose.runtime.MutableState messageState;

    /**
     * Takes kind as the last argument and stores every other argument in the field of the same
     * name.
     */
    public DocumentActions2(EditorSession editorSession, LocalizedStrings2 strings, androidx.compose.runtime.MutableState editTarget,
            androidx.compose.runtime.MutableState contextState, androidx.compose.runtime.snapshots.SnapshotStateMap items, File file, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState lineSelection, BusyGuard busyGuard,
            androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState leftPane, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.snapshots.SnapshotStateList rightPane, androidx.compose.runtime.snapshots.SnapshotStateList pageStates,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableLongState counterState, androidx.compose.runtime.MutableState messageState, int kind) {
        this.kind = kind;
        this.editorSession = editorSession;
        this.strings = strings;
        this.editTarget = editTarget;
        this.contextState = contextState;
        this.items = items;
        this.file = file;
        this.scope = scope;
        this.lineSelection = lineSelection;
        this.busyGuard = busyGuard;
        this.sessionState = sessionState;
        this.leftPane = leftPane;
        this.hostState = hostState;
        this.rightPane = rightPane;
        this.pageStates = pageStates;
        this.dialogState = dialogState;
        this.counterState = counterState;
        this.messageState = messageState;
    }

    /**
     * Stores the same fields as the first constructor but takes them in a different order, with
     * kind still supplied by the caller. Many parameters share the MutableState type, so a caller
     * that swaps two of them still compiles and silently wires the wrong state.
     */
    public DocumentActions2(androidx.compose.runtime.MutableState editTarget, androidx.compose.runtime.MutableState contextState, File file, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState lineSelection,
            BusyGuard busyGuard, androidx.compose.runtime.snapshots.SnapshotStateMap items, EditorSession editorSession, LocalizedStrings2 strings,
            androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState leftPane, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.snapshots.SnapshotStateList rightPane, androidx.compose.runtime.snapshots.SnapshotStateList pageStates,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableLongState counterState, androidx.compose.runtime.MutableState messageState, int kind) {
        this.kind = kind;
        this.editTarget = editTarget;
        this.contextState = contextState;
        this.file = file;
        this.scope = scope;
        this.lineSelection = lineSelection;
        this.busyGuard = busyGuard;
        this.items = items;
        this.editorSession = editorSession;
        this.strings = strings;
        this.sessionState = sessionState;
        this.leftPane = leftPane;
        this.hostState = hostState;
        this.rightPane = rightPane;
        this.pageStates = pageStates;
        this.dialogState = dialogState;
        this.counterState = counterState;
        this.messageState = messageState;
    }

    /**
     * Fixes kind at 10, so every instance built here runs the selected-lines branch.
     */
    public DocumentActions2(androidx.compose.runtime.MutableState editTarget, File file, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState contextState, BusyGuard busyGuard,
            androidx.compose.runtime.snapshots.SnapshotStateMap items, EditorSession editorSession, LocalizedStrings2 strings, androidx.compose.runtime.MutableState lineSelection,
            androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState leftPane, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.snapshots.SnapshotStateList rightPane, androidx.compose.runtime.snapshots.SnapshotStateList pageStates,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableLongState counterState, androidx.compose.runtime.MutableState messageState) {
        this.kind = 10;
        this.editTarget = editTarget;
        this.file = file;
        this.scope = scope;
        this.contextState = contextState;
        this.busyGuard = busyGuard;
        this.items = items;
        this.editorSession = editorSession;
        this.strings = strings;
        this.lineSelection = lineSelection;
        this.sessionState = sessionState;
        this.leftPane = leftPane;
        this.hostState = hostState;
        this.rightPane = rightPane;
        this.pageStates = pageStates;
        this.dialogState = dialogState;
        this.counterState = counterState;
        this.messageState = messageState;
    }

    /**
     * Fixes kind at 3, the branch that tries to apply edits and closes the edit target when that
     * call returns true.
     */
    public DocumentActions2(androidx.compose.runtime.MutableState editTarget, androidx.compose.runtime.snapshots.SnapshotStateMap items, EditorSession editorSession, LocalizedStrings2 strings,
            androidx.compose.runtime.MutableState contextState, androidx.compose.runtime.MutableState lineSelection, File file, kotlinx.coroutines.CoroutineScope scope, BusyGuard busyGuard,
            androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState leftPane, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.snapshots.SnapshotStateList rightPane, androidx.compose.runtime.snapshots.SnapshotStateList pageStates,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableLongState counterState, androidx.compose.runtime.MutableState messageState) {
        this.kind = 3;
        this.editTarget = editTarget;
        this.items = items;
        this.editorSession = editorSession;
        this.strings = strings;
        this.contextState = contextState;
        this.lineSelection = lineSelection;
        this.file = file;
        this.scope = scope;
        this.busyGuard = busyGuard;
        this.sessionState = sessionState;
        this.leftPane = leftPane;
        this.hostState = hostState;
        this.rightPane = rightPane;
        this.pageStates = pageStates;
        this.dialogState = dialogState;
        this.counterState = counterState;
        this.messageState = messageState;
    }

    /**
     * Fixes kind at 13, which has no case of its own and so runs the default branch.
     */
    public DocumentActions2(androidx.compose.runtime.MutableState editTarget, androidx.compose.runtime.snapshots.SnapshotStateMap items, File file, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState contextState,
            BusyGuard busyGuard, EditorSession editorSession, LocalizedStrings2 strings, androidx.compose.runtime.MutableState lineSelection,
            androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState leftPane, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.snapshots.SnapshotStateList rightPane, androidx.compose.runtime.snapshots.SnapshotStateList pageStates,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableLongState counterState, androidx.compose.runtime.MutableState messageState) {
        this.kind = 13;
        this.editTarget = editTarget;
        this.items = items;
        this.file = file;
        this.scope = scope;
        this.contextState = contextState;
        this.busyGuard = busyGuard;
        this.editorSession = editorSession;
        this.strings = strings;
        this.lineSelection = lineSelection;
        this.sessionState = sessionState;
        this.leftPane = leftPane;
        this.hostState = hostState;
        this.rightPane = rightPane;
        this.pageStates = pageStates;
        this.dialogState = dialogState;
        this.counterState = counterState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same value, whether or not it did any work.
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            // Kinds 0, 1, 2, 4, 5, 6, 7 and 9 make the same applyTextEdit call and differ only in
            // the pair of ValueMapper codes passed as primary and secondary. Each kind is tied to
            // its pair here, so a new format needs its own case rather than a changed pair.
            case 0: {
                ValueMapper primary = new ValueMapper(25);
                ValueMapper secondary = new ValueMapper(26);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            case 1: {
                ValueMapper primary = new ValueMapper(23);
                ValueMapper secondary = new ValueMapper(24);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            case 2: {
                ValueMapper primary = new ValueMapper(27);
                ValueMapper secondary = new ValueMapper(28);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            // Builds a StateUpdater7 over the edit target and calls tryApplyEdits, which takes
            // items as its first argument, unlike the other helpers. The target is cleared only
            // when the call returns true, so an apply that returns false leaves the edit open.
            case 3: {
                androidx.compose.runtime.MutableState target = this.editTarget;
                StateUpdater7 updater = new StateUpdater7(11, target);
                if (DrawingDialogsKt.tryApplyEdits(this.items, this.editorSession, this.strings, target,
                        this.contextState, this.lineSelection, this.file, this.scope, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, updater, 262144)) {
                    target.setValue(null);
                }
                return unit;
            }
            case 4: {
                ValueMapper primary = new ValueMapper(20);
                ValueMapper secondary = new ValueMapper(21);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            case 5: {
                ValueMapper primary = new ValueMapper(10);
                ValueMapper secondary = new ValueMapper(11);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            case 6: {
                ValueMapper primary = new ValueMapper(16);
                ValueMapper secondary = new ValueMapper(17);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            case 7: {
                ValueMapper primary = new ValueMapper(14);
                ValueMapper secondary = new ValueMapper(15);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            // Same call as the other text-edit kinds, but with a ColumnMapper pair instead of
            // ValueMapper, so applyTextEdit receives mappers of a different class.
            case 8: {
                ColumnMapper primary = new ColumnMapper(6);
                ColumnMapper secondary = new ColumnMapper(7);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            case 9: {
                ValueMapper primary = new ValueMapper(12);
                ValueMapper secondary = new ValueMapper(13);
                DrawingDialogsKt.applyTextEdit(this.editorSession, this.strings, this.editTarget, this.contextState,
                        this.items, this.file, this.scope, this.lineSelection, this.busyGuard, this.sessionState,
                        this.leftPane, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                        this.counterState, this.messageState, primary, secondary);
                return unit;
            }
            // Does nothing when no target is set or no lines are selected. Otherwise it turns each
            // selected line into an absolute paragraph index and renders in the background.
            case 10: {
                androidx.compose.runtime.MutableState target = this.editTarget;
                // The stored value is cast to PptxEditTarget, so a non-null value of another type
                // in editTarget would throw ClassCastException here.
                PptxEditTarget pptxEditTarget = (PptxEditTarget) target.getValue();
                if (pptxEditTarget != null) {
                    androidx.compose.runtime.MutableState selection = this.lineSelection;
                    // selectedLines reads both the target state and the selection state. An empty
                    // result ends the branch without launching anything.
                    List lines = DrawingDialogsKt.selectedLines(target, selection);
                    if (!lines.isEmpty()) {
                        ArrayList<Integer> offsets = new ArrayList<>(vd.p_2.R(lines, 10));
                        Iterator iterator = lines.iterator();
                        while (iterator.hasNext()) {
                            int line = ((Number) iterator.next()).intValue();
                            // Line indexes are relative to the target, so startIndex is added to
                            // each. With startIndex 4 and lines [0, 2], the offsets are [4, 6].
                            offsets.add(Integer.valueOf(pptxEditTarget.startIndex + line));
                        }
                        // launchRender gets null where the default branch passes its action, and
                        // this action where the default branch passes its task. It also takes file
                        // after leftPane rather than next to the other references, so keep that
                        // order when editing the call.
                        BackgroundAction action = new BackgroundAction(this.file, pptxEditTarget, offsets, 19);
                        DrawingDialogsKt.launchRender(this.scope, this.contextState, this.busyGuard, this.items,
                                this.editorSession, this.strings, target, selection, this.sessionState, this.leftPane,
                                this.file, this.hostState, this.rightPane, this.pageStates, this.dialogState,
                                this.counterState, this.messageState, null, action, 393216);
                    }
                }
                return unit;
            }
            // Kinds 11 and 12 make the same applyToSelection call and differ only in the list type
            // passed last: bulleted for 11, numbered for 12.
            case 11:
                DrawingDialogsKt.applyToSelection(this.editTarget, this.contextState, this.file, this.scope,
                        this.lineSelection, this.busyGuard, this.items, this.editorSession, this.strings,
                        this.sessionState, this.leftPane, this.hostState, this.rightPane, this.pageStates,
                        this.dialogState, this.counterState, this.messageState, ListType.Bulleted);
                return unit;
            case 12:
                DrawingDialogsKt.applyToSelection(this.editTarget, this.contextState, this.file, this.scope,
                        this.lineSelection, this.busyGuard, this.items, this.editorSession, this.strings,
                        this.sessionState, this.leftPane, this.hostState, this.rightPane, this.pageStates,
                        this.dialogState, this.counterState, this.messageState, ListType.Numbered);
                return unit;
            // Reached for kind 13 and for any value without a case. It does nothing when no target
            // is set.
            default: {
                androidx.compose.runtime.MutableState target = this.editTarget;
                PptxEditTarget pptxEditTarget = (PptxEditTarget) target.getValue();
                if (pptxEditTarget != null) {
                    androidx.compose.runtime.snapshots.SnapshotStateMap itemList = this.items;
                    // The map content is read at invoke time, so the shift works on the values
                    // present when the action runs, not when this object was built.
                    java.util.Map content = itemList.e().c;
                    String partPath = pptxEditTarget.partPath;
                    int startIndex = pptxEditTarget.startIndex;
                    int paragraphCount = pptxEditTarget.paragraphCount;
                    // The shift starts at the index just past the target's last paragraph and
                    // moves by minus the paragraph count. For example, startIndex 3 and
                    // paragraphCount 2 give a start of 5 and a delta of -2.
                    Map offsets = DrawingDialogsKt.shiftEditOffsets(startIndex + paragraphCount, -paragraphCount,
                            partPath, content);
                    // The shifted offsets and the target go to a BackgroundAction over the same
                    // map, and a separate BackgroundTask4 gets the target and the file. Both are
                    // handed to launchRender, in the action and task slots.
                    BackgroundAction action = new BackgroundAction(itemList, offsets, target, 18);
                    BackgroundTask4 task = new BackgroundTask4(pptxEditTarget, this.file);
                    DrawingDialogsKt.launchRender(this.scope, this.contextState, this.busyGuard, itemList,
                            this.editorSession, this.strings, target, this.lineSelection, this.sessionState,
                            this.leftPane, this.file, this.hostState, this.rightPane, this.pageStates,
                            this.dialogState, this.counterState, this.messageState, action, task, 262144);
                }
                return unit;
            }
        }
    }
}
