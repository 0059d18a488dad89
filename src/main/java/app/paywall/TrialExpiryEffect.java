package app.paywall;

import database.TrialState;

import app.compose.runtime.h1_2;

import app.coroutines.x_2;

import w7.u_2;

/**
 * Effect coroutine body. r builds a fresh instance for each launch, and n runs it straight to
 * completion because t never suspends.
 */
public final class TrialExpiryEffect extends rd.i_2 implements zd.e_2 {
    public final boolean $isPro;
    public final boolean $showWhenTrialInactive;
    public final zd.a_2 $onExpired;
    public final h1_2 $trialState$delegate;
    public final h1_2 $trial$delegate;
    public final h1_2 $purchasing$delegate;

    public TrialExpiryEffect(boolean z, boolean z2, zd.a_2 noArgFunction, h1_2 mutableState, h1_2 mutableState2, h1_2 mutableState3, pd.c_2 continuation) {
        super(2, continuation);
        this.$isPro = z;
        this.$showWhenTrialInactive = z2;
        this.$onExpired = noArgFunction;
        this.$trialState$delegate = mutableState;
        this.$trial$delegate = mutableState2;
        this.$purchasing$delegate = mutableState3;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        TrialExpiryEffect effect = (TrialExpiryEffect) r((x_2) obj, (pd.c_2) obj2);
        kd.o_2 unit = kd.o_2.a;
        effect.t(unit);
        return unit;
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        h1_2 mutableState2 = this.$trial$delegate;
        h1_2 mutableState3 = this.$purchasing$delegate;
        return new TrialExpiryEffect(this.$isPro, this.$showWhenTrialInactive, this.$onExpired, this.$trialState$delegate, mutableState2, mutableState3, continuation);
    }

    @Override
    public final Object t(Object obj) {
        u_2.u0(obj);
        boolean z;
        // For pro users the trigger is the current trial-state flag. For everyone else it is the
        // fixed $showWhenTrialInactive value.
        if (this.$isPro) {
            z = ((Boolean) this.$trialState$delegate.getValue()).booleanValue();
        } else {
            z = this.$showWhenTrialInactive;
        }
        // Only fire once the trial state is loaded and no purchase is in progress
        if (((TrialState) this.$trial$delegate.getValue()).loaded && z && !((Boolean) this.$purchasing$delegate.getValue()).booleanValue()) {
            // Runs on every launch where the condition holds, with no guard against repeats.
            this.$onExpired.a();
        }
        return kd.o_2.a;
    }
}
