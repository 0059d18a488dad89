/*
 * Bundles the editor's shared Compose state, edit maps, stores, callbacks and handles into a
 * no-argument action whose behaviour is fixed by which of four constructors built it. Variants 0,
 * 1 and 2 can hand that state to DocumentPartBuilder.startOperation along with a title or null, an
 * edit-callback object and an action object; variant 3 can launch a StartJob on scope. Variants 0,
 * 1 and 3 first check a precondition: canApplyEdit for an EditRequest, isBusy on inputState, or
 * non-empty text with no unsaved edits and busyState false. A refused edit request or pending
 * edits show a short toast instead, cancelling any toast still referenced.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.encoding.ToastHelper;
import np.NPFog;
import app.opener.StringHelper;

/**
 * Runs one of several document actions; the variant picks which constructor's captured values are used.
 */
public final class OfficeOperationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Hard-coded by the constructor: 3, 2, 1 or 0 in declaration order; invoke's default branch
     * handles 3.
     */
    public final int variant;
    /**
     * Its role depends on variant: forwarded into EditCallbacks in 0, the argument to isBusy in 1,
     * the Resources source for the title in 2, and the text checked for emptiness and given to
     * StartJob in 3.
     */
    public final androidx.compose.runtime.MutableState inputState;
    /**
     * Fills the third startOperation argument in variants 0 and 1, and variant 0 also reads
     * Resources from it for its toast; in 2 it goes to StateCallbacks and a forwarded slot; in 3
     * it supplies the value string given to StartJob.
     */
    public final androidx.compose.runtime.MutableState valueState;
    /**
     * Variant 3 passes the negation of this Boolean to StartJob, so true here gives StartJob
     * false; other variants forward it as is.
     */
    public final androidx.compose.runtime.MutableState toggleState;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * Toasts are built from its application context; it is also forwarded to startOperation and
     * StartJob.
     */
    public final Context context;
    /**
     * Variant 3 launches StartJob on this scope directly; the other variants pass it to
     * startOperation.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The three edit maps are read by canApplyEdit in variant 0 and hasUnsavedChanges in variant
     * 3, and forwarded to startOperation in variants 0, 1 and 2; StartJob does not receive them.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap primaryEdits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondaryEdits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap tertiaryEdits;
    /**
     * Variant 3 reads Resources from this state for its toast, while variant 0 reads them from
     * valueState.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * Variant 3 starts nothing while this holds true; the other variants only forward it.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final wc.fg_2 sessionHandle;
    public final kotlin.jvm.functions.Function1 primaryCallback;
    public final wc.el0 editorHandle;
    public final androidx.compose.runtime.snapshots.SnapshotStateList primaryStore;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondaryStore;
    public final kotlin.jvm.functions.Function1 secondaryCallback;
    public final wc.qz viewHandle;
    /**
     * The thirteen forwarded states pass through untouched, except that variant 1 sets
     * forwardedFifth to false when isBusy returns false.
     */
    public final androidx.compose.runtime.MutableState forwardedFirst;
    public final androidx.compose.runtime.MutableState forwardedSecond;
    /**
     * Passed to startOperation by variants 0, 1 and 2 and to StartJob by 3; variant 2 also gives
     * it to RangeCallbacks.
     */
    public final jb.b_2 handler;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final OfficeController controller;
    public final androidx.compose.runtime.MutableState forwardedThird;
    public final androidx.compose.runtime.MutableState forwardedFourth;
    public final androidx.compose.runtime.MutableState forwardedFifth;
    public final androidx.compose.runtime.MutableState forwardedSixth;
    public final androidx.compose.runtime.MutableState forwardedSeventh;
    public final androidx.compose.runtime.MutableState forwardedEighth;
    public final androidx.compose.runtime.MutableState forwardedNinth;
    public final androidx.compose.runtime.MutableState forwardedTenth;
    public final androidx.compose.runtime.MutableState forwardedEleventh;
    public final androidx.compose.runtime.MutableState forwardedTwelfth;
    public final androidx.compose.runtime.MutableState forwardedThirteenth;
    /**
     * extraFirst, extraSecond and extraThird hold per-variant values: in 0 a MutableState, the
     * EditRequest and a MutableIntState; in 1 two MutableStates and a MutableIntState; in 2 the
     * first index, the range Pair and the second index; in 3 three MutableStates. Each branch
     * casts them back to those types, so storing another type fails with ClassCastException in
     * invoke.
     */
    public final Object extraFirst;
    public final Object extraSecond;
    public final Object extraThird;

    /**
     * Builds variant 3; all three extras are MutableStates that go straight to StartJob.
     */
    public OfficeOperationAction(Context context, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState toggleState,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState forwardedFirst,
            androidx.compose.runtime.MutableState forwardedSecond, androidx.compose.runtime.MutableState forwardedThird, androidx.compose.runtime.MutableState forwardedFourth, androidx.compose.runtime.MutableState forwardedFifth,
            androidx.compose.runtime.MutableState forwardedSixth, androidx.compose.runtime.MutableState forwardedSeventh, androidx.compose.runtime.MutableState forwardedEighth, androidx.compose.runtime.MutableState forwardedNinth,
            androidx.compose.runtime.MutableState forwardedTenth, androidx.compose.runtime.MutableState forwardedEleventh, androidx.compose.runtime.MutableState forwardedTwelfth,
            androidx.compose.runtime.MutableState forwardedThirteenth, androidx.compose.runtime.MutableState extraFirst, androidx.compose.runtime.MutableState extraSecond, androidx.compose.runtime.MutableState extraThird,
            androidx.compose.runtime.MutableIntState indexState, jb.b_2 handler, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateList primaryStore, androidx.compose.runtime.snapshots.SnapshotStateList secondaryStore,
            androidx.compose.runtime.snapshots.SnapshotStateMap primaryEdits, androidx.compose.runtime.snapshots.SnapshotStateMap secondaryEdits, androidx.compose.runtime.snapshots.SnapshotStateMap tertiaryEdits, OfficeController controller,
            wc.fg_2 sessionHandle, wc.qz viewHandle, wc.el0 editorHandle, kotlin.jvm.functions.Function1 primaryCallback,
            kotlin.jvm.functions.Function1 secondaryCallback) {
        this.variant = 3;
        this.inputState = inputState;
        this.valueState = valueState;
        this.toggleState = toggleState;
        this.selectionState = selectionState;
        this.context = context;
        this.scope = scope;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.tertiaryEdits = tertiaryEdits;
        this.resourcesState = resourcesState;
        this.busyState = busyState;
        this.sessionHandle = sessionHandle;
        this.primaryCallback = primaryCallback;
        this.editorHandle = editorHandle;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.secondaryCallback = secondaryCallback;
        this.viewHandle = viewHandle;
        this.forwardedFirst = forwardedFirst;
        this.forwardedSecond = forwardedSecond;
        this.handler = handler;
        this.indexState = indexState;
        this.controller = controller;
        this.forwardedThird = forwardedThird;
        this.forwardedFourth = forwardedFourth;
        this.forwardedFifth = forwardedFifth;
        this.forwardedSixth = forwardedSixth;
        this.forwardedSeventh = forwardedSeventh;
        this.forwardedEighth = forwardedEighth;
        this.forwardedNinth = forwardedNinth;
        this.forwardedTenth = forwardedTenth;
        this.forwardedEleventh = forwardedEleventh;
        this.forwardedTwelfth = forwardedTwelfth;
        this.forwardedThirteenth = forwardedThirteenth;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
        this.extraThird = extraThird;
    }

    /**
     * Builds variant 2. range, firstIndex and secondIndex are stored out of name order, in
     * extraSecond, extraFirst and extraThird, and invoke reads them back from those same fields.
     */
    public OfficeOperationAction(androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState valueState, jb.b_2 handler, kotlin.Pair range,
            Integer firstIndex, Integer secondIndex, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap primaryEdits,
            androidx.compose.runtime.snapshots.SnapshotStateMap secondaryEdits, androidx.compose.runtime.snapshots.SnapshotStateMap tertiaryEdits, androidx.compose.runtime.MutableState toggleState, wc.fg_2 sessionHandle,
            kotlin.jvm.functions.Function1 primaryCallback, wc.el0 editorHandle, androidx.compose.runtime.snapshots.SnapshotStateList primaryStore, androidx.compose.runtime.snapshots.SnapshotStateList secondaryStore,
            kotlin.jvm.functions.Function1 secondaryCallback, wc.qz viewHandle, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableIntState indexState, OfficeController controller, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState forwardedFirst,
            androidx.compose.runtime.MutableState forwardedSecond, androidx.compose.runtime.MutableState forwardedThird, androidx.compose.runtime.MutableState forwardedFourth, androidx.compose.runtime.MutableState forwardedFifth,
            androidx.compose.runtime.MutableState forwardedSixth, androidx.compose.runtime.MutableState forwardedSeventh, androidx.compose.runtime.MutableState forwardedEighth, androidx.compose.runtime.MutableState forwardedNinth,
            androidx.compose.runtime.MutableState forwardedTenth, androidx.compose.runtime.MutableState forwardedEleventh, androidx.compose.runtime.MutableState forwardedTwelfth,
            androidx.compose.runtime.MutableState forwardedThirteenth) {
        this.variant = 2;
        this.inputState = inputState;
        this.valueState = valueState;
        this.handler = handler;
        this.extraSecond = range;
        this.extraFirst = firstIndex;
        this.extraThird = secondIndex;
        this.context = context;
        this.scope = scope;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.tertiaryEdits = tertiaryEdits;
        this.toggleState = toggleState;
        this.sessionHandle = sessionHandle;
        this.primaryCallback = primaryCallback;
        this.editorHandle = editorHandle;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.secondaryCallback = secondaryCallback;
        this.viewHandle = viewHandle;
        this.selectionState = selectionState;
        this.resourcesState = resourcesState;
        this.indexState = indexState;
        this.controller = controller;
        this.busyState = busyState;
        this.forwardedFirst = forwardedFirst;
        this.forwardedSecond = forwardedSecond;
        this.forwardedThird = forwardedThird;
        this.forwardedFourth = forwardedFourth;
        this.forwardedFifth = forwardedFifth;
        this.forwardedSixth = forwardedSixth;
        this.forwardedSeventh = forwardedSeventh;
        this.forwardedEighth = forwardedEighth;
        this.forwardedNinth = forwardedNinth;
        this.forwardedTenth = forwardedTenth;
        this.forwardedEleventh = forwardedEleventh;
        this.forwardedTwelfth = forwardedTwelfth;
        this.forwardedThirteenth = forwardedThirteenth;
    }

    /**
     * Builds variant 1. The MutableIntState named extraThird is the one passed as startOperation's
     * index argument, while indexState reaches the operation only through ZoomAndPageActions.
     */
    public OfficeOperationAction(androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableIntState indexState, Context context, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.snapshots.SnapshotStateMap primaryEdits, androidx.compose.runtime.snapshots.SnapshotStateMap secondaryEdits, androidx.compose.runtime.snapshots.SnapshotStateMap tertiaryEdits,
            androidx.compose.runtime.MutableState toggleState, wc.fg_2 sessionHandle, kotlin.jvm.functions.Function1 primaryCallback, wc.el0 editorHandle,
            androidx.compose.runtime.snapshots.SnapshotStateList primaryStore, androidx.compose.runtime.snapshots.SnapshotStateList secondaryStore, kotlin.jvm.functions.Function1 secondaryCallback, wc.qz viewHandle,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableIntState extraThird, jb.b_2 handler,
            OfficeController controller, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState forwardedFirst, androidx.compose.runtime.MutableState forwardedSecond,
            androidx.compose.runtime.MutableState forwardedThird, androidx.compose.runtime.MutableState forwardedFourth, androidx.compose.runtime.MutableState forwardedFifth, androidx.compose.runtime.MutableState forwardedSixth,
            androidx.compose.runtime.MutableState forwardedSeventh, androidx.compose.runtime.MutableState forwardedEighth, androidx.compose.runtime.MutableState forwardedNinth, androidx.compose.runtime.MutableState forwardedTenth,
            androidx.compose.runtime.MutableState forwardedEleventh, androidx.compose.runtime.MutableState forwardedTwelfth, androidx.compose.runtime.MutableState forwardedThirteenth,
            androidx.compose.runtime.MutableState extraFirst, androidx.compose.runtime.MutableState extraSecond) {
        this.variant = 1;
        this.inputState = inputState;
        this.indexState = indexState;
        this.context = context;
        this.scope = scope;
        this.valueState = valueState;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.tertiaryEdits = tertiaryEdits;
        this.toggleState = toggleState;
        this.sessionHandle = sessionHandle;
        this.primaryCallback = primaryCallback;
        this.editorHandle = editorHandle;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.secondaryCallback = secondaryCallback;
        this.viewHandle = viewHandle;
        this.selectionState = selectionState;
        this.resourcesState = resourcesState;
        this.extraThird = extraThird;
        this.handler = handler;
        this.controller = controller;
        this.busyState = busyState;
        this.forwardedFirst = forwardedFirst;
        this.forwardedSecond = forwardedSecond;
        this.forwardedThird = forwardedThird;
        this.forwardedFourth = forwardedFourth;
        this.forwardedFifth = forwardedFifth;
        this.forwardedSixth = forwardedSixth;
        this.forwardedSeventh = forwardedSeventh;
        this.forwardedEighth = forwardedEighth;
        this.forwardedNinth = forwardedNinth;
        this.forwardedTenth = forwardedTenth;
        this.forwardedEleventh = forwardedEleventh;
        this.forwardedTwelfth = forwardedTwelfth;
        this.forwardedThirteenth = forwardedThirteenth;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
    }

    /**
     * Builds variant 0 around one EditRequest, kept in extraSecond.
     */
    public OfficeOperationAction(EditRequest request, Context context, androidx.compose.runtime.MutableState inputState, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.snapshots.SnapshotStateMap primaryEdits, androidx.compose.runtime.snapshots.SnapshotStateMap secondaryEdits, androidx.compose.runtime.snapshots.SnapshotStateMap tertiaryEdits,
            androidx.compose.runtime.MutableState toggleState, wc.fg_2 sessionHandle, kotlin.jvm.functions.Function1 primaryCallback, wc.el0 editorHandle,
            androidx.compose.runtime.snapshots.SnapshotStateList primaryStore, androidx.compose.runtime.snapshots.SnapshotStateList secondaryStore, kotlin.jvm.functions.Function1 secondaryCallback, wc.qz viewHandle,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableIntState indexState, jb.b_2 handler,
            OfficeController controller, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState forwardedFirst, androidx.compose.runtime.MutableState forwardedSecond,
            androidx.compose.runtime.MutableState forwardedThird, androidx.compose.runtime.MutableState forwardedFourth, androidx.compose.runtime.MutableState forwardedFifth, androidx.compose.runtime.MutableState forwardedSixth,
            androidx.compose.runtime.MutableState forwardedSeventh, androidx.compose.runtime.MutableState forwardedEighth, androidx.compose.runtime.MutableState forwardedNinth, androidx.compose.runtime.MutableState forwardedTenth,
            androidx.compose.runtime.MutableState forwardedEleventh, androidx.compose.runtime.MutableState forwardedTwelfth, androidx.compose.runtime.MutableState forwardedThirteenth,
            androidx.compose.runtime.MutableState extraFirst, androidx.compose.runtime.MutableIntState extraThird) {
        this.variant = 0;
        this.extraSecond = request;
        this.context = context;
        this.inputState = inputState;
        this.scope = scope;
        this.valueState = valueState;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.tertiaryEdits = tertiaryEdits;
        this.toggleState = toggleState;
        this.sessionHandle = sessionHandle;
        this.primaryCallback = primaryCallback;
        this.editorHandle = editorHandle;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.secondaryCallback = secondaryCallback;
        this.viewHandle = viewHandle;
        this.selectionState = selectionState;
        this.resourcesState = resourcesState;
        this.indexState = indexState;
        this.handler = handler;
        this.controller = controller;
        this.busyState = busyState;
        this.forwardedFirst = forwardedFirst;
        this.forwardedSecond = forwardedSecond;
        this.forwardedThird = forwardedThird;
        this.forwardedFourth = forwardedFourth;
        this.forwardedFifth = forwardedFifth;
        this.forwardedSixth = forwardedSixth;
        this.forwardedSeventh = forwardedSeventh;
        this.forwardedEighth = forwardedEighth;
        this.forwardedNinth = forwardedNinth;
        this.forwardedTenth = forwardedTenth;
        this.forwardedEleventh = forwardedEleventh;
        this.forwardedTwelfth = forwardedTwelfth;
        this.forwardedThirteenth = forwardedThirteenth;
        this.extraFirst = extraFirst;
        this.extraThird = extraThird;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    EditRequest request = (EditRequest) extraSecond;
                    androidx.compose.runtime.MutableState requestState = (androidx.compose.runtime.MutableState) extraFirst;
                    androidx.compose.runtime.MutableIntState requestIndexState = (androidx.compose.runtime.MutableIntState) extraThird;
                    androidx.compose.runtime.MutableIntState indexState = this.indexState;
                    androidx.compose.runtime.MutableState selectionState = this.selectionState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap primaryEdits = this.primaryEdits;
                    androidx.compose.runtime.snapshots.SnapshotStateMap secondaryEdits = this.secondaryEdits;
                    androidx.compose.runtime.snapshots.SnapshotStateMap tertiaryEdits = this.tertiaryEdits;
                    // Gatekeeps the whole branch: only a true result starts the operation, a false
                    // one shows the toast.
                    boolean canApply = DocumentPartBuilder.canApplyEdit(request, requestState, indexState,
                            requestIndexState, selectionState, primaryEdits, secondaryEdits, tertiaryEdits);
                    Context context = this.context;
                    androidx.compose.runtime.State resources = this.valueState;
                    if (canApply) {
                        String title = request.title;
                        androidx.compose.runtime.MutableState inputState = this.inputState;
                        // EditCallbacks captures inputState, which startOperation also receives
                        // separately in the slot between forwardedTwelfth and forwardedThirteenth.
                        EditCallbacks onEdit = new EditCallbacks(17, request, inputState);
                        kotlin.jvm.functions.Function1 action = request.action;
                        // Arguments are positional and each variant slots its own extra state in
                        // at a different place, so keep this order exactly when the signature
                        // changes.
                        DocumentPartBuilder.startOperation(context, scope, resources, primaryEdits, secondaryEdits,
                                tertiaryEdits, toggleState, sessionHandle, this.primaryCallback, editorHandle,
                                primaryStore, this.secondaryStore, secondaryCallback, viewHandle, selectionState,
                                this.resourcesState, indexState, handler, controller, busyState, forwardedFirst,
                                forwardedSecond, forwardedThird, forwardedFourth, forwardedFifth, forwardedSixth,
                                forwardedSeventh, forwardedEighth, forwardedNinth, forwardedTenth, forwardedEleventh,
                                forwardedTwelfth, inputState, forwardedThirteenth, title, onEdit, action, 12);
                    } else {
                        // The message comes from the Resources held in valueState, with context
                        // passed alongside.
                        String message = StringHelper.getResourceString((Resources) resources.getValue(),
                                com.cynevex.universalfileopener.R.string.office_confirm_document_changed,
                                "getString(...)", context, "context");
                        // Any earlier toast still referenced is cancelled first, so repeated
                        // presses replace the message instead of queueing several.
                        Reference lastToast = ToastHelper.lastToast;
                        if (lastToast != null) {
                            Toast previousToast = (Toast) lastToast.get();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                        }
                        // Built from the application context; 0 is Toast.LENGTH_SHORT.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        // Held only weakly, so the helper does not keep the toast alive; the next
                        // toast from these branches cancels it if it is still reachable.
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.MutableIntState extraIndexState = (androidx.compose.runtime.MutableIntState) extraThird;
                    androidx.compose.runtime.MutableState forwardedExtra = (androidx.compose.runtime.MutableState) extraFirst;
                    androidx.compose.runtime.MutableState toolTargetState = (androidx.compose.runtime.MutableState) extraSecond;
                    // The branch hinges only on isBusy(inputState): true starts the operation,
                    // false closes things locally without it.
                    boolean busy = DocumentPartBuilder.isBusy(this.inputState);
                    androidx.compose.runtime.MutableState visibleState = forwardedFifth;
                    if (busy) {
                        ZoomAndPageActions zoomAction = new ZoomAndPageActions(this.indexState, 11);
                        DocumentMappers mapper = new DocumentMappers(19);
                        // Passes null where variants 0 and 2 pass a title, and extraIndexState
                        // where they pass indexState.
                        DocumentPartBuilder.startOperation(this.context, scope, this.valueState, this.primaryEdits,
                                secondaryEdits, this.tertiaryEdits, toggleState, sessionHandle, this.primaryCallback,
                                editorHandle, primaryStore, this.secondaryStore, secondaryCallback, viewHandle,
                                selectionState, this.resourcesState, extraIndexState, handler, controller, busyState,
                                forwardedFirst, forwardedSecond, forwardedThird, forwardedFourth, visibleState,
                                forwardedSixth, forwardedSeventh, forwardedEighth, forwardedNinth, forwardedTenth,
                                forwardedEleventh, forwardedTwelfth, forwardedThirteenth, forwardedExtra, null,
                                zoomAction, mapper, 28);
                    } else {
                        // forwardedFifth is set false before toolTargetState is reset to a
                        // PptxToolTarget for ExportSection.Layout with empty text and 0.
                        visibleState.setValue(Boolean.FALSE);
                        toolTargetState.setValue(new PptxToolTarget(ExportSection.Layout, "", 0));
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    kotlin.Pair range = (kotlin.Pair) extraSecond;
                    Integer firstIndex = (Integer) extraFirst;
                    Integer secondIndex = (Integer) extraThird;
                    androidx.compose.runtime.State resources = this.inputState;
                    // The title comes from the Resources in inputState, using an id obtained from
                    // NPFog.d at call time.
                    String title = ((Resources) resources.getValue()).getString(NPFog.d(2143493176));
                    ae.l_2.f(title, "getString(...)");
                    androidx.compose.runtime.MutableState valueState = this.valueState;
                    // StateCallbacks captures valueState and RangeCallbacks captures handler with
                    // the range and both indices.
                    StateCallbacks onEdit = new StateCallbacks(28, valueState);
                    jb.b_2 handler = this.handler;
                    RangeCallbacks action = new RangeCallbacks(handler, range, firstIndex, secondIndex, 14);
                    // valueState is handed over twice: inside onEdit and in the slot after
                    // forwardedSixth.
                    DocumentPartBuilder.startOperation(this.context, scope, resources, this.primaryEdits,
                            secondaryEdits, this.tertiaryEdits, toggleState, sessionHandle, this.primaryCallback,
                            editorHandle, primaryStore, this.secondaryStore, secondaryCallback, viewHandle,
                            selectionState, this.resourcesState, this.indexState, handler, controller, busyState,
                            forwardedFirst, forwardedSecond, forwardedThird, forwardedFourth, forwardedFifth,
                            forwardedSixth, valueState, forwardedSeventh, forwardedEighth, forwardedNinth,
                            forwardedTenth, forwardedEleventh, forwardedTwelfth, forwardedThirteenth, title, onEdit,
                            action, 12);
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.MutableState firstExtra = (androidx.compose.runtime.MutableState) extraFirst;
                    androidx.compose.runtime.MutableState secondExtra = (androidx.compose.runtime.MutableState) extraSecond;
                    androidx.compose.runtime.MutableState thirdExtra = (androidx.compose.runtime.MutableState) extraThird;
                    // Text, value and the editable flag are read once here, so StartJob gets the
                    // values current at press time.
                    String text = (String) this.inputState.getValue();
                    String value = (String) this.valueState.getValue();
                    boolean editable = !(Boolean) toggleState.getValue();
                    androidx.compose.runtime.MutableState selectionState = this.selectionState;
                    // Built even when nothing is started; only StartJob receives it.
                    StateSetter setter = new StateSetter(2, selectionState);
                    // Text of length 0 ends the action without any message.
                    if (text.length() != 0) {
                        // Pending edits in any of the three maps block the job and show the
                        // save-or-discard toast instead.
                        boolean hasEdits = DocumentPartBuilder.hasUnsavedChanges(this.primaryEdits, secondaryEdits,
                                this.tertiaryEdits);
                        Context context = this.context;
                        androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                        if (hasEdits) {
                            String message = StringHelper.getResourceString((Resources) resourcesState.getValue(),
                                    com.cynevex.universalfileopener.R.string.office_msg_save_or_discard_your_edits_before_replacing,
                                    "getString(...)", context, "context");
                            Reference lastToast = ToastHelper.lastToast;
                            if (lastToast != null) {
                                Toast previousToast = (Toast) lastToast.get();
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                        } else if (!(Boolean) busyState.getValue()) {
                            StartJob job = new StartJob(sessionHandle, context, text, this.primaryCallback,
                                    editorHandle, primaryStore, this.secondaryStore, value, secondaryCallback, setter,
                                    viewHandle, forwardedFirst, forwardedSecond, handler, editable, resourcesState,
                                    this.indexState, controller, forwardedThird, forwardedFourth, forwardedFifth,
                                    forwardedSixth, selectionState, forwardedSeventh, forwardedEighth, forwardedNinth,
                                    forwardedTenth, forwardedEleventh, forwardedTwelfth, forwardedThirteenth,
                                    firstExtra, secondExtra, thirdExtra, null);
                            // The job is handed to ke.a0_2.w on scope with
                            // CoroutineStart.UNDISPATCHED.
                            ke.a0_2.w(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, job, 1);
                        }
                    }
                    return kd.o_2.a;
                }
        }
    }
}
