/*
 * Coroutine bodies that shut down a PdfHandle's renderer, chosen by variant. Variants 0 and 1 are
 * identical: holding the handle's monitor, they zero opCount and then call closeRenderer, so code
 * synchronized on the same handle never sees one step without the other. Variant 2 calls
 * closeRenderer without taking the lock and leaves opCount unchanged. invoke builds a fresh
 * instance through create and calls invokeSuspend directly with Unit, which finishes without
 * suspending.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int variant;
    public final PdfHandle owner;

    /**
     * Arity 2 matches the scope-and-continuation call shape of invoke.
     */
    public SuspendResetJob(PdfHandle pdfHandle, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = pdfHandle;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (variant) {
            case 0:
                {
                    // Each call runs on its own copy bound to the given continuation, not on this
                    // instance.
                    SuspendResetJob job = (SuspendResetJob) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    SuspendResetJob job = (SuspendResetJob) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendResetJob job = (SuspendResetJob) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                return new SuspendResetJob(owner, continuation, 0);
            case 1:
                return new SuspendResetJob(owner, continuation, 1);
            default:
                return new SuspendResetJob(owner, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    ComposeUtilsKt.throwIfFailure(result);
                    PdfHandle pdfHandle = this.owner;
                    // opCount is zeroed before the close, inside the same lock.
                    synchronized (pdfHandle) {
                        pdfHandle.opCount = 0;
                        pdfHandle.closeRenderer();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposeUtilsKt.throwIfFailure(result);
                    PdfHandle pdfHandle2 = this.owner;
                    synchronized (pdfHandle2) {
                        pdfHandle2.opCount = 0;
                        pdfHandle2.closeRenderer();
                    }
                    return Unit.INSTANCE;
                }
            default:
                ComposeUtilsKt.throwIfFailure(result);
                this.owner.closeRenderer();
                return Unit.INSTANCE;
        }
    }
}
