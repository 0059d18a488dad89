/*
 * Coroutine body that works on one pending save receipt for a view model, in one of two modes.
 * Mode 0 asks SessionFiles to discard the receipt's orphan session, retrying once after
 * discardSession2. It then either retires the receipt or, if the discard still returns false,
 * preserves the journal and persists a BYPASSED state, reporting success as a Boolean. Mode 1
 * checks a pending receipt's result file against the recorded size and hash and returns an
 * Artifact only on a match, otherwise null. create copies the mode, receipt and view model into a
 * fresh instance, and invoke runs that copy at once.
 */
package app.viewer3;

import android.content.Context;

import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.document2.Artifact;
import app.document2.SessionFiles;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;

import java.io.File;
import java.io.IOException;

import app.navigation.ComposeUtilsKt;

// Mode 0 retires or bypasses a pending save; mode 1 looks up the artifact it produced.
public final class PendingSaveRetirer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public Object result;

    public final ViewerSaveReceipt saveRequest;
    public final ViewerViewModel repository;

    /**
     * The receipt-first argument order selects mode 1; the other constructor takes the view model
     * first and selects mode 0.
     */
    public PendingSaveRetirer(ViewerSaveReceipt saveReceipt, ViewerViewModel container, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.saveRequest = saveReceipt;
        this.repository = container;
    }

    public PendingSaveRetirer(ViewerViewModel newIntent, ViewerSaveReceipt saveRequest, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.repository = newIntent;
        this.saveRequest = saveRequest;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                return ((PendingSaveRetirer) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PendingSaveRetirer) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                PendingSaveRetirer pendingSaveRetirer = new PendingSaveRetirer(this.repository, this.saveRequest, continuation);
                // The incoming value is kept in the result field of the new instance.
                pendingSaveRetirer.result = obj;
                return pendingSaveRetirer;
            default:
                PendingSaveRetirer pendingSaveRetirer2 = new PendingSaveRetirer(this.saveRequest, this.repository, continuation);
                pendingSaveRetirer2.result = obj;
                return pendingSaveRetirer2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        ViewerViewModel appContainer = this.repository;
        ViewerSaveReceipt receipt = this.saveRequest;
        switch (i) {
            case 0:
                // A failed incoming result is rethrown here, outside the try below, so it
                // propagates instead of becoming false.
                ComposeUtilsKt.throwIfFailure(obj);
                Object outcome;
                try {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    boolean newSession = SessionFiles.discardOrphanSession(appContainer.context, receipt.receiptId);
                    if (!newSession) {
                        // A failure of discardSession2 is swallowed; only the second
                        // discardOrphanSession result decides which path follows.
                        try {
                            SessionFiles.discardSession2(appContainer.context, receipt.receiptId);
                        } catch (Throwable th) {
                            ComposeUtilsKt.wrapFailure(th);
                        }
                        SessionFiles sessionFiles3 = SessionFiles.INSTANCE;
                        newSession = SessionFiles.discardOrphanSession(appContainer.context, receipt.receiptId);
                    }
                    if (newSession) {
                        Regex regex = SelectionState.receiptPattern;
                        // A failed retire is tolerated when the receipt can no longer be found, so
                        // a receipt that is already gone still counts as success.
                        if (!SelectionState.retire(appContainer.context, receipt.receiptId) && SelectionState.find(appContainer.context, receipt.receiptId) != null) {
                            throw new IOException("Pending save receipt could not be retired");
                        }
                    } else {
                        SessionFiles sessionFiles4 = SessionFiles.INSTANCE;
                        // On the bypass path the journal must be preserved first. After that, the
                        // stored transition to BYPASSED must equal receipt.bypass(), otherwise an
                        // IOException is thrown.
                        if (!SessionFiles.discardSession(appContainer.context, receipt.receiptId)) {
                            throw new IOException("Pending save journal could not be preserved for bypass");
                        }
                        Regex regex2 = SelectionState.receiptPattern;
                        Context context = appContainer.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        if (!SelectionState.store(context).transition(receipt, PendingState.BYPASSED).equals(receipt.bypass())) {
                            throw new IOException("Pending save bypass acknowledgement did not persist");
                        }
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable th2) {
                    outcome = ComposeUtilsKt.wrapFailure(th2);
                }
                // Every Throwable inside the try becomes false, so callers learn of such failures
                // only through the Boolean.
                return Boolean.valueOf(!(outcome instanceof Failure));
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                Artifact artifact = null;
                // Only PENDING receipts are examined, and only when discardOrphanSession returns
                // true and resultPath names an existing regular file.
                if (receipt.phase == PendingState.PENDING) {
                    SessionFiles sessionFiles5 = SessionFiles.INSTANCE;
                    if (SessionFiles.discardOrphanSession(appContainer.context, receipt.receiptId)) {
                        File file = new File(receipt.resultPath);
                        if (!file.isFile()) {
                            file = null;
                        }
                        if (file != null) {
                            Object identityResult;
                            try {
                                // The identity is computed over the file and combined with
                                // destinationUri; a throw here yields null rather than failing the
                                // lookup.
                                identityResult = FileIdentityKt.computeFileIdentity(file, null).hashWithSource(receipt.destinationUri);
                            } catch (Throwable th3) {
                                identityResult = ComposeUtilsKt.wrapFailure(th3);
                            }
                            FileIdentity fileIdentity = (FileIdentity) (identityResult instanceof Failure ? null : identityResult);
                            // The artifact is built only when that identity equals one made from
                            // the receipt's recorded size and hash; any mismatch returns null.
                            if (fileIdentity != null && fileIdentity.equals(new FileIdentity(receipt.resultSize, receipt.resultHash))) {
                                artifact = new Artifact(fileIdentity, file, receipt.receiptId, receipt.originalUri, receipt.destinationUri);
                            }
                        }
                    }
                }
                return artifact;
        }
    }
}
