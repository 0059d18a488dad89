/*
 * Coroutine body that calls a two-argument action with flagA and flagB, but only when enabledA and
 * enabledB are both true. invoke first builds a fresh instance through create, which copies the
 * five captured values and attaches the new continuation. It then runs invokeSuspend directly, and
 * since the body never suspends, the action has finished before invoke returns.
 */
package app.viewer4;

public final class ConditionalAction2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabledA;
    public final boolean enabledB;
    public final kotlin.jvm.functions.Function2 action;
    public final boolean flagA;
    public final boolean flagB;

    public ConditionalAction2(boolean enabledA, boolean enabledB, kotlin.jvm.functions.Function2 action, boolean flagA, boolean flagB, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.action = action;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConditionalAction2 lambda = (ConditionalAction2) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kd.o_2.a;
        // The value invokeSuspend returns is dropped; invoke returns the same value it passed in.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ConditionalAction2(this.enabledA, this.enabledB, this.action, this.flagA, this.flagB, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w7.u_2.u0(result);
        // If either gate is false the action is skipped and nothing else happens. Otherwise the
        // flags are passed boxed, flagA first and flagB second.
        if (this.enabledA && this.enabledB) {
            this.action.invoke(Boolean.valueOf(this.flagA), Boolean.valueOf(this.flagB));
        }
        return kd.o_2.a;
    }
}
