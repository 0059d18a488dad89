/*
 * Coroutine body that reports a boolean to a stored callback, derived from two Compose states and
 * a flag. The constructor used fixes the kind: the first gives kind 0, and the second, which takes
 * the boolean first, gives kind 1. Each invoke copies the lambda with createCoroutine onto the
 * given continuation and runs invokeSuspend with Unit at once. Neither body suspends, so the work
 * is done before invoke returns.
 */
package app.viewer;

import app.data.KeyedLockPool;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import textinput.Resolver;

public final class SuspendToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function1 callback;
    public final boolean flag;
    public final MutableState stateA;
    public final MutableState stateB;

    public SuspendToggle(Function1 function1, boolean z, MutableState state1, MutableState state2, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.callback = function1;
        this.flag = z;
        this.stateA = state1;
        this.stateB = state2;
    }

    public SuspendToggle(boolean z, Function1 callback, MutableState mutableState, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.flag = z;
        this.callback = callback;
        this.stateA = mutableState;
        this.stateB = mutableState3;
    }

    @Override
    public final Object invoke(Object input, Object thisObj) {
        int i = this.kind;
        CoroutineScope scope = (CoroutineScope) input;
        Continuation continuation = (Continuation) thisObj;
        switch (i) {
        
            case 0:
                // The copy carries the same callback, flag and states but is bound to the caller's
                // continuation; the received scope is used by neither body.
                SuspendToggle suspendToggle = (SuspendToggle) createCoroutine(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                suspendToggle.invokeSuspend(unit);
                return unit;
            default:
                SuspendToggle suspendToggle2 = (SuspendToggle) createCoroutine(scope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                suspendToggle2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation createCoroutine(Object input, Continuation continuation) {
        switch (this.kind) {
        
            case 0:
                MutableState mutableState = this.stateA;
                MutableState mutableState2 = this.stateB;
                return new SuspendToggle(this.callback, this.flag, mutableState, mutableState2, continuation);
            default:
                MutableState mutableState3 = this.stateA;
                MutableState mutableState4 = this.stateB;
                return new SuspendToggle(this.flag, this.callback, mutableState3, mutableState4, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        State stateB = this.stateB;
        State stateA = this.stateA;
        Function1 callback = this.callback;
        boolean flag = this.flag;
        switch (i) {
        
            case 0:
                ComposeUtilsKt.throwOnFailure(obj);
                // Reports true if stateA holds true, stateB holds any non-null value, or flag is
                // set; for example, false, null and false give false.
                callback.invoke(((Boolean) stateA.getValue()).booleanValue() || stateB.getValue() != null || flag);
                return unit;
            default:
                ComposeUtilsKt.throwOnFailure(obj);
                // With flag false, kind 1 does nothing and the callback is never called.
                if (flag) {
                    KeyedLockPool lockPool = ViewerLocals.defaultLocals;
                    // Reports whether the name in the resolver's snapshot differs from stateB's
                    // string. For example, equal strings give false, and a null stateB against a
                    // non-null name gives true.
                    callback.invoke(!Intrinsics.areEqual(((Resolver) stateA.getValue()).snapshot.name, (String) stateB.getValue()));
                }
                return unit;
        }
    }
}
