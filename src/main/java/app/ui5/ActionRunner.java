/*
 * Turns a coroutine scope into a no-argument function whose action is fixed by caseIndex at
 * construction. Invoking it does one of four things: collects a result from the scope, stops the
 * scope, builds a progress object from the scope's context, or starts work on that context.
 */
package app.ui5;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch2.ProgressFactory;
import kotlin.jvm.functions.Function0;

import core.Unit;

public final class ActionRunner implements Function0 {
    /**
     * Values 0 to 11 pick their own branch. Any other value, negative ones included, falls to the
     * default branch, which stops the scope.
     */
    public final int caseIndex;
    public final CoroutineScope scope;

    public ActionRunner(CoroutineScope coroutineScope, int i) {
        this.caseIndex = i;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BuildersKt.collectResult(this.scope);
            case 1:
                return ProgressFactory.create(this.scope.getCoroutineContext());
            case 2:
                // Stopping branches return Unit, so the caller gets no result from them.
                BuildersKt.stop(this.scope);
                return Unit.instance;
            case 3:
                return BuildersKt.collectResult(this.scope);
            case 4:
                return BuildersKt.collectResult(this.scope);
            case 5:
                BuildersKt.stop(this.scope);
                return Unit.instance;
            case 6:
                // Works from the context alone rather than from the scope object, and returns
                // Unit.
                BuildersKt.start(this.scope.getCoroutineContext());
                return Unit.instance;
            case 7:
                return BuildersKt.collectResult(this.scope);
            case 8:
                BuildersKt.stop(this.scope);
                return Unit.instance;
            case 9:
                BuildersKt.stop(this.scope);
                return Unit.instance;
            case 10:
                return BuildersKt.collectResult(this.scope);
            case 11:
                return BuildersKt.collectResult(this.scope);
            default:
                BuildersKt.stop(this.scope);
                return Unit.instance;
        }
    }
}
