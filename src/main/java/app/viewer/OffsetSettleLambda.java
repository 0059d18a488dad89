/*
 * Suspend lambda that takes a receiver and passes targetOffset minus the value read through
 * anchor.a.h() to the receiver's a method, then finishes with Unit. Both kind values run identical
 * code in every method, and kind is carried over to each copy. invoke follows the usual
 * coroutine-lambda order. First, create makes a fresh instance holding the receiver and the
 * completion. Then invokeSuspend runs once on that instance with Unit. invokeSuspend always
 * returns Unit directly, so the whole call completes before invoke returns.
 */
package app.viewer;

public final class OffsetSettleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create on the fresh copy. invokeSuspend reads it back as the u.z1_2 receiver.
     */
    public Object receiver;
    /**
     * Both values take identical paths, and the value is copied into every new instance.
     */
    public final int kind;
    public final float targetOffset;
    public final androidx.compose.foundation.ScrollState anchor;

    public OffsetSettleLambda(float targetOffset, int kind, androidx.compose.foundation.ScrollState anchor, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.targetOffset = targetOffset;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object easingArg, Object completionArg) {
        int kind = this.kind;
        u.z1_2 easing = (u.z1_2) easingArg;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        switch (kind) {
            case 0: {
                // The result of invokeSuspend is ignored, and Unit is returned instead.
                OffsetSettleLambda next = (OffsetSettleLambda) create(easing, completion);
                kotlin.Unit unit = ud.o_2.a;
                next.invokeSuspend(unit);
                return unit;
            }
            default: {
                OffsetSettleLambda next = (OffsetSettleLambda) create(easing, completion);
                kotlin.Unit unit = ud.o_2.a;
                next.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.ScrollState anchor = this.anchor;
                // The new instance keeps targetOffset, anchor and kind but takes the new
                // completion.
                OffsetSettleLambda next = new OffsetSettleLambda(targetOffset, 0, anchor, completion);
                next.receiver = receiver;
                return next;
            }
            default: {
                androidx.compose.foundation.ScrollState anchor = this.anchor;
                OffsetSettleLambda next = new OffsetSettleLambda(targetOffset, 1, anchor, completion);
                next.receiver = receiver;
                return next;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        switch (kind) {
            case 0: {
                u.z1_2 easing = (u.z1_2) this.receiver;
                // Called with the resume value before the body runs.
                o7.s_2.O(o1);
                float f = anchor.a.h();
                // Passes the remaining distance: a target of 300 with a read value of 120 passes
                // 180. A read value above the target gives a negative amount.
                easing.a(targetOffset - f);
                return ud.o_2.a;
            }
            default: {
                u.z1_2 easing = (u.z1_2) this.receiver;
                o7.s_2.O(o1);
                float f = anchor.a.h();
                easing.a(targetOffset - f);
                return ud.o_2.a;
            }
        }
    }
}
