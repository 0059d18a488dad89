/*
 * Tracks whether either of two boolean flags in a shared flag object is set, and reset clears only
 * the second. runWithState wraps this holder and a reset action into a block and runs it with the
 * given priority and the owner.
 */
package app.ui;

public final class AnimationStateHolder {
    public final q.q1_2 owner;
    public final o.i0_2 stateFlags;
    public kotlinx.coroutines.CancellableContinuationImpl scope;

    public AnimationStateHolder(q.q1_2 owner) {
        this.owner = owner;
        this.stateFlags = new o.i0_2(Boolean.FALSE);
    }

    public final void reset() {
        this.stateFlags.c.setValue(Boolean.FALSE);
    }

    public final boolean isBusy() {
        o.i0_2 flags = this.stateFlags;
        return ((Boolean) flags.b.getValue()).booleanValue() || ((Boolean) flags.c.getValue()).booleanValue();
    }

    public final Object runWithState(q.n1_2 priority, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        b1.ic_2 resetAction = new b1.ic_2(this, null, 0);
        b1.hc_2 block = new b1.hc_2(this, resetAction, priority, null, 0);
        q.q1_2 mutex = this.owner;
        Object result = we.z_2.i(new bd.w6_2(priority, mutex, block, null), continuation);
        // A suspended call hands back the COROUTINE_SUSPENDED marker so the caller suspends too;
        // any finished result is replaced by ud.o_2.a.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ud.o_2.a;
    }
}
