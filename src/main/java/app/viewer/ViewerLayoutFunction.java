/*
 * Builds one of two Compose callbacks. Variant 0 lays out a fast-scroll track inside a
 * BoxWithConstraints: an offset row, an optional bubble, and a box carrying semantics, an optional
 * drag handler and a thumb. Variant 1 handles a completed export grant for a create request. If
 * the request is still current, in a finishing phase and consistent with any stored receipt, it
 * saves, records a receipt if none exists and advances the phase; otherwise it abandons the
 * request and records a failure. The constructors store different types in shared Object fields,
 * cast back per variant.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;

import codec.FieldEscaper;
import app.media4.CompletedSafExportGrant;
import app.navigation.ComposeUtilsKt;
import navigation.ContextUtils;
import app.navigation.MathUtils;
import app.scan2.CreateFailure;
import app.scan2.CreateOperation;
import app.scan2.CreateResultReceipt;
import app.scan2.CreateSuccess;
import app.scan2.CreateToolActionsKt;
import app.scan2.DocumentTool;
import app.scan2.OperationErrorCode;
import scan.SaveResultTask;
import app.scan2.ScanFlowState;
import app.scan2.ScanLimits;
import app.strings.ViewerViewModel;
import support.BuilderAppender;

public final class ViewerLayoutFunction implements kotlin.jvm.functions.Function3 {
    public final int variant;
    /**
     * Each shared field holds a different type per variant, as both halves of its name say; for
     * example toggleOrContext is a ToggleState in variant 0 and a Context in variant 1, so a cast
     * in the wrong branch fails with ClassCastException.
     */
    public final Object densityOrOnSaved;
    public final Object toggleOrContext;
    public final Object animatorOrPendingId;
    /**
     * In variant 0 this holds the page index as a MutableFloatState; in variant 1 it is a plain
     * MutableState passed to abandonRequest and discardCapture.
     */
    public final androidx.compose.runtime.MutableState indexState;
    public final Object callbackOrResult;
    public final Object labelOrFailure;
    public final Object trackOrViewModel;
    /**
     * receiptState and operationState serve both variants. In variant 0 they feed the semantics
     * block and drag handler; in variant 1 they hold the serialized receipt and the create
     * operations.
     */
    public final androidx.compose.runtime.MutableState receiptState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState operationState;
    public final Object modifierOrPages;
    public final Object dragOrPreview;
    public final Object thumbOrFile;

    /**
     * Variant 0 constructor. The page index is stored in indexState, which is declared as
     * MutableState and cast back to MutableFloatState in invoke.
     */
    public ViewerLayoutFunction(s3.c_2 density, ToggleState toggle, ScrollAnimator animator, androidx.compose.runtime.MutableFloatState pageIndex, kotlin.jvm.functions.Function1 onPageChange, String label,
            androidx.compose.runtime.State trackState, androidx.compose.runtime.MutableState receiptState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState operationState, androidx.compose.ui.Modifier modifier, ye.l_2 dragContext,
            androidx.compose.runtime.State thumbState) {
        variant = 0;
        this.densityOrOnSaved = density;
        toggleOrContext = toggle;
        this.animatorOrPendingId = animator;
        this.indexState = pageIndex;
        callbackOrResult = onPageChange;
        this.labelOrFailure = label;
        this.trackOrViewModel = trackState;
        this.receiptState = receiptState;
        this.scope = scope;
        this.operationState = operationState;
        this.modifierOrPages = modifier;
        this.dragOrPreview = dragContext;
        this.thumbOrFile = thumbState;
    }

    /**
     * Variant 1 constructor. onReceiptSaved goes into densityOrOnSaved and the file into
     * thumbOrFile, so these positions must match the casts in invoke's default branch.
     */
    public ViewerLayoutFunction(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onReceiptSaved, androidx.compose.runtime.MutableState receiptState, androidx.compose.runtime.MutableState operationState, Context context,
            androidx.compose.runtime.MutableState pendingIdState, androidx.compose.runtime.MutableState indexState, androidx.compose.runtime.MutableState captureState, androidx.compose.runtime.MutableState failureState, ViewerViewModel viewModel, File file,
            androidx.compose.runtime.MutableState pagesState, androidx.compose.runtime.MutableState previewState) {
        variant = 1;
        this.scope = scope;
        this.densityOrOnSaved = onReceiptSaved;
        this.receiptState = receiptState;
        this.operationState = operationState;
        toggleOrContext = context;
        this.animatorOrPendingId = pendingIdState;
        this.indexState = indexState;
        callbackOrResult = captureState;
        this.labelOrFailure = failureState;
        this.trackOrViewModel = viewModel;
        this.thumbOrFile = file;
        this.modifierOrPages = pagesState;
        this.dragOrPreview = previewState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = variant;
        kotlin.Unit unit = ud.o_2.a;
        Object dragOrPreview = this.dragOrPreview;
        Object modifierOrPages = this.modifierOrPages;
        Object thumbOrFile = this.thumbOrFile;
        Object trackOrViewModel = this.trackOrViewModel;
        Object labelOrFailure = this.labelOrFailure;
        Object callbackOrResult = this.callbackOrResult;
        androidx.compose.runtime.MutableState indexState = this.indexState;
        Object animatorOrPendingId = this.animatorOrPendingId;
        Object toggleOrContext = this.toggleOrContext;
        Object densityOrOnSaved = this.densityOrOnSaved;
        // Starts at 1 and is cleared in variant 1 when the stored receipt does not match the
        // incoming export.
        int receiptMatches = 1;
        switch (kind) {
            case 0:
                {
                    s3.c_2 density = (s3.c_2) densityOrOnSaved;
                    ToggleState toggle = (ToggleState) toggleOrContext;
                    ScrollAnimator animator = (ScrollAnimator) animatorOrPendingId;
                    androidx.compose.runtime.MutableFloatState pageIndex = (androidx.compose.runtime.MutableFloatState) indexState;
                    kotlin.jvm.functions.Function1 onPageChange = (kotlin.jvm.functions.Function1) callbackOrResult;
                    String label = (String) labelOrFailure;
                    androidx.compose.runtime.State trackState = (androidx.compose.runtime.State) trackOrViewModel;
                    androidx.compose.ui.Modifier baseModifier = (androidx.compose.ui.Modifier) modifierOrPages;
                    ye.l_2 dragContext = (ye.l_2) dragOrPreview;
                    androidx.compose.runtime.State thumbState = (androidx.compose.runtime.State) thumbOrFile;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int flags = (Integer) third;
                    le.k_2.g(constraintsScope, "$this$BoxWithConstraints");
                    // When neither bit of 6 is set, the receiver's change state is worked out
                    // here: 4 if the constraints scope changed, else 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(constraintsScope) ? 4 : 2;
                    }
                    // The body may be skipped only when the masked flags equal 18. For flags 18,
                    // 18 & 0x13 is 18, so changed is false; flags 20 give 16, so changed is true.
                    boolean changed = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(changed, forceFlag)) {
                        float maxHeight = constraintsScope.b();
                        float bubbleSize = FastScrollUi.BubbleSizeDp;
                        // Vertical distance in pixels the bubble can travel.
                        float travelPx = density.k0(maxHeight - bubbleSize);
                        // A negative distance, as when b() is smaller than BubbleSizeDp, is
                        // clamped to 0, so later offset and drag code get no negative travel.
                        if (travelPx < 0.0F) {
                            travelPx = 0.0F;
                        }
                        // The clamped distance is also wrapped by f1.r_2.P into travelState, which
                        // the drag handler takes as an input and a change key.
                        androidx.compose.runtime.MutableState travelState = f1.r_2.P(travelPx, composer);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                        androidx.compose.ui.Alignment endAlignment = v1.b_2.i;
                        y.w_2 boxScope = y.w_2.a;
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier alignedModifier = boxScope.a(modifier, endAlignment);
                        // The offset block is rebuilt when the toggle, the animator instance or
                        // the travel distance changes. pageIndex is passed to it but is not part
                        // of the check.
                        boolean offsetChanged = composer.changed(toggle) | composer.changedInstance(animator) | composer.changed(travelPx);
                        Object offsetBlock = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (offsetChanged || offsetBlock == empty) {
                            offsetBlock = new OverlayFunction(toggle, animator, travelPx, pageIndex);
                            composer.updateRememberedValue(offsetBlock);
                        }
                        androidx.compose.ui.Modifier offsetModifier = y.c_2.o(alignedModifier, (kotlin.jvm.functions.Function1) offsetBlock);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, offsetModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // The row node is emitted by hand. It is entered with startReusableNode,
                        // created when inserting or reused otherwise, then given its measure
                        // policy, locals, composite hash and modifier in that order. The matching
                        // endNode comes at the very end, so the box and thumb nest inside this
                        // row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, rowLocals, setLocals);
                        Integer hashKey = rowHash;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.r_2.R(composer, hashKey, setHash);
                        v2.e_2 applyHash = v2.h_2.h;
                        f1.r_2.N(composer, applyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, rowModifier, setModifier);
                        // Each outcome opens a replace group with its own key, and both close at
                        // the shared endReplaceGroup, so flipping isEnabled swaps the bubble's
                        // group instead of shifting later slots.
                        if (toggle.isEnabled()) {
                            composer.startReplaceGroup(1283753118);
                            boolean bubbleChanged = composer.changed(onPageChange);
                            Object bubbleAction = composer.rememberedValue();
                            // The bubble action, built by BackgroundTask4 with code 19 from
                            // onPageChange and pageIndex, is rebuilt only when onPageChange
                            // changes.
                            if (bubbleChanged || bubbleAction == empty) {
                                bubbleAction = new BackgroundTask4(19, onPageChange, pageIndex);
                                composer.updateRememberedValue(bubbleAction);
                            }
                            FastScrollUi.ScrollBubble(0, composer, (kotlin.jvm.functions.Function0) bubbleAction);
                        } else {
                            composer.startReplaceGroup(1141679436);
                        }
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier fastScrollModifier = w2.x2.M(y.q2_2.o(modifier, bubbleSize), "viewer-fast-scroll");
                        // The semantics block depends on the label, the track state, receiptState,
                        // the coroutine scope, the animator and operationState. A change in any of
                        // them, or f1.l_2.a in the slot, creates a new SemanticsBlock with code
                        // 10.
                        boolean labelChanged = composer.changed(label) | composer.changed(trackState);
                        androidx.compose.runtime.MutableState anchorState = receiptState;
                        boolean anchorChanged = labelChanged | composer.changed(anchorState);
                        kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                        boolean scopeChanged = anchorChanged | composer.changedInstance(coroutineScope) | composer.changedInstance(animator);
                        androidx.compose.runtime.MutableState targetState = operationState;
                        boolean semanticsChanged = scopeChanged | composer.changed(targetState);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsChanged || semanticsBlock == empty) {
                            semanticsBlock = new SemanticsBlock(label, trackState, coroutineScope, anchorState, animator, targetState, 10);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(fastScrollModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                        androidx.compose.ui.Modifier dragModifier;
                        // When dragging is off, the track gets the bare Modifier companion, so
                        // only the semantics modifier applies. The empty replace group keeps the
                        // slot layout parallel to the draggable case.
                        if (!(Boolean) toggle.draggable.getValue()) {
                            composer.startReplaceGroup(1283782238);
                            composer.endReplaceGroup();
                            dragModifier = modifier;
                        } else {
                            composer.startReplaceGroup(1283787580);
                            // The drag handler is rebuilt when any of its six inputs changes,
                            // including travelState. p2.k0_2.a then combines it with baseModifier
                            // and the animator.
                            boolean dragChanged = composer.changed(toggle) | composer.changed(targetState) | composer.changedInstance(animator) | composer.changed(anchorState)
                                    | composer.changed(travelState) | composer.changedInstance(dragContext);
                            Object dragHandler = composer.rememberedValue();
                            if (dragChanged || dragHandler == empty) {
                                dragHandler = new FastScrollDragHandler(animator, toggle, pageIndex, anchorState, targetState, dragContext, travelState);
                                composer.updateRememberedValue(dragHandler);
                            }
                            dragModifier = p2.k0_2.a(baseModifier, animator, (PointerInputEventHandler) dragHandler);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.Modifier trackModifier = semanticsModifier.then(dragModifier);
                        t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = ComposeUtilsKt.materializeModifierScoped(composer, trackModifier);
                        // The inner box follows the same node sequence as the row, reusing the
                        // row's node factory and setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, boxLocals, setLocals);
                        BuilderAppender.updateCompositeHash(boxHash, composer, setHash, composer, applyHash);
                        f1.r_2.R(composer, boxModifier, setModifier);
                        // The thumb is aligned in the box with v1.b_2.l and sized ThumbWidthDp by
                        // ThumbHeightDp; its remembered block b1.p2_2 is rebuilt only when
                        // thumbState changes.
                        androidx.compose.ui.Modifier thumbBase = y.a2_2.A(boxScope.a(modifier, v1.b_2.l), 0.0F, 0.0F, 3, 0.0F, 11);
                        boolean thumbChanged = composer.changed(thumbState);
                        Object thumbOffset = composer.rememberedValue();
                        if (thumbChanged || thumbOffset == empty) {
                            thumbOffset = new b1.p2_2(thumbState, 2);
                            composer.updateRememberedValue(thumbOffset);
                        }
                        androidx.compose.ui.Modifier thumbModifier = c2.e0_2.r(thumbBase, (kotlin.jvm.functions.Function1) thumbOffset);
                        float thumbWidth = FastScrollUi.ThumbWidthDp;
                        // Half the thumb width is passed to g0.e_2.a, so a width of 8 would pass
                        // 4.
                        y.r_2.a(q.o_2.e(y.q2_2.g(y.q2_2.s(thumbModifier, thumbWidth), FastScrollUi.ThumbHeightDp), ((b1.a2_2) composer.consume(b1.c2_2.a)).a,
                                g0.e_2.a(thumbWidth / 2)), composer, 0);
                        // The two endNode calls close the box and then the row opened above;
                        // dropping either would leave the node tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 onReceiptSaved = (kotlin.jvm.functions.Function0) densityOrOnSaved;
                    Context context = (Context) toggleOrContext;
                    androidx.compose.runtime.MutableState pendingIdState = (androidx.compose.runtime.MutableState) animatorOrPendingId;
                    androidx.compose.runtime.MutableState captureState = (androidx.compose.runtime.MutableState) callbackOrResult;
                    androidx.compose.runtime.MutableState failureState = (androidx.compose.runtime.MutableState) labelOrFailure;
                    ViewerViewModel viewModel = (ViewerViewModel) trackOrViewModel;
                    File file = (File) thumbOrFile;
                    androidx.compose.runtime.MutableState pagesState = (androidx.compose.runtime.MutableState) modifierOrPages;
                    androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) dragOrPreview;
                    // The arguments are the success action string, the completed export grant and
                    // the request id, which may be null.
                    String action = (String) first;
                    CompletedSafExportGrant grant = (CompletedSafExportGrant) second;
                    String requestId = (String) third;
                    le.k_2.g(action, "action");
                    le.k_2.g(grant, "grant");
                    String resultId = grant.resultId;
                    // The action is parsed once up front; a null parse sends the call to the
                    // failure path at the end.
                    CreateSuccess parsedAction = MathUtils.parseAction(action);
                    androidx.compose.runtime.MutableState receiptHolder = receiptState;
                    CreateResultReceipt receipt = ComposeUtilsKt.parseReceipt((String) receiptHolder.getValue());
                    // receiptMatches drops to 0 unless a receipt is stored and its requestId,
                    // resultId and successAction all pass le.k_2.c against the incoming values.
                    // With no receipt it is also 0, a case the later test allows separately.
                    if (receipt == null || !le.k_2.c(receipt.requestId, requestId) || !le.k_2.c(receipt.resultId, resultId)
                            || !le.k_2.c(receipt.successAction, action)) {
                        receiptMatches = 0;
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                    androidx.compose.runtime.MutableState operations = operationState;
                    // The finishing path needs a parsed action, a non-null request id that is
                    // still current, and an operation phase that passes vd.o_2.l0 against the
                    // Saving and Result pair. The receipt must also be absent or matching;
                    // otherwise control falls through to abandoning the request.
                    if (parsedAction != null && requestId != null && CreateToolActionsKt.isCurrentRequest(operations, requestId)) {
                        ScanFlowState[] phases = new ScanFlowState[2];
                        ScanFlowState saving = phases[0] = ScanFlowState.Saving;
                        ScanFlowState result = phases[1] = ScanFlowState.Result;
                        Iterable finishingPhases = (Iterable) vd.l_2.a2(phases);
                        CreateOperation operation = CreateToolActionsKt.currentOperation(operations);
                        if (vd.o_2.l0(finishingPhases, operation != null ? operation.phase : null) && (receipt == null || receiptMatches != 0)) {
                            kotlinx.coroutines.NonCancellable jobContext = kotlinx.coroutines.NonCancellable.INSTANCE;
                            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                            jobContext.getClass();
                            // SaveResultTask starts first, in a context combining NonCancellable
                            // with Dispatchers.getIO(), before the receipt or the phase is
                            // touched.
                            we.z_2.w(coroutineScope, ContextUtils.combine(jobContext, ioDispatcher), null, new SaveResultTask(viewModel, requestId, null, 2), 2);
                            // A receipt is written only when none exists; a stored matching
                            // receipt is left as it is.
                            if (receipt == null) {
                                String uri = grant.uri;
                                le.k_2.g(resultId, "resultId");
                                le.k_2.g(uri, "uri");
                                // Each requirement throws IllegalArgumentException before
                                // receiptState changes. The action requirement repeats the parse
                                // that already succeeded above.
                                if (!ScanLimits.INSTANCE.isValidRequestId(requestId)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (te.n_2.P0(resultId) || te.n_2.P0(uri)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (MathUtils.parseAction(action) == null) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // The six fields and the "|" separator go to vd.o_2.A0 with a
                                // FieldEscaper. The result replaces receiptState's value before
                                // onReceiptSaved runs, so the callback sees the new receipt.
                                String[] fields = new String[6];
                                fields[0] = "create-receipt-v1";
                                fields[1] = requestId;
                                fields[2] = resultId;
                                fields[3] = uri;
                                fields[4] = action;
                                fields[5] = "None";
                                receiptHolder.setValue(vd.o_2.A0(ComposeUtilsKt.listOf(fields), "|", null, null, new FieldEscaper(false), 30));
                                onReceiptSaved.invoke();
                            }
                            // The phase is read again here and moved from Saving to Result only;
                            // an operation already in Result is left as it is.
                            CreateOperation current = CreateToolActionsKt.currentOperation(operations);
                            if ((current != null ? current.phase : null) == saving) {
                                CreateToolActionsKt.updatePhase(operations, requestId, result);
                            }
                            // For ScanPdf and ScanImages actions whose request is the pending one,
                            // the pending id is cleared and the capture discarded. equals against
                            // a null pending id gives false, so nothing is discarded then.
                            if (vd.l_2.a2(new DocumentTool[]{DocumentTool.ScanPdf, DocumentTool.ScanImages}).contains(parsedAction.kind)
                                    && requestId.equals((String) pendingIdState.getValue())) {
                                pendingIdState.setValue(null);
                                CreateToolActionsKt.discardCapture(file, indexState, pagesState, previewState, captureState);
                            }
                            return unit;
                        }
                    }
                    // Failure path: a ContextLoadCoroutine for the grant starts in a context
                    // combining IO and NonCancellable, the request is abandoned, and failureState
                    // gets SavedResultUnavailable.
                    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    kotlinx.coroutines.NonCancellable jobContext = kotlinx.coroutines.NonCancellable.INSTANCE;
                    ioDispatcher.getClass();
                    we.z_2.w(coroutineScope, ContextUtils.combine(ioDispatcher, jobContext), null, new ContextLoadCoroutine(context, grant, null, 3), 2);
                    // abandonRequest gets requestId here even when it is null, since a null id
                    // also leads to this path.
                    CreateToolActionsKt.abandonRequest(pendingIdState, indexState, captureState, operations, requestId);
                    failureState.setValue(new CreateFailure(OperationErrorCode.SavedResultUnavailable, 0L, 6));
                    return unit;
                }
        }
    }
}
