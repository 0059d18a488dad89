/*
 * Bundles one toolbar command as a no-argument Function0. invoke switches on mode and passes a
 * fixed set of Compose state holders, the file, coroutine scope, MutexBlockRunner and Context to
 * one DocumentViewerKt helper. Most modes only choose the helper and its extra arguments: two
 * FormatActions or StyleActions objects for applyFormatOnLine, a BulletType for applyListStyle, or
 * nothing for maybeStartJob. Modes 1, 3, 5, 12 and 15 also read or clear state, and modes 3 and 5
 * may then launch a SubtitleAttacher coroutine. The six constructors differ only in parameter
 * order; three of them fix mode at 12, 1 or 15, and the rest take it as an argument.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.documents.SubtitleAttacher;
import app.kotlin.collections.CollectionUtils;
import app.document3.MutexBlockRunner;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.kotlin.Unit;
import pptx.BulletType;
import kotlin.jvm.functions.Function0;

public final class ToolbarAction3 implements Function0 {
    // Selects which toolbar action this instance runs.
    public final int mode;
    /**
     * The type of value held here depends on mode. Modes 3 and 5 cast it to Boolean, modes 12 and
     * 15 cast it to PptxEditTarget, and mode 1 sets it to null after applyTextChange returns true.
     */
    public final MutableState state;
    /**
     * Mode 15 reads this map's snapshot content to compute shifted style ranges. The other modes
     * only pass it on.
     */
    public final SnapshotStateMap editorHost;
    public final Context context;
    /**
     * Passed to every helper. Modes 12 and 15 also capture it in their EditCallbacks or
     * TargetActions objects.
     */
    public final File file;
    /**
     * Passed to every helper call and to the SubtitleAttacher that modes 3 and 5 may launch.
     */
    public final MutexBlockRunner dispatcher;
    public final MutableState stateL;
    /**
     * Mode 12 passes this together with state to findMatchingIndices.
     */
    public final MutableState stateM;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableState stateT;
    public final MutableState stateW;
    public final MutableState stateY;
    /**
     * In modes 3 and 5 an empty list stops the SubtitleAttacher launch, even when applyTextChange
     * returns true.
     */
    public final SnapshotStateList callbackU;
    public final SnapshotStateList callbackV;
    public final MutableLongState continuation;
    /**
     * Used directly by the launch in modes 3 and 5, and passed on to every helper.
     */
    public final CoroutineScope scope;

    /**
     * Takes mode as its last argument. It stores the same fields as the other constructors, so any
     * constructor gives the same behaviour for a given mode.
     */
    public ToolbarAction3(Context context, MutableState state, MutableState stateL, MutableState stateM, SnapshotStateMap editorHost, File file, CoroutineScope scope, MutableState stateQ, MutexBlockRunner dispatcher, MutableState stateR, MutableState stateS, MutableState stateT, SnapshotStateList callbackU, SnapshotStateList callbackV, MutableState stateW, MutableLongState continuation, MutableState stateY, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
        this.stateL = stateL;
        this.stateM = stateM;
        this.editorHost = editorHost;
        this.file = file;
        this.scope = scope;
        this.stateQ = stateQ;
        this.dispatcher = dispatcher;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.callbackU = callbackU;
        this.callbackV = callbackV;
        this.stateW = stateW;
        this.continuation = continuation;
        this.stateY = stateY;
    }

    /**
     * Stores the same fields in a different parameter order, again with mode supplied by the
     * caller.
     */
    public ToolbarAction3(MutableState state, MutableState stateL, File file, CoroutineScope scope, MutableState stateM, MutexBlockRunner dispatcher, SnapshotStateMap editorHost, Context context, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, SnapshotStateList callbackU, SnapshotStateList callbackV, MutableState stateW, MutableLongState continuation, MutableState stateY, int mode) {
        this.mode = mode;
        this.state = state;
        this.stateL = stateL;
        this.file = file;
        this.scope = scope;
        this.stateM = stateM;
        this.dispatcher = dispatcher;
        this.editorHost = editorHost;
        this.context = context;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.callbackU = callbackU;
        this.callbackV = callbackV;
        this.stateW = stateW;
        this.continuation = continuation;
        this.stateY = stateY;
    }

    /**
     * Fixes mode at 12, the case that turns matching indices into absolute positions for the
     * PptxEditTarget in state.
     */
    public ToolbarAction3(MutableState state, File file, CoroutineScope scope, MutableState stateL, MutexBlockRunner dispatcher, SnapshotStateMap editorHost, Context context, MutableState stateM, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, SnapshotStateList callbackU, SnapshotStateList callbackV, MutableState stateW, MutableLongState continuation, MutableState stateY) {
        this.mode = 12;
        this.state = state;
        this.file = file;
        this.scope = scope;
        this.stateL = stateL;
        this.dispatcher = dispatcher;
        this.editorHost = editorHost;
        this.context = context;
        this.stateM = stateM;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.callbackU = callbackU;
        this.callbackV = callbackV;
        this.stateW = stateW;
        this.continuation = continuation;
        this.stateY = stateY;
    }

    /**
     * Fixes mode at 1, so the instance runs applyTextChange and clears state when that call
     * returns true.
     */
    public ToolbarAction3(MutableState state, SnapshotStateMap editorHost, Context context, MutableState stateL, MutableState stateM, File file, CoroutineScope scope, MutexBlockRunner dispatcher, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, SnapshotStateList callbackU, SnapshotStateList callbackV, MutableState stateW, MutableLongState continuation, MutableState stateY) {
        this.mode = 1;
        this.state = state;
        this.editorHost = editorHost;
        this.context = context;
        this.stateL = stateL;
        this.stateM = stateM;
        this.file = file;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.callbackU = callbackU;
        this.callbackV = callbackV;
        this.stateW = stateW;
        this.continuation = continuation;
        this.stateY = stateY;
    }

    /**
     * Fixes mode at 15, the case that shifts style ranges around the PptxEditTarget in state
     * before launching the task.
     */
    public ToolbarAction3(MutableState state, SnapshotStateMap editorHost, File file, CoroutineScope scope, MutableState stateL, MutexBlockRunner dispatcher, Context context, MutableState stateM, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, SnapshotStateList callbackU, SnapshotStateList callbackV, MutableState stateW, MutableLongState continuation, MutableState stateY) {
        this.mode = 15;
        this.state = state;
        this.editorHost = editorHost;
        this.file = file;
        this.scope = scope;
        this.stateL = stateL;
        this.dispatcher = dispatcher;
        this.context = context;
        this.stateM = stateM;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.callbackU = callbackU;
        this.callbackV = callbackV;
        this.stateW = stateW;
        this.continuation = continuation;
        this.stateY = stateY;
    }

    /**
     * Puts the two SnapshotStateList arguments first and takes mode last.
     */
    public ToolbarAction3(SnapshotStateList callbackU, SnapshotStateList callbackV, MutableState state, SnapshotStateMap editorHost, Context context, MutableState stateL, MutableState stateM, File file, CoroutineScope scope, MutexBlockRunner dispatcher, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, MutableState stateW, MutableLongState continuation, MutableState stateY, int mode) {
        this.mode = mode;
        this.callbackU = callbackU;
        this.callbackV = callbackV;
        this.state = state;
        this.editorHost = editorHost;
        this.context = context;
        this.stateL = stateL;
        this.stateM = stateM;
        this.file = file;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateW = stateW;
        this.continuation = continuation;
        this.stateY = stateY;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0, 2 and 4 make the same maybeStartJob call with the fields in the same
                // order; only their case labels differ.
                DocumentViewerKt.maybeStartJob(this.state, this.file, this.scope, this.stateL, this.dispatcher, this.editorHost, this.context, this.stateM, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY);
                break;
            case 1: {
                MutableState state = this.state;
                // Wraps state in a StateActions object, which applyTextChange receives after the
                // usual fields.
                StateActions onApplied = new StateActions(13, state);
                // Here state goes in the third slot. Modes 3 and 5 put it fifth, after stateL and
                // stateM. The trailing integer is passed through unchanged.
                if (DocumentViewerKt.applyTextChange(this.editorHost, this.context, state, this.stateL, this.stateM, this.file, this.scope, this.dispatcher, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, onApplied, 262144)) {
                    // State is cleared only on a true result, so it keeps its previous value when
                    // applyTextChange returns false.
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 2:
                DocumentViewerKt.maybeStartJob(this.state, this.file, this.scope, this.stateL, this.dispatcher, this.editorHost, this.context, this.stateM, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY);
                break;
            case 3: {
                MutableState state = this.state;
                // The cast to Boolean means state must hold a non-null Boolean in this mode, since
                // a null would throw when unboxed. If the value is true, nothing runs.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    // Note: the two item lists are passed in swapped order here.
                    if (DocumentViewerKt.applyTextChange(this.editorHost, this.context, this.stateL, this.stateM, state, this.file, this.scope, this.dispatcher, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackV, this.callbackU, this.stateW, this.continuation, this.stateY, null, 393216)
                            && !((Boolean) state.getValue()).booleanValue() && !this.callbackU.isEmpty()) {
                        // The launch needs three things: applyTextChange returned true, state is
                        // still false when read again after that call, and callbackU is not empty.
                        // Reading state again lets a change made during applyTextChange cancel the
                        // launch.
                        SubtitleAttacher subtitleAttacher = new SubtitleAttacher(this.dispatcher, this.editorHost, this.callbackU, this.callbackV, this.context, this.stateL, this.stateM, this.stateQ, this.stateR, this.file, this.stateS, this.stateW, this.continuation, this.stateY, null, 5);
                        // UNDISPATCHED starts the coroutine at once in the current thread and runs
                        // it until its first suspension before invoke continues.
                        BuildersKt.launch(this.scope, null, CoroutineStart.UNDISPATCHED, subtitleAttacher, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                DocumentViewerKt.maybeStartJob(this.state, this.file, this.scope, this.stateL, this.dispatcher, this.editorHost, this.context, this.stateM, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY);
                break;
            case 5: {
                MutableState state = this.state;
                // Mode 5 repeats mode 3 step for step: the same Boolean guard, the same
                // applyTextChange call and the same conditional SubtitleAttacher launch.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    // Note: the two item lists are passed in swapped order here.
                    if (DocumentViewerKt.applyTextChange(this.editorHost, this.context, this.stateL, this.stateM, state, this.file, this.scope, this.dispatcher, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackV, this.callbackU, this.stateW, this.continuation, this.stateY, null, 393216)
                            && !((Boolean) state.getValue()).booleanValue() && !this.callbackU.isEmpty()) {
                        SubtitleAttacher subtitleAttacher = new SubtitleAttacher(this.dispatcher, this.editorHost, this.callbackU, this.callbackV, this.context, this.stateL, this.stateM, this.stateQ, this.stateR, this.file, this.stateS, this.stateW, this.continuation, this.stateY, null, 5);
                        BuildersKt.launch(this.scope, null, CoroutineStart.UNDISPATCHED, subtitleAttacher, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Modes 6 to 11, 16, 17 and the default make the same applyFormatOnLine call. They
                // differ only in the pair of action objects built first, a FormatActions or
                // StyleActions pair whose constructor arguments are consecutive numbers.
                FormatActions primary = new FormatActions(13);
                FormatActions secondary = new FormatActions(14);
                // applyFormatOnLine takes Context first and the action pair last, with the fields
                // in the same order in every formatting mode.
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            case 7: {
                // Modes 7 to 11 use StyleActions pairs instead of FormatActions pairs; the call
                // itself does not change.
                StyleActions primary = new StyleActions(25);
                StyleActions secondary = new StyleActions(26);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            case 8: {
                StyleActions primary = new StyleActions(27);
                StyleActions secondary = new StyleActions(28);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            case 9: {
                StyleActions primary = new StyleActions(21);
                StyleActions secondary = new StyleActions(22);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            case 10: {
                StyleActions primary = new StyleActions(23);
                StyleActions secondary = new StyleActions(24);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            case 11: {
                StyleActions primary = new StyleActions(19);
                StyleActions secondary = new StyleActions(20);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            case 12: {
                MutableState state = this.state;
                // The cast requires state to hold a PptxEditTarget or null. A null value ends the
                // action after this single read.
                PptxEditTarget pptxEditTarget = (PptxEditTarget) state.getValue();
                if (pptxEditTarget != null) {
                    MutableState stateM = this.stateM;
                    // An empty result from findMatchingIndices means no positions are built and no
                    // task is launched.
                    List indices = DocumentViewerKt.findMatchingIndices(state, stateM);
                    if (!indices.isEmpty()) {
                        // The initial capacity comes from CollectionUtils.mapList(indices, 10);
                        // the loop below fills the list.
                        ArrayList positions = new ArrayList<>(CollectionUtils.mapList(indices, 10));
                        Iterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            int index = ((Number) iterator.next()).intValue();
                            // Each relative index is offset by the target's startIndex. For
                            // example, startIndex 40 with indices [0, 3] gives positions [40, 43].
                            positions.add(Integer.valueOf(pptxEditTarget.startIndex + index));
                        }
                        File file = this.file;
                        // EditCallbacks captures the file, the target and the absolute positions.
                        // launchTask receives it as its second callback with null in the first
                        // slot, whereas mode 15 fills both slots.
                        EditCallbacks editCallback = new EditCallbacks(file, pptxEditTarget, positions, 9);
                        DocumentViewerKt.launchTask(this.scope, this.stateL, this.dispatcher, this.editorHost, this.context, state, stateM, this.stateQ, this.stateR, file, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, null, editCallback, 393216);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Modes 13 and 14 make the same applyListStyle call and differ only in the
                // BulletType: Bulleted here, Numbered in the next case.
                BulletType bulletType = BulletType.Bulleted;
                DocumentViewerKt.applyListStyle(this.state, this.stateL, this.file, this.scope, this.stateM, this.dispatcher, this.editorHost, this.context, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, bulletType);
                break;
            }
            case 14: {
                BulletType bulletType = BulletType.Numbered;
                DocumentViewerKt.applyListStyle(this.state, this.stateL, this.file, this.scope, this.stateM, this.dispatcher, this.editorHost, this.context, this.stateQ, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, bulletType);
                break;
            }
            case 15: {
                MutableState state = this.state;
                // As in mode 12, a null target ends the action without launching anything.
                PptxEditTarget pptxEditTarget = (PptxEditTarget) state.getValue();
                if (pptxEditTarget != null) {
                    SnapshotStateMap editorHost = this.editorHost;
                    String text = pptxEditTarget.text;
                    int start = pptxEditTarget.startIndex;
                    int length = pptxEditTarget.length;
                    // The snapshot is taken once, when invoke runs, so the shifted ranges reflect
                    // the content at that moment. The position argument is the end of the target
                    // range and the shift is minus its length: start 10 and length 5 give position
                    // 15 and shift -5.
                    Map styles = DocumentViewerKt.shiftStyleRanges(editorHost.snapshot().content, text, start + length, -length);
                    // One EditCallbacks holds the shifted styles map, editorHost and state, and
                    // TargetActions holds the target and file. launchTask receives both.
                    EditCallbacks editCallback = new EditCallbacks(editorHost, styles, state, 4);
                    File file = this.file;
                    TargetActions targetAction = new TargetActions(10, pptxEditTarget, file);
                    // The local editorHost is the same field read above, so the style computation
                    // and the task use one map instance.
                    DocumentViewerKt.launchTask(this.scope, this.stateL, this.dispatcher, editorHost, this.context, state, this.stateM, this.stateQ, this.stateR, file, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, editCallback, targetAction, 262144);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                FormatActions primary = new FormatActions(5);
                FormatActions secondary = new FormatActions(6);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            case 17: {
                FormatActions primary = new FormatActions(1);
                FormatActions secondary = new FormatActions(2);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
            default: {
                FormatActions primary = new FormatActions(3);
                FormatActions secondary = new FormatActions(4);
                DocumentViewerKt.applyFormatOnLine(this.context, this.state, this.stateL, this.stateM, this.editorHost, this.file, this.scope, this.stateQ, this.dispatcher, this.stateR, this.stateS, this.stateT, this.callbackU, this.callbackV, this.stateW, this.continuation, this.stateY, primary, secondary);
                break;
            }
        }
        // Cases that break reach this shared return and the others return Unit.INSTANCE
        // themselves, so every mode gives the same result value.
        return Unit.INSTANCE;
    }
}
