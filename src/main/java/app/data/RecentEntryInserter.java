/*
 * Records that the prompt was shown by writing five values in one DataStore MutablePreferences
 * edit: the attempt count, a time in milliseconds, the open and action counts, and a shown flag.
 * invoke and create copy the four captured values into a fresh instance that holds the
 * MutablePreferences in L$0. invokeSuspend writes all five keys without reading any stored value,
 * so earlier values are simply replaced.
 */
package app.data;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecentEntryInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $attempts;
    public final long $lastAtMs;
    public final int $lastOpenCount;
    public final int $lastActionCount;
    public Object L$0;

    /**
     * Argument order is attempts, then time, then open count, then action count. The two int
     * counts after the long share a type, so swapping them compiles without error.
     */
    public RecentEntryInserter(int i3, long j6, int i4, int i5, Continuation continuation) {
        super(2, continuation);
        this.$attempts = i3;
        this.$lastAtMs = j6;
        this.$lastOpenCount = i4;
        this.$lastActionCount = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentEntryInserter recentEntryInserter = new RecentEntryInserter(this.$attempts, this.$lastAtMs, this.$lastOpenCount, this.$lastActionCount, (Continuation) obj2);
        recentEntryInserter.L$0 = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Unit unit = Unit.INSTANCE;
        recentEntryInserter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecentEntryInserter recentEntryInserter = new RecentEntryInserter(this.$attempts, this.$lastAtMs, this.$lastOpenCount, this.$lastActionCount, continuation);
        recentEntryInserter.L$0 = obj;
        return recentEntryInserter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences keyedValues = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        ComposeUtilsKt.throwIfFailure(obj);
        keyedValues.set(AppPreferences.REVIEW_PROMPT_ATTEMPTS_KEY, new Integer(this.$attempts));
        keyedValues.set(AppPreferences.REVIEW_PROMPT_LAST_AT_KEY, new Long(this.$lastAtMs));
        keyedValues.set(AppPreferences.REVIEW_PROMPT_LAST_OPEN_COUNT_KEY, new Integer(this.$lastOpenCount));
        keyedValues.set(AppPreferences.REVIEW_PROMPT_LAST_ACTION_COUNT_KEY, new Integer(this.$lastActionCount));
        // The shown flag is always set to true, and this class has no path that clears it.
        keyedValues.set(AppPreferences.REVIEW_PROMPT_SHOWN_KEY, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
