/*
 * Defers a call to DocumentSupport.completeViewerRouteDeparture, supplying the stored callback,
 * result and waiter queue, and returns Unit.INSTANCE. The constructor records kind, but every case
 * stores the same three arguments and every invoke branch makes the same call, so the behavior is
 * identical for any kind.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.FunctionReference;
import kd.Unit;

public final class ViewerDepartureCompletion extends FunctionReference implements Function0 {
    public final Function1 callback;
    public final Object result;
    public final CallbackQueue waiters;

    public final int kind;

    /**
     * Any int is accepted for i; values other than 0 and 1 take the default case, which stores the
     * arguments the same way.
     */
    public ViewerDepartureCompletion(Function1 oneArgFunction, Object obj, CallbackQueue callbackQueue, int i) {
        super(0, ae.k_2.class, "completeViewerRouteDeparture", "ViewerScreenContent$completeViewerRouteDeparture(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lcom/example/universalfileopener/ui/screens/viewer/ViewerRouteDepartureWaiters;)V", 0);
        this.kind = i;
        switch (i) {
            case 0:
                this.callback = oneArgFunction;
                this.result = obj;
                this.waiters = callbackQueue;
                break;
            case 1:
                this.callback = oneArgFunction;
                this.result = obj;
                this.waiters = callbackQueue;
                break;
            default:
                this.callback = oneArgFunction;
                this.result = obj;
                this.waiters = callbackQueue;
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DocumentSupport.completeViewerRouteDeparture(this.callback, this.result, this.waiters);
                return Unit.INSTANCE;
            case 1:
                DocumentSupport.completeViewerRouteDeparture(this.callback, this.result, this.waiters);
                return Unit.INSTANCE;
            default:
                DocumentSupport.completeViewerRouteDeparture(this.callback, this.result, this.waiters);
                return Unit.INSTANCE;
        }
    }
}
