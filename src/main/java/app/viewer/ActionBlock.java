/*
 * Wraps a coroutine context in a no-argument callback whose behaviour depends on the integer kind
 * fixed at construction. For kind 23, invoke reports whether the context is still active. For
 * every other kind, including values outside 0 to 28, it cancels the context through
 * model2.Coroutines.cancel and returns Unit. Because invoke is declared to return Object, a caller
 * gets a Boolean only for kind 23 and Unit otherwise, so it must know which kind it built before
 * using the result.
 */
package app.viewer;

public final class ActionBlock implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Only 23 differs, and any other number ends in cancellation.
     */
    public final int kind;
    /**
     * The context that invoke cancels or checks. The same instance is used on every call, so
     * repeated invocations act on one scope.
     */
    public final kotlin.coroutines.CoroutineContext scope;

    /**
     * Stores both values unchanged. Nothing is validated, so an out-of-range kind falls through to
     * the default cancel branch.
     */
    public ActionBlock(int i, kotlin.coroutines.CoroutineContext coroutineContext) {
        this.kind = i;
        this.scope = coroutineContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.coroutines.CoroutineContext coroutineContext = this.scope;
        switch (i) {
            case 0:
                // Each cancelling branch returns the Unit singleton, so callers that ignore the
                // result behave the same for all kinds except 23.
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 1:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 2:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 3:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 4:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 5:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 6:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 7:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 8:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 9:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 10:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 11:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 12:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 13:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 14:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 15:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 16:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 17:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 18:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 19:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 20:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 21:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 22:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 23:
                // Reports whether the scope is still active instead of cancelling it
                return Boolean.valueOf(!model2.Coroutines.isCancelled(coroutineContext));
            case 24:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 25:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 26:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 27:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            case 28:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
            // A kind above 28 or a negative kind still cancels; for example kind 99 behaves
            // exactly like kind 0.
            default:
                model2.Coroutines.cancel(coroutineContext);
                return geom2.Unit.INSTANCE;
        }
    }
}
