/*
 * Coroutine body that calls $onExpired at most once each time it runs, after checking three
 * MutableState values. invoke builds a fresh copy bound to the given continuation through create
 * and runs invokeSuspend directly, which never suspends. The deciding flag is the
 * $trialState$delegate value when $isPro is true, and $showWhenTrialInactive otherwise.
 */
package app.paywall;

import database.TrialState;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import w7.u_2;

public final class TrialExpiryEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isPro;
    public final boolean $showWhenTrialInactive;
    public final kotlin.jvm.functions.Function0 $onExpired;
    public final MutableState $trialState$delegate;
    public final MutableState $trial$delegate;
    public final MutableState $purchasing$delegate;

    public TrialExpiryEffect(boolean z, boolean z2, kotlin.jvm.functions.Function0 noArgFunction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$isPro = z;
        this.$showWhenTrialInactive = z2;
        this.$onExpired = noArgFunction;
        this.$trialState$delegate = mutableState;
        this.$trial$delegate = mutableState2;
        this.$purchasing$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies every captured field into a new instance, so each launch starts with its
        // own state while sharing the same MutableState objects.
        TrialExpiryEffect effect = (TrialExpiryEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kd.o_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MutableState mutableState2 = this.$trial$delegate;
        MutableState mutableState3 = this.$purchasing$delegate;
        return new TrialExpiryEffect(this.$isPro, this.$showWhenTrialInactive, this.$onExpired, this.$trialState$delegate, mutableState2, mutableState3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes to u_2.u0 before any state is read.
        u_2.u0(obj);
        boolean z;
        // Example: with $isPro false and $showWhenTrialInactive true, z is true without reading
        // $trialState$delegate; with $isPro true, z is exactly that state's Boolean.
        if (this.$isPro) {
            z = ((Boolean) this.$trialState$delegate.getValue()).booleanValue();
        } else {
            z = this.$showWhenTrialInactive;
        }
        // Only fire once the trial state is loaded and no purchase is in progress
        if (((TrialState) this.$trial$delegate.getValue()).loaded && z && !((Boolean) this.$purchasing$delegate.getValue()).booleanValue()) {
            // The callback runs inside invokeSuspend, so an exception it throws leaves the
            // coroutine body.
            this.$onExpired.invoke();
        }
        return kd.o_2.a;
    }
}
