/*
 * Runs one of three small coroutine bodies, chosen by label, which share the same four fields.
 * Label 0 applies a billing setup result to a SubscriptionManager, but only while the manager's
 * reconnect state still matches the version captured at launch. Label 1 reports whether a file's
 * identity still has the expected hash and size. Label 2 reads bytes from a FileBlockReader into a
 * buffer. create copies the fields into a fresh instance bound to a new continuation, invoke calls
 * create and then invokeSuspend, and invokeSuspend does the work.
 */
package app.billing2;

import app.mapping.AppUtils;
import app.viewer4.ArchiveBrowser;
import app.viewer4.FileBlockReader;
import com.android.billingclient.api.BillingResult;
import database.BookmarksKt;
import database.Identity;
import java.io.File;
import java.util.concurrent.CancellationException;

/**
 * Suspend lambda shared by three tasks, picked by {@code label}: applying a
 * billing setup result, checking that a file still has a given hash and size,
 * and reading a block from a file.
 */
public final class BillingActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the task. Target and payload hold the manager and BillingResult for 0, the File and
     * expected hash for 1, and the reader and buffer for 2. Version holds the reconnect version,
     * the expected size in bytes, or the first argument to readAt, in that order.
     */
    public final int label;
    public final Object target;
    public final long version;
    public final Object payload;

    public BillingActionCoroutine(int label, long version, Object target, Object payload, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = label;
        this.target = target;
        this.version = version;
        this.payload = payload;
    }

    /**
     * Builds the label 1 file check; received is the size the file must still have.
     */
    public BillingActionCoroutine(long received, File file, String hash, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.target = file;
        this.payload = hash;
        this.version = received;
    }

    /**
     * The incoming value is ignored: every label copies version, target and payload into a new
     * instance bound to continuation, and any label other than 0 or 1 becomes 2.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.label) {
            case 0:
                SubscriptionManager manager = (SubscriptionManager) target;
                BillingResult result = (BillingResult) payload;
                return new BillingActionCoroutine(0, version, manager, result, continuation);
            case 1:
                File file = (File) target;
                String hash = (String) payload;
                return new BillingActionCoroutine(version, file, hash, continuation);
            default:
                FileBlockReader reader = (FileBlockReader) target;
                byte[] buffer = (byte[]) payload;
                return new BillingActionCoroutine(2, version, reader, buffer, continuation);
        }
    }

    /**
     * Label 0 drops what invokeSuspend returns and hands back kd.o_2.a, while labels 1 and 2
     * return the Boolean or Integer result of their body.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.label) {
            case 0: {
                BillingActionCoroutine coroutine = (BillingActionCoroutine) create((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second);
                coroutine.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            case 1:
                return ((BillingActionCoroutine) create((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second))
                        .invokeSuspend(kd.o_2.a);
            default:
                return ((BillingActionCoroutine) create((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second))
                        .invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean success = false;
        switch(this.label) {
            case 0:
                BillingResult billingResult = (BillingResult)payload;
                w7.u_2.u0(result);
                SubscriptionManager manager = (SubscriptionManager)target;
                // Stale results are ignored: nothing below runs unless isSameTimeAndFlag accepts
                // reconnectAttempt, the captured version and reconnectPending.
                if (AppUtils.isSameTimeAndFlag(manager.reconnectAttempt, version, manager.reconnectPending)) {
                    manager.cancelReconnect();
                    manager.reconnectPending = false;
                    // Response code 0 is the billing library's OK code; any other code takes the
                    // else branch.
                    if (billingResult.getResponseCode() == 0) {
                        kotlinx.coroutines.Job startJob = manager.startJob;
                        if (startJob != null) {
                            startJob.cancel(null);
                        }
                        manager.startJob = null;
                        manager.retryAttempt = 0;
                        // The pending restore is read and then cleared before use, so one
                        // successful connection consumes it and a later one connects without it.
                        DualColor pendingRestore = manager.pendingRestore;
                        boolean pendingRestoreProjection = pendingRestore != null;
                        manager.pendingRestore = null;
                        String restoreOfferId = pendingRestore != null ? pendingRestore.offerId : null;
                        manager.proDetailsState.l(null);
                        manager.subsDetailsState.l(null);
                        manager.resetState();
                        manager.queryProducts(false);
                        // Computed before needsRestore is reset, because clearing it first would
                        // always make this false.
                        boolean shouldQueryPurchases = manager.needsRestore && manager.purchasePending;
                        manager.needsRestore = false;
                        SubscriptionManager.connectWith(manager, pendingRestoreProjection, restoreOfferId, shouldQueryPurchases, false, 8);
                        manager.showInAppMessage();
                    } else {
                        // Bumping the attempt counter changes the first value isSameTimeAndFlag
                        // sees for any later result that still carries the old version.
                        ++manager.reconnectAttempt;
                        SubscriptionManager.onDisconnected(manager, billingResult.getResponseCode());
                    }
                }

                return kd.o_2.a;
            case 1:
                w7.u_2.u0(result);
                File snapshotFile = (File)target;
                String hash = (String)payload;
                kotlinx.coroutines.sync.Mutex lock = ArchiveBrowser.sharedStore;
                ae.l_2.g(snapshotFile, "file");

                // Both checks must hold: a file whose hash matches passes only when its size
                // equals version, so with version 4096 a 4096-byte file passes and a 4095-byte
                // file fails.
                try {
                    Identity identity = BookmarksKt.fileIdentity(snapshotFile, null);
                    if (ae.l_2.c(identity.hash, hash) && identity.size == version) {
                        success = true;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Any failure counts as a mismatch.
                    success = false;
                }

                return success;
            default:
                w7.u_2.u0(result);
                int count = ((FileBlockReader)target).readAt(version, (byte[])payload);
                return new Integer(count);
        }
    }
}
