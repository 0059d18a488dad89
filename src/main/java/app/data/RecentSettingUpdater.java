/*
 * Records in one DataStore MutablePreferences edit whether a subscription is present. It stores
 * the flag, stores a last-seen time only when the subscription is present, and clears the absence
 * first-seen time. invoke and create copy both captured values into a fresh instance holding the
 * MutablePreferences in L$0.
 */
package app.data;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecentSettingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $seenAt;
    public final boolean $subscribed;
    public Object L$0;

    public RecentSettingUpdater(boolean z3, long j6, Continuation continuation) {
        super(2, continuation);
        this.$subscribed = z3;
        this.$seenAt = j6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentSettingUpdater recentSettingUpdater = new RecentSettingUpdater(this.$subscribed, this.$seenAt, (Continuation) obj2);
        recentSettingUpdater.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Unit unit = Unit.INSTANCE;
        recentSettingUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecentSettingUpdater recentSettingUpdater = new RecentSettingUpdater(this.$subscribed, this.$seenAt, continuation);
        recentSettingUpdater.L$0 = obj;
        return recentSettingUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences keyedValues = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        ComposeUtilsKt.throwIfFailure(obj);
        boolean z3 = this.$subscribed;
        // The flag is written for both true and false.
        keyedValues.set(AppPreferences.SUBSCRIPTION_PRESENT_KEY, Boolean.valueOf(z3));
        // Only a present subscription updates the last-seen time, so false leaves the earlier time
        // in place.
        if (z3) {
            keyedValues.set(AppPreferences.SUBSCRIPTION_LAST_SEEN_AT_KEY, new Long(this.$seenAt));
        }
        // Removed in both cases, so the next absence start is recorded fresh by RecentLimitUpdater
        // id 0 rather than compared with an old value.
        keyedValues.remove(AppPreferences.SUBSCRIPTION_ABSENCE_FIRST_SEEN_AT_KEY);
        return Unit.INSTANCE;
    }
}
