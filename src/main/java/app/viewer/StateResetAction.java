/*
 * A suspend lambda over one MutableState whose kind selects the action. Kind 0 stores TRUE. Kind 1
 * reads a Function0 and runs it if present. Any other kind reads a Function1 and calls it with
 * null. invoke builds a fresh copy through create and runs its body immediately, so the action
 * completes within the call, and Unit is returned.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public final MutableState stateHolder;

    public StateResetAction(MutableState mutableState, Continuation continuation, int n) {
        // Arity 2 is given to SuspendLambda to match invoke's scope and continuation parameters.
        super(2, continuation);
        this.kind = n;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (kind) {
            case 0: {
                // All three cases are identical. create copies kind and stateHolder onto a new
                // instance bound to the given continuation, and that copy runs, not this instance.
                StateResetAction action = (StateResetAction) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StateResetAction action = (StateResetAction) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateResetAction action = (StateResetAction) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; only the continuation is attached to the copy.
        switch (this.kind) {
            case 0:
                return new StateResetAction(this.stateHolder, continuation, 0);
            case 1:
                return new StateResetAction(this.stateHolder, continuation, 1);
            default:
                return new StateResetAction(this.stateHolder, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        switch (kind) {
            case 0: {
                // Each branch passes the incoming result to o7.s_2.O before touching the state.
                o7.s_2.O(object0);
                // static read kept so ListDefaults is initialised
                List values = ListDefaults.VALUES;
                // Kind 0 expects a state holding Boolean values and sets it to TRUE.
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                o7.s_2.O(object0);
                // static read kept so SetDefaults is initialised
                Set values = SetDefaults.VALUES;
                // Kind 1 allows an empty state: a null Function0 is skipped.
                Function0 value = (Function0) stateHolder.getValue();
                if (value != null) {
                    value.invoke();
                }
                return unit;
            }
            default: {
                o7.s_2.O(object0);
                ((Function1) stateHolder.getValue()).invoke(null);
                return unit;
            }
        }
    }
}
