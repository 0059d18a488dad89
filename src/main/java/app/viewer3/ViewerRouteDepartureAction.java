/*
 * Zero-argument action that finishes a viewer route departure by passing the stored callback,
 * payload and waiters to ViewerScreenContentKt.completeViewerRouteDeparture. The kind field
 * selects a branch in the constructor and in invoke, but every branch stores and calls the same
 * thing. As a result, instances behave alike whatever their kind.
 */
package app.viewer3;

public final class ViewerRouteDepartureAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onComplete;
    public final Object payload;
    public final DeferredCallbacks waiters;

    public ViewerRouteDepartureAction(kotlin.jvm.functions.Function1 onComplete, Object payload, DeferredCallbacks waiters, int kind) {
        // The superclass receives arity 0 together with the target function's name and its JVM
        // signature string.
        super(0, le.j_2.class, "completeViewerRouteDeparture", "ViewerScreenContent$completeViewerRouteDeparture(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lcom/example/universalfileopener/ui/screens/viewer/ViewerRouteDepartureWaiters;)V", 0);
        this.kind = kind;
        // Kind 1, kind 2 and any other value all assign the same three fields.
        switch (kind) {
            case 1:
                this.onComplete = onComplete;
                this.payload = payload;
                this.waiters = waiters;
                return;
            case 2:
                this.onComplete = onComplete;
                this.payload = payload;
                this.waiters = waiters;
                return;
            default:
                this.onComplete = onComplete;
                this.payload = payload;
                this.waiters = waiters;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // The target's signature ends in V, so it returns nothing. Each branch returns ud.o_2.a
        // after the call.
        switch (this.kind) {
            case 0: {
                Object payload = this.payload;
                DeferredCallbacks waiters = this.waiters;
                ViewerScreenContentKt.completeViewerRouteDeparture(this.onComplete, payload, waiters);
                return ud.o_2.a;
            }
            case 1: {
                Object payload = this.payload;
                DeferredCallbacks waiters = this.waiters;
                ViewerScreenContentKt.completeViewerRouteDeparture(this.onComplete, payload, waiters);
                return ud.o_2.a;
            }
            default: {
                Object payload = this.payload;
                DeferredCallbacks waiters = this.waiters;
                ViewerScreenContentKt.completeViewerRouteDeparture(this.onComplete, payload, waiters);
                return ud.o_2.a;
            }
        }
    }
}
