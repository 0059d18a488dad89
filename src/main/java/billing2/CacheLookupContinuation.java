/*
 * Three-argument suspend lambda whose behaviour depends on kind: kinds 0 and 1 read a
 * ReferralRewardRead against a time in milliseconds, and the default kind turns a packed pair of
 * floats into an offset for a slider state. Each invoke builds a fresh instance, puts the first
 * argument in target and the second in longArg, then runs invokeSuspend on it at once. The
 * instance handed to a flow therefore acts as a template and keeps no per-call state.
 */
package billing2;

import app.navigation.ComposeUtilsKt;

public final class CacheLookupContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The time for kinds 0 and 1, or the packed float pair for the default kind.
     */
    public long longArg;
    public final int kind;
    /**
     * A ReferralRewardRead for kinds 0 and 1, or the slider state for the default kind.
     */
    public Object target;

    public CacheLookupContinuation(int arity, int kind, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * The default branch of invoke copies this.target into each new instance, so the slider state
     * has to be supplied through this constructor.
     */
    public CacheLookupContinuation(b1.z9_2 sliderState, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.kind = 2;
        this.target = sliderState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                ReferralRewardRead referralRewardRead = (ReferralRewardRead) first;
                long now = ((Number) second).longValue();
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) third;
                CacheLookupContinuation lookup = new CacheLookupContinuation(3, 0, completion);
                lookup.target = referralRewardRead;
                lookup.longArg = now;
                return lookup.invokeSuspend(ud.o_2.a);
            }
            case 1: {
                ReferralRewardRead referralRewardRead = (ReferralRewardRead) first;
                long now = ((Number) second).longValue();
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) third;
                CacheLookupContinuation lookup = new CacheLookupContinuation(3, 1, completion);
                lookup.target = referralRewardRead;
                lookup.longArg = now;
                return lookup.invokeSuspend(ud.o_2.a);
            }
            default: {
                u.w1_2 scope = (u.w1_2) first;
                long packedOffset = ((b2.b_2) second).a;
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) third;
                CacheLookupContinuation press = new CacheLookupContinuation((b1.z9_2) this.target, completion);
                press.longArg = packedOffset;
                kotlin.Unit unit = ud.o_2.a;
                // Unlike kinds 0 and 1, this branch does not return the value of invokeSuspend; it
                // returns the Unit held in unit.
                press.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ReferralRewardRead referralRewardRead = (ReferralRewardRead) this.target;
                long now = this.longArg;
                ComposeUtilsKt.throwIfFailure(result);
                ReferralRewardState referralRewardState = referralRewardRead.state;
                // Without a reward state the answer is false; otherwise it is whether the gift
                // window is open at now.
                if (referralRewardState != null) {
                    return Boolean.valueOf(referralRewardState.isGiftWindowOpen(now));
                }
                return Boolean.FALSE;
            }
            case 1: {
                ReferralRewardRead referralRewardRead = (ReferralRewardRead) this.target;
                long now = this.longArg;
                ComposeUtilsKt.throwIfFailure(result);
                ReferralRewardState referralRewardState = referralRewardRead.state;
                long proUntil = 0;
                if (referralRewardState != null) {
                    // The state counts only while its gift window is open at now, so a closed
                    // window and a missing state both give 0, and an open window gives
                    // proUntilMillis.
                    if (!referralRewardState.isGiftWindowOpen(now)) {
                        referralRewardState = null;
                    }
                    if (referralRewardState != null) {
                        proUntil = referralRewardState.proUntilMillis;
                    }
                }
                return new Long(proUntil);
            }
            default: {
                ComposeUtilsKt.throwIfFailure(result);
                long packedOffset = this.longArg;
                b1.z9_2 sliderState = (b1.z9_2) this.target;
                // Vertical orientation reads the low 32 bits as a float; otherwise the high 32
                // bits are used, subtracted from n.h() when p is set, and v.h() is subtracted in
                // every case. For example, high bits of 40.0f, not vertical, p false and v.h() of
                // 10.0 give an offset of 30.0.
                float offset = (sliderState.s == androidx.compose.foundation.gestures.Orientation.Vertical ? Float.intBitsToFloat((int) (packedOffset & 0xffffffffL))
                        : sliderState.p ? sliderState.n.h() - Float.intBitsToFloat((int) (packedOffset >> 32))
                        : Float.intBitsToFloat((int) (packedOffset >> 32))) - sliderState.v.h();
                sliderState.w.i(offset);
                return ud.o_2.a;
            }
        }
    }
}
