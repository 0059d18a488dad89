/*
 * A two-argument suspend lambda that, once started, runs a stored no-arg action only if a
 * MutableState passes the check chosen by stateIndex. invoke builds a fresh copy through create
 * and runs invokeSuspend on it. create carries over action, flagState and stateIndex and ignores
 * the value it is given. Indexes 0, 2, 3 and 5 need a true Boolean, index 1 leaves the decision to
 * DimenUtils.isTrue, and index 4 needs a non-null String.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kd.o_2;
import kotlinx.coroutines.CoroutineScope;
import continuations.c_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class ConditionalActionRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState flagState;
    /**
     * Picks both the copy made in create and the check in invokeSuspend, so it must stay the same
     * across the two.
     */
    public final int stateIndex;

    /**
     * super(2, continuation) declares an arity of two, matching Function2.
     */
    public ConditionalActionRunner(kotlin.jvm.functions.Function0 action, MutableState flagState, c_2 continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.action = action;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope and continuation a c_2, or the casts throw
        // ClassCastException. The copy is then run with o_2.a, the same value invokeSuspend
        // returns as unit.
        return ((ConditionalActionRunner) create((CoroutineScope) scope, (c_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        MutableState flagState = this.flagState;
        switch (this.stateIndex) {
            case 0:
                return new ConditionalActionRunner(this.action, flagState, continuation, 0);
            case 1:
                return new ConditionalActionRunner(this.action, flagState, continuation, 1);
            case 2:
                return new ConditionalActionRunner(this.action, flagState, continuation, 2);
            case 3:
                return new ConditionalActionRunner(this.action, flagState, continuation, 3);
            case 4:
                return new ConditionalActionRunner(this.action, flagState, continuation, 4);
            // Any index outside 0 to 4, for example 9 or -1, becomes 5 in the copy. Index 5 and
            // the default branch of invokeSuspend share the Boolean check, so the behaviour does
            // not change.
            default:
                return new ConditionalActionRunner(this.action, flagState, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = o_2.a;
        kotlin.jvm.functions.Function0 action = this.action;
        MutableState flagState = this.flagState;
        switch (this.stateIndex) {
            case 0:
                u_2.u0(result);
                Set slideExtensions = SlideViewer.slideExtensions;
                // The flag is read when the body runs, not when the lambda is built, so a change
                // made before then decides whether action runs. The state must hold a non-null
                // Boolean, because unboxing null throws NullPointerException.
                if (((Boolean) flagState.getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
            case 1:
                u_2.u0(result);
                if (DimenUtils.isTrue(flagState)) {
                    action.invoke();
                }
                return unit;
            case 2:
                u_2.u0(result);
                if (((Boolean) flagState.getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
            case 3:
                u_2.u0(result);
                if (((Boolean) flagState.getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
            case 4:
                u_2.u0(result);
                Set officeExtensions = DocumentUtils.officeExtensions;
                // Here the state must hold a String or null. The action runs for any non-null
                // String, including an empty one.
                if (((String) flagState.getValue()) != null) {
                    action.invoke();
                }
                return unit;
            default:
                u_2.u0(result);
                if (((Boolean) flagState.getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
        }
    }
}
