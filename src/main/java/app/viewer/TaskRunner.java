/*
 * Captures a full set of editor state for a ChartDialogs edit action and runs that action when
 * invoked, choosing it by mode. Each mode builds one or two SwitchedCallback objects with fixed
 * codes and hands them, with every captured field, to ChartDialogs.runEdit or, for modes 3 and 4,
 * to ChartDialogs.runSingleEdit. The two constructors set the same fields and differ only in where
 * the first MutableState and the PageSnapshot sit among the parameters, so callers can pass either
 * order. invoke returns ud.o_2.a in every mode.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.File;

public final class TaskRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 6, negative ones included, takes the
     * default branch with codes 19 and 20.
     */
    public final int mode;
    public final EditorSession session;
    public final LocalizedStrings2 strings;
    public final OdpEditTarget target;
    public final PageSnapshot snapshot;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final SnapshotStateList items;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final SnapshotStateList firstPages;
    public final SnapshotStateList secondPages;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState sixthState;
    public final BusyGuard guard;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableLongState stateList;
    public final kotlin.jvm.functions.Function3 callback;

    /**
     * Takes the PageSnapshot before the first MutableState; overload resolution picks this
     * constructor when a PageSnapshot is the fourth argument.
     */
    public TaskRunner(EditorSession editorSession, LocalizedStrings2 localizedStrings2, OdpEditTarget odpEditTarget, PageSnapshot pageSnapshot, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, SnapshotStateList itemList, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, SnapshotStateList pageList, SnapshotStateList pageList2, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState6, BusyGuard busyGuard, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableLongState composeStateList, kotlin.jvm.functions.Function3 function3, int i) {
        this.mode = i;
        this.session = editorSession;
        this.strings = localizedStrings2;
        this.target = odpEditTarget;
        this.snapshot = pageSnapshot;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.items = itemList;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.firstPages = pageList;
        this.secondPages = pageList2;
        this.file = file;
        this.scope = coroutineScope;
        this.sixthState = mutableState6;
        this.guard = busyGuard;
        this.seventhState = mutableState7;
        this.stateList = composeStateList;
        this.callback = function3;
    }

    /**
     * Assigns exactly the same fields as the other constructor, but takes the first MutableState
     * fourth and the PageSnapshot fifth.
     */
    public TaskRunner(EditorSession editorSession, LocalizedStrings2 localizedStrings2, OdpEditTarget odpEditTarget, androidx.compose.runtime.MutableState mutableState, PageSnapshot pageSnapshot, androidx.compose.runtime.MutableState mutableState2, SnapshotStateList itemList, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, SnapshotStateList pageList, SnapshotStateList pageList2, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState6, BusyGuard busyGuard, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableLongState composeStateList, kotlin.jvm.functions.Function3 function3, int i) {
        this.mode = i;
        this.session = editorSession;
        this.strings = localizedStrings2;
        this.target = odpEditTarget;
        this.firstState = mutableState;
        this.snapshot = pageSnapshot;
        this.secondState = mutableState2;
        this.items = itemList;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.firstPages = pageList;
        this.secondPages = pageList2;
        this.file = file;
        this.scope = coroutineScope;
        this.sixthState = mutableState6;
        this.guard = busyGuard;
        this.seventhState = mutableState7;
        this.stateList = composeStateList;
        this.callback = function3;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1, 2, 5, 6 and default call runEdit with a consecutive pair of codes (14/15,
        // 10/11, 12/13, 23/24, 25/26 and 19/20); only 3 and 4 call runSingleEdit with one code.
        switch (this.mode) {
            case 0:
                {
                    // New SwitchedCallback objects are built on each invoke, so no callback
                    // instance is shared between calls.
                    SwitchedCallback primary = new SwitchedCallback(14);
                    SwitchedCallback secondary = new SwitchedCallback(15);
                    // runEdit takes firstState before snapshot, the same order as the second
                    // constructor's parameters.
                    ChartDialogs.runEdit(session, strings, target, firstState, snapshot, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary, secondary);
                    break;
                }
            case 1:
                {
                    SwitchedCallback primary = new SwitchedCallback(10);
                    SwitchedCallback secondary = new SwitchedCallback(11);
                    ChartDialogs.runEdit(session, strings, target, firstState, snapshot, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary, secondary);
                    break;
                }
            case 2:
                {
                    SwitchedCallback primary = new SwitchedCallback(12);
                    SwitchedCallback secondary = new SwitchedCallback(13);
                    ChartDialogs.runEdit(session, strings, target, firstState, snapshot, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary, secondary);
                    break;
                }
            case 3:
                {
                    SwitchedCallback primary = new SwitchedCallback(21);
                    // runSingleEdit takes snapshot before firstState and a single callback; mode 3
                    // passes code 21.
                    ChartDialogs.runSingleEdit(session, strings, target, snapshot, firstState, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary);
                    break;
                }
            case 4:
                {
                    SwitchedCallback primary = new SwitchedCallback(22);
                    // Same call as mode 3 except for code 22.
                    ChartDialogs.runSingleEdit(session, strings, target, snapshot, firstState, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary);
                    break;
                }
            case 5:
                {
                    SwitchedCallback primary = new SwitchedCallback(23);
                    SwitchedCallback secondary = new SwitchedCallback(24);
                    // Same argument order as the other runEdit branches; only the code pair 23/24
                    // differs.
                    ChartDialogs.runEdit(session, strings, target, firstState, snapshot, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary, secondary);
                    break;
                }
            case 6:
                {
                    SwitchedCallback primary = new SwitchedCallback(25);
                    SwitchedCallback secondary = new SwitchedCallback(26);
                    // Code pair 25/26; the rest of the call matches the other runEdit branches.
                    ChartDialogs.runEdit(session, strings, target, firstState, snapshot, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary, secondary);
                    break;
                }
            default:
                {
                    SwitchedCallback primary = new SwitchedCallback(19);
                    SwitchedCallback secondary = new SwitchedCallback(20);
                    ChartDialogs.runEdit(session, strings, target, firstState, snapshot, secondState, items, thirdState, fourthState, fifthState, firstPages, secondPages, file, scope, sixthState, guard, seventhState, stateList, callback, primary, secondary);
                    break;
                }
        }
        // The value returned does not depend on mode or on what the edit call did.
        return ud.o_2.a;
    }
}
