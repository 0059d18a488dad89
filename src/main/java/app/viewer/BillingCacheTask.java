/*
 * Runs one of three suspend bodies chosen by mode: 0 checks whether a file's computed hash and
 * size match expected values, 1 asks PdfUtils2.isOversized about a file, and 2 handles the result
 * of a billing connection attempt on a BillingManager. Both file modes turn any exception other
 * than cancellation into false. invoke always builds a fresh copy through create and runs
 * invokeSuspend on that copy, so the scheduled instance keeps its fields unchanged. The billing
 * mode acts only when the attempt it was created for still passes the check against the manager's
 * connection state.
 */
package app.viewer;

import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.navigation.ComposeUtilsKt;
import billing2.ActivePurchaseInfo;
import billing2.BillingManager;
import com.android.billingclient.api.BillingResult;
import logging.LogTag;
import model2.CoroutineJob;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class BillingCacheTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only the file constructor sets 0 or 1; the billing constructor always stores 2, and create
     * treats every value other than 0 and 1 as the billing case.
     */
    public final int mode;
    public final Object fileOrResult;
    /**
     * Holds the expected byte size in mode 0, the long passed first to isOversized in mode 1, and
     * the connection attempt this task belongs to in mode 2.
     */
    public final long timestamp;
    /**
     * The expected hash string in modes 0 and 1, or the BillingResult to handle in mode 2.
     */
    public final Object expected;

    public BillingCacheTask(BillingManager billingManager, long attempt, BillingResult billingResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.fileOrResult = billingManager;
        this.timestamp = attempt;
        this.expected = billingResult;
    }

    public BillingCacheTask(File file, String expectedHash, long expectedSize, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fileOrResult = file;
        this.expected = expectedHash;
        this.timestamp = expectedSize;
    }

    /**
     * Modes 0 and 1 return what the copy's invokeSuspend produced, a Boolean; the billing mode
     * discards that and returns the Unit value it passed in.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (this.mode) {
            case 0:
                return ((BillingCacheTask) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((BillingCacheTask) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                BillingCacheTask billingCacheTask = (BillingCacheTask) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                billingCacheTask.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies this task's captured fields into a new instance bound to the given continuation; the
     * first argument is not used.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new BillingCacheTask((File) this.fileOrResult, (String) this.expected, this.timestamp, continuation, 0);
            case 1:
                return new BillingCacheTask((File) this.fileOrResult, (String) this.expected, this.timestamp, continuation, 1);
            default:
                BillingManager billingManager = (BillingManager) this.fileOrResult;
                return new BillingCacheTask(billingManager, this.timestamp, (BillingResult) this.expected, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                // Both hash and size must agree: an expected size of 1024 against a computed size
                // of 1000 gives false even when the hashes match.
                ComposeUtilsKt.throwIfFailure(result);
                File file = (File) this.fileOrResult;
                String expectedHash = (String) this.expected;
                long expectedSize = this.timestamp;
                LogTag logTag = ArchiveEditor.scope;
                le.k_2.g(file, "file");
                boolean matches = false;
                try {
                    FileIdentity computeFileIdentity = FileIdentityKt.computeFileIdentity(file, null);
                    if (le.k_2.c(computeFileIdentity.hash, expectedHash) && computeFileIdentity.size == expectedSize) {
                        matches = true;
                    }
                } catch (CancellationException e) {
                    // Cancellation is rethrown so the coroutine still stops; any other exception
                    // while reading the file leaves matches false.
                    throw e;
                } catch (Exception ignored) {
                }
                return Boolean.valueOf(matches);
            }
            case 1: {
                ComposeUtilsKt.throwIfFailure(result);
                File file = (File) this.fileOrResult;
                String expectedHash = (String) this.expected;
                Object outcome;
                try {
                    // isOversized receives the stored long first, then the file and the expected
                    // hash.
                    outcome = PdfUtils2.isOversized(this.timestamp, file, expectedHash);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    outcome = ComposeUtilsKt.wrapFailure(e);
                }
                // A failed check counts as false
                Boolean fallback = Boolean.FALSE;
                // Exceptions other than cancellation were wrapped as a Result failure above, so
                // they map to false; otherwise isOversized's own value is returned.
                return outcome instanceof kotlin.Result.Failure ? fallback : outcome;
            }
            default: {
                BillingResult billingResult = (BillingResult) this.expected;
                ComposeUtilsKt.throwIfFailure(result);
                BillingManager billingManager = (BillingManager) this.fileOrResult;
                // Everything below runs only when this check on connectAttempt, the attempt stored
                // in this task and checkScheduled passes; otherwise the result is ignored.
                if (android.support.v4.media.session.b_2.m(billingManager.connectAttempt, this.timestamp, billingManager.checkScheduled)) {
                    billingManager.cancelRetryJob();
                    billingManager.checkScheduled = false;
                    // Response code 0 is the billing library's OK code; every other code is
                    // handled as a failed connection.
                    if (billingResult.getResponseCode() == 0) {
                        CoroutineJob coroutineJob = billingManager.recoveryJob;
                        if (coroutineJob != null) {
                            coroutineJob.cancel(null);
                        }
                        billingManager.recoveryJob = null;
                        billingManager.retryCount = 0;
                        ActivePurchaseInfo activePurchaseInfo = billingManager.activePurchase;
                        // Presence and token of the active purchase are captured before the field
                        // is cleared, because refreshPurchases still needs them.
                        boolean hadActivePurchase = activePurchaseInfo != null;
                        billingManager.activePurchase = null;
                        billingManager.monthlyProduct.setValue(null);
                        billingManager.annualProduct.setValue(null);
                        billingManager.resetProductState();
                        billingManager.queryProducts(false);
                        String purchaseToken = activePurchaseInfo != null ? activePurchaseInfo.purchaseToken : null;
                        boolean resumeWithPending = false;
                        // Resuming with the pending purchase needs both flags, and resumePending
                        // is cleared either way so it applies to one successful connection only.
                        if (billingManager.resumePending && billingManager.hasPendingPurchase) {
                            resumeWithPending = true;
                        }
                        billingManager.resumePending = false;
                        BillingManager.refreshPurchases(billingManager, hadActivePurchase, purchaseToken, resumeWithPending, false, 8);
                        billingManager.maybeShowMessage();
                    } else {
                        // The counter is advanced before onConnectionFailed runs, so the handler
                        // sees the new value.
                        billingManager.connectAttempt++;
                        BillingManager.onConnectionFailed(billingManager, billingResult.getResponseCode());
                    }
                }
                return ud.o_2.a;
            }
        }
    }
}
