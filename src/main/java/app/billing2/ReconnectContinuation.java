/*
 * Runs one of two suspend bodies chosen by label. Label 0 handles a lost billing connection for a
 * SubscriptionManager: it resets its query and purchase state, then either schedules another retry
 * or tears the flow down as disconnected. Label 1 reads one byte at a position from a
 * FileBlockReader and returns it. Each constructor fixes its label. invoke clones the instance
 * through create and runs invokeSuspend, and the coroutine scope passed in is not stored.
 */
package app.billing2;

import java.io.EOFException;

import app.viewer4.FileBlockReader;

public final class ReconnectContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int label;
    /**
     * For label 0 this is the reconnect attempt number the task was created for. For label 1 it is
     * the byte offset to read.
     */
    public final long position;
    public final Object source;

    public ReconnectContinuation(long position, SubscriptionManager subscriptionManager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.position = position;
        this.source = subscriptionManager;
    }

    public ReconnectContinuation(FileBlockReader fileBlockReader, long position, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.source = fileBlockReader;
        this.position = position;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int label = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (label) {
            case 0:
                {
                    ReconnectContinuation reconnect = (ReconnectContinuation) create(coroutineScope, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    reconnect.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((ReconnectContinuation) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        // Clones carry only position and source. The scope argument is dropped.
        switch (label) {
            case 0:
                {
                    SubscriptionManager source = (SubscriptionManager) this.source;
                    return new ReconnectContinuation(position, source, completion);
                }
            default:
                return new ReconnectContinuation((FileBlockReader) this.source, position, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int label = this.label;
            long position = this.position;
            Object source = this.source;
            switch (label) {
                case 0:
                    {
                        w7.u_2.u0(result);
                        SubscriptionManager manager = (SubscriptionManager) source;
                        kotlinx.coroutines.flow.MutableStateFlow connectionBus = manager.connectionBus;
                        QueryHolder purchaseTokenCache = manager.purchaseTokenCache;
                        // Only the latest reconnect attempt resets the billing state.
                        if (position == manager.reconnectAttempt) {
                            manager.cancelReconnect();
                            manager.reconnectAttempt += 1L;
                            manager.reconnectPending = false;
                            manager.proDetailsState.l(null);
                            manager.subsDetailsState.l(null);
                            manager.resetState();
                            manager.setOwnershipState(android.support.v4.media.session.b_2.r0(manager.ownershipState), LoadState.Loading);
                            // Bumping both counters sets this reset apart from queries started
                            // before it.
                            manager.queryGeneration += 1L;
                            manager.queryId += 1L;
                            purchaseTokenCache.clear();
                            manager.resetRetryState(false);
                            manager.cancelPendingRetry(false);
                            if (manager.purchasePending) {
                                manager.needsRestore = true;
                            }
                            // pendingOpen is captured before it is cleared, so its attemptId can
                            // be carried into pendingRestore below.
                            ActiveRestoreQuery pendingOpen = manager.pendingOpen;
                            manager.pendingOpen = null;
                            ActivePurchaseQuery pendingRequest = manager.pendingRequest;
                            if (pendingRequest != null) {
                                PurchaseResolution resolution = pendingRequest.purchaseResolutionQuery;
                                if (resolution != null) {
                                    // This runs after the cache is cleared, so the in-flight
                                    // request's resolution is the only entry kept.
                                    purchaseTokenCache.add(resolution);
                                }
                            }
                            kotlinx.coroutines.Job pendingJob = manager.pendingJob;
                            if (pendingJob != null) {
                                pendingJob.cancel(null);
                            }
                            manager.pendingJob = null;
                            manager.recordStore.B();
                            manager.pendingRequest = null;
                            SubscriptionManager.scheduleTrialCheck(manager);
                            manager.scheduleValidation();
                            if (pendingOpen != null) {
                                String attemptId = pendingOpen.attemptId;
                                DualColor pendingRestore = manager.pendingRestore;
                                // The first pending restore is recorded. If one already exists,
                                // restoreOfferId receives both attempt ids.
                                if (pendingRestore == null) {
                                    manager.pendingRestore = new DualColor(attemptId);
                                } else {
                                    manager.restoreOfferId(attemptId, pendingRestore.attemptId);
                                }
                            }
                            kotlinx.coroutines.flow.MutableStateFlow availabilityBus = manager.availabilityBus;
                            availabilityBus.getClass();
                            availabilityBus.m(null, Availability.Unavailable);
                            // A Retry decision keeps the flow alive as Reconnecting and schedules
                            // another check. Any other decision falls through to a full teardown.
                            if (app.mapping.AppUtils.decideRetry(-1, manager.retryAttempt) == RetryDecision.Retry) {
                                connectionBus.getClass();
                                connectionBus.setValue(ProFlowState.Reconnecting);
                                manager.scheduleRetryCheck();
                            } else {
                                // A pending restore is reported by attemptId and cleared. The
                                // pending flow is cleared either way.
                                DualColor pendingRestore = manager.pendingRestore;
                                if (pendingRestore != null) {
                                    manager.clearPendingFlow(manager.pendingFlow);
                                    manager.pendingRestore = null;
                                    manager.reportRestore(pendingRestore.attemptId);
                                } else {
                                    manager.clearPendingFlow(manager.pendingFlow);
                                }
                                kotlinx.coroutines.flow.MutableStateFlow flagBus = manager.flagBus;
                                Boolean flag = Boolean.FALSE;
                                flagBus.getClass();
                                flagBus.setValue(flag);
                                manager.needsRestore = false;
                                manager.clearPendingOwnership();
                                manager.markUnavailable();
                                // Ownership keeps its current value, and its load state moves to
                                // Failed.
                                manager.setOwnershipState(manager.ownershipState, LoadState.Failed);
                                connectionBus.getClass();
                                connectionBus.setValue(ProFlowState.Disconnected);
                                // The stopped flag makes sure the UI state is published only on
                                // the first teardown.
                                if (!manager.stopped) {
                                    manager.stopped = true;
                                    manager.publishUiState();
                                }
                            }
                        }
                        return kd.o_2.a;
                    }
                default:
                    {
                        w7.u_2.u0(result);
                        byte[] buffer = new byte[1];
                        // Anything other than exactly one byte read, for example at or past the
                        // end of the file, raises EOFException.
                        if (((FileBlockReader) source).readAt(position, buffer) != 1) {
                            throw new EOFException("Missing selected hex byte");
                        }
                        // The byte is boxed to a Byte as the suspend result.
                        return buffer[0];
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows the same Throwable unchecked and unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
