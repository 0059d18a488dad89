/*
 * Applies a captured long to one of three targets chosen by an int id. Id 0 keeps the earliest
 * positive value of SUBSCRIPTION_ABSENCE_FIRST_SEEN_AT_KEY, and id 1 either sets that key or
 * removes it. Id 2 hands the value to an object of type u.r2 instead of to preferences. invoke and
 * create copy the long into a fresh instance and store the receiver in L$0, and invokeSuspend does
 * the work and returns Unit.
 */
package app.data;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecentLimitUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    /**
     * For ids 0 and 1 this is a time stored under the absence key. For id 2 it is the second
     * argument passed to c.
     */
    public final long $limit;
    public Object L$0;

    public RecentLimitUpdater(long j6, Continuation continuation, int i3) {
        super(2, continuation);
        this.$r8$classId = i3;
        this.$limit = j6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                RecentLimitUpdater recentLimitUpdater = new RecentLimitUpdater(this.$limit, (Continuation) obj2, 0);
                recentLimitUpdater.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit = Unit.INSTANCE;
                recentLimitUpdater.invokeSuspend(unit);
                return unit;
            case 1:
                RecentLimitUpdater recentLimitUpdater2 = new RecentLimitUpdater(this.$limit, (Continuation) obj2, 1);
                recentLimitUpdater2.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
                Unit unit2 = Unit.INSTANCE;
                recentLimitUpdater2.invokeSuspend(unit2);
                return unit2;
            default:
                RecentLimitUpdater recentLimitUpdater3 = new RecentLimitUpdater(this.$limit, (Continuation) obj2, 2);
                // Id 2 receives u.r2, not androidx.datastore.preferences.core.MutablePreferences. The id and this cast must agree or a
                // ClassCastException follows. Any id other than 0 and 1 lands here.
                recentLimitUpdater3.L$0 = (u.r2) obj;
                Unit unit3 = Unit.INSTANCE;
                recentLimitUpdater3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any id other than 0 or 1 yields an id-2 copy. L$0 is stored here without a cast, so a
        // wrong receiver type fails only later, in invokeSuspend.
        switch (this.$r8$classId) {
            case 0:
                RecentLimitUpdater recentLimitUpdater = new RecentLimitUpdater(this.$limit, continuation, 0);
                recentLimitUpdater.L$0 = obj;
                return recentLimitUpdater;
            case 1:
                RecentLimitUpdater recentLimitUpdater2 = new RecentLimitUpdater(this.$limit, continuation, 1);
                recentLimitUpdater2.L$0 = obj;
                return recentLimitUpdater2;
            default:
                RecentLimitUpdater recentLimitUpdater3 = new RecentLimitUpdater(this.$limit, continuation, 2);
                recentLimitUpdater3.L$0 = obj;
                return recentLimitUpdater3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long longValue;
        switch (this.$r8$classId) {
            case 0:
                androidx.datastore.preferences.core.MutablePreferences keyedValues = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                androidx.datastore.preferences.core.Preferences.Key preferenceKey = AppPreferences.SUBSCRIPTION_ABSENCE_FIRST_SEEN_AT_KEY;
                // A missing key counts as 0.
                Long l = (Long) keyedValues.get(preferenceKey);
                if (l != null) {
                    longValue = l.longValue();
                } else {
                    longValue = 0;
                }
                long j6 = this.$limit;
                // Writes when nothing positive is stored or when the new value is earlier, so the
                // earliest time wins. For example, with 5000 stored, a limit of 3000 writes 3000
                // and a limit of 8000 keeps 5000. With nothing stored, even a limit of 0 or below
                // is written.
                if (longValue <= 0 || j6 < longValue) {
                    keyedValues.set(preferenceKey, new Long(j6));
                }
                return Unit.INSTANCE;
            case 1:
                androidx.datastore.preferences.core.MutablePreferences keyedValues2 = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                androidx.datastore.preferences.core.Preferences.Key preferenceKey2 = AppPreferences.SUBSCRIPTION_ABSENCE_FIRST_SEEN_AT_KEY;
                long j7 = this.$limit;
                // A non-positive value means clear: a limit of 0 removes the key instead of
                // storing 0, and id 0 would treat a stored 0 as unset anyway.
                if (j7 > 0) {
                    keyedValues2.set(preferenceKey2, new Long(j7));
                } else {
                    keyedValues2.remove(preferenceKey2);
                }
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one casts L$0 only after throwIfFailure has run.
                ComposeUtilsKt.throwIfFailure(obj);
                u.s2_2 session = ((u.r2) this.L$0).a;
                // Passes the object's own field k, the limit and 1 to c.
                session.c(session.k, this.$limit, 1);
                return Unit.INSTANCE;
        }
    }
}
