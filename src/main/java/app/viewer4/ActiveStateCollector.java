/*
 * A zero-argument callback that runs one of two activity checks on a stored coroutine context and
 * state, chosen by kind, and always returns Unit. Kinds 0 through 3 all call ActiveStates.active
 * with the context and then the state. Any other kind calls FileActions.ensureActive with the same
 * two values in the opposite order.
 */
package app.viewer4;

import app.util.FunctionReferenceImpl;
import app.billing2.FileActions;
import androidx.compose.runtime.MutableState;
import kd.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ActiveStateCollector extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final CoroutineContext scope;
    public final MutableState state;

    public ActiveStateCollector(CoroutineContext coroutineContext, MutableState mutableState, int n) {
        // Registers function-reference metadata with arity 0 and the name "active", which matches
        // invoke taking no arguments.
        super(0, ae.k_2.class, "active", "invokeSuspend$active(Lkotlin/coroutines/CoroutineContext;Landroidx/compose/runtime/State;)V", 0);
        this.kind = n;
        this.scope = coroutineContext;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActiveStates.active(this.scope, this.state);
                return Unit.INSTANCE;
            case 1:
                ActiveStates.active(this.scope, this.state);
                return Unit.INSTANCE;
            case 2:
                ActiveStates.active(this.scope, this.state);
                return Unit.INSTANCE;
            case 3:
                ActiveStates.active(this.scope, this.state);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here, and the state is passed before the context.
            default: {
                CoroutineContext scope = this.scope;
                FileActions.ensureActive(this.state, scope);
                return Unit.INSTANCE;
            }
        }
    }
}
