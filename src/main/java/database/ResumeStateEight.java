/*
 * Saves AppPreferences.readSubscriptionPlan's label and result between suspensions. invokeSuspend
 * stores the resumed value, sets label's sign bit and calls readSubscriptionPlan again with this
 * object.
 */
package database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateEight extends ContinuationImpl {
    public int label;
    public final AppPreferences this$0;
    public Object result;

    public ResumeStateEight(AppPreferences appPreferences, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readSubscriptionPlan(this);
    }
}
