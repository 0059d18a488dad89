/*
 * Coroutine body, in suspend-lambda form, that resets the renderer of a PdfHandle. Invoking it
 * with a scope and a continuation creates a fresh instance of the same variant and runs that
 * instance's body once with Unit. Variants 0 and 1 set the render count to zero and close the
 * renderer while holding the handle's monitor. Any other variant only closes the renderer and
 * takes no lock here.
 */
package app.viewer4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final PdfHandle viewModel;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public ResetCoroutine(PdfHandle pdfHandle, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = pdfHandle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // create returns a new instance bound to the given continuation, so this object
                // acts as a factory and each run gets its own instance.
                ResetCoroutine resetCoroutine = (ResetCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                // The body runs directly here and its result is dropped, so invoke returns Unit.
                // The body has no suspension point, so it finishes before invoke returns.
                resetCoroutine.invokeSuspend(unit);
                return unit;

            case 1:
                ResetCoroutine resetCoroutine2 = (ResetCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                resetCoroutine2.invokeSuspend(unit2);
                return unit2;

            default:
                ResetCoroutine resetCoroutine3 = (ResetCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                resetCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * The first argument is ignored; only the handle and the variant carry over to the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ResetCoroutine(this.viewModel, continuation, 0);

            case 1:
                return new ResetCoroutine(this.viewModel, continuation, 1);

            default:
                return new ResetCoroutine(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // throwOnFailure checks the resumed value before any work, so a failed resumption
                // leaves the handle untouched.
                ResultUtils.throwOnFailure(obj);
                PdfHandle pdfHandle = this.viewModel;
                // Holding the handle's lock makes the zeroing of renderCount and the closing of
                // the renderer one step for other code that synchronizes on the same handle.
                synchronized (pdfHandle) {
                    pdfHandle.renderCount = 0;
                    pdfHandle.closeRenderer();
                }
                return Unit.INSTANCE;

            case 1:
                ResultUtils.throwOnFailure(obj);
                PdfHandle pdfHandle2 = this.viewModel;
                synchronized (pdfHandle2) {
                    pdfHandle2.renderCount = 0;
                    pdfHandle2.closeRenderer();
                }
                return Unit.INSTANCE;

            default:
                ResultUtils.throwOnFailure(obj);
                // This variant leaves renderCount as it is and calls closeRenderer without taking
                // a lock here.
                this.viewModel.closeRenderer();
                return Unit.INSTANCE;
        }
    }
}
