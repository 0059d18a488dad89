/*
 * Handles the result of saving a scan-based create request, given an action string, a folder grant
 * and a request id. When the request id matches the saved operation, the operation is in its
 * Saving or Result phase and any stored receipt agrees, it removes the batch item in the
 * background. It then stores a new receipt if none existed, moves Saving to Result and, for scan
 * kinds, clears the pending scan and its cached pages. Every other case launches a cache cleanup
 * for the grant, clears the scan state and posts a SavedResultUnavailable failure to the UI state.
 */
package app.batch;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.io.File;

import actions.ActionCodec;

import docx.DispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.opener.ReopenViewModel;

import app.encoding.FolderGrant;

import app.util3.BatchActions;
import app.util3.NavigationUtilKt;

/**
 * The fields are shared Compose states plus a scope, context, job runner and cache folder. They
 * are only read or written inside invoke, so each call sees whatever values those states hold at
 * that moment.
 */
public final class SaveScanResult implements Function3 {
    public final CoroutineScope scope;
    public final MutableState receiptState;
    public final MutableState savedResultState;
    public final Context context;
    public final MutableState pendingScanState;
    public final MutableState cacheState;
    public final MutableState pageState;
    public final MutableState uiResultState;
    public final ReopenViewModel jobRunner;
    public final File cacheDir;
    public final MutableState fileState;
    public final MutableState pageCountState;

    public SaveScanResult(CoroutineScope scope, MutableState receiptState, MutableState savedResultState, Context context, MutableState pendingScanState, MutableState cacheState, MutableState pageState, MutableState uiResultState, ReopenViewModel jobRunner, File cacheDir, MutableState fileState, MutableState pageCountState) {
        this.scope = scope;
        this.receiptState = receiptState;
        this.savedResultState = savedResultState;
        this.context = context;
        this.pendingScanState = pendingScanState;
        this.cacheState = cacheState;
        this.pageState = pageState;
        this.uiResultState = uiResultState;
        this.jobRunner = jobRunner;
        this.cacheDir = cacheDir;
        this.fileState = fileState;
        this.pageCountState = pageCountState;
    }

    @Override
    public final Object invoke(Object actionValue, Object grantValue, Object requestIdValue) {
        String action = (String) actionValue;
        FolderGrant localDocumentResult = (FolderGrant) grantValue;
        String requestId = (String) requestIdValue;
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(localDocumentResult, "grant");
        FormatLambda conversionActionCompat = ActionCodec.parseAction(action);
        CreateResultReceipt createResultReceipt = NavigationUtilKt.parseCreateReceipt((String) this.receiptState.getValue());
        // A stored receipt counts as matching only when its request id, result id and success
        // action all equal the current ones. For example, the same request id with a different
        // result id from the grant fails the match.
        boolean receiptMatches = createResultReceipt != null
                && Intrinsics.areEqual(createResultReceipt.requestId, requestId)
                && Intrinsics.areEqual(createResultReceipt.resultId, localDocumentResult.resultId())
                && Intrinsics.areEqual(createResultReceipt.successAction, action);
        MutableState mutableState = this.savedResultState;
        // The success path needs three things: the action parses, a request id is present, and
        // that id matches the saved scan operation.
        if (conversionActionCompat != null && requestId != null && BatchActions.matchesScanId(mutableState, requestId)) {
            Iterable phases = (Iterable) ld.m_2.n1(new CreateOperationPhase[]{CreateOperationPhase.Saving, CreateOperationPhase.Result});
            CreateOperation createOperation = BatchActions.getCreateOperation(mutableState);
            // The operation's phase is tested against the Saving and Result pair, so a repeated
            // call after the phase has moved to Result is still accepted.
            if (ld.o_2.S0(phases, createOperation != null ? createOperation.phase : null) && (createResultReceipt == null || receiptMatches)) {
                ke.a0_2.w(this.scope, BatchActions.combineContexts(ke.o1_2.i, kotlinx.coroutines.Dispatchers.getIO()), null, new BatchItemRemover(this.jobRunner, requestId, null, 2), 2);
                // A receipt is written only on the first success. Each part is validated first,
                // and a bad request id, result id, uri or action throws IllegalArgumentException
                // instead of storing a partial receipt.
                if (createResultReceipt == null) {
                    String resultId = localDocumentResult.resultId();
                    String uri = localDocumentResult.uri();
                    if (!ScanUtils.requestIdPattern().matches(requestId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (ie.m_2.q1(resultId) || ie.m_2.q1(uri)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (ActionCodec.parseAction(action) == null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The receipt holds the version tag, request id, result id, uri, action and a
                    // trailing "None" field, with "|" passed as the separator.
                    this.receiptState.setValue(ld.o_2.h1(w7.u_2.d0(new String[]{"create-receipt-v1", requestId, resultId, uri, action, "None"}), "|", null, null, new DispatchFunction(23), 30));
                }
                CreateOperation createOperation2 = BatchActions.getCreateOperation(mutableState);
                // The phase moves forward only from Saving. An operation already in Result is left
                // unchanged.
                if ((createOperation2 != null ? createOperation2.phase : null) == CreateOperationPhase.Saving) {
                    BatchActions.updatePhase(mutableState, requestId, CreateOperationPhase.Result);
                }
                // The pending scan and its cache are cleared only for ScanPdf or ScanImages
                // actions, and only when the pending scan is this same request.
                if (ld.m_2.n1(new ColoredVertex[]{ColoredVertex.ScanPdf, ColoredVertex.ScanImages}).contains(conversionActionCompat.kind) && requestId.equals((String) this.pendingScanState.getValue())) {
                    this.pendingScanState.setValue(null);
                    BatchActions.cleanupCache(this.cacheDir, this.cacheState, this.fileState, this.pageCountState, this.pageState);
                }
                return Unit.INSTANCE;
            }
        }
        // The failure path starts by launching a background cleanup for the grant's document,
        // before the scan state is dropped.
        ke.a0_2.w(this.scope, BatchActions.combineContexts(kotlinx.coroutines.Dispatchers.getIO(), ke.o1_2.i), null, new CacheCleanupLambda(this.context, localDocumentResult, null, 1), 2);
        BatchActions.clearScanState(this.pendingScanState, this.cacheState, this.pageState, this.savedResultState, requestId);
        this.uiResultState.setValue(new CreateFailure(PdfActionError.SavedResultUnavailable, 0L));
        return Unit.INSTANCE;
    }
}
