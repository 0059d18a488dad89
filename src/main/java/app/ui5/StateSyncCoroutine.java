/*
 * Suspend lambda that updates a MutableState from a value and calls onChange when it does so, with
 * kind choosing the rule. create copies the value, callback and state into a fresh instance for
 * each run, and invoke runs that instance's invokeSuspend once. Kind 0 sets a flag through
 * HomeScreenKt.updateFlag for any positive value. Kind 1 writes a nonzero value into the state
 * only when it differs from the value already there.
 */
package app.ui5;

import app.viewer4.BitmapUtils;
import java.util.LinkedHashSet;

public final class StateSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final int value;
    public final kotlin.jvm.functions.Function0 onChange;
    public final androidx.compose.runtime.MutableState state;

    public StateSyncCoroutine(int value, kotlin.jvm.functions.Function0 onChange, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.state;
                return new StateSyncCoroutine(this.value, this.onChange, mutableState, continuation, 0);
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                return new StateSyncCoroutine(this.value, this.onChange, mutableState2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The result of invokeSuspend is dropped and kd.o_2.a is returned. The body has no
                // suspension point, so it finishes within this call.
                StateSyncCoroutine coroutine = (StateSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                coroutine.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            default: {
                StateSyncCoroutine coroutine = (StateSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                coroutine.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                w7.u_2.u0(obj);
                // Zero and negative values leave the state alone and skip onChange.
                if (this.value > 0) {
                    HomeScreenKt.updateFlag(this.state, true);
                    this.onChange.invoke();
                }
                return kd.o_2.a;
            default:
                w7.u_2.u0(obj);
                if (this.value != 0) {
                    LinkedHashSet linkedHashSet = BitmapUtils.excludedExtensions;
                    // The state must hold a Number. For example, with state 3 and value 5 it
                    // writes 5 and calls onChange once; a second run with 5 finds the two equal
                    // and does nothing. A value of 0 never writes.
                    if (this.value != ((Number) this.state.getValue()).intValue()) {
                        this.state.setValue(Integer.valueOf(this.value));
                        this.onChange.invoke();
                    }
                }
                return kd.o_2.a;
        }
    }
}
