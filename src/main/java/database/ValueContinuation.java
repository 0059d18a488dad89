/*
 * Continuation for a suspending AppPreferences.readFirstInt call, carrying a reference slot, the
 * resume value and a state word. On resume it sets the sign bit of the state and calls
 * readFirstInt with itself, so the read continues.
 */
package database;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ae.v_2 ref;
    public Object value;
    public int state;
    public final AppPreferences owner;

    public ValueContinuation(AppPreferences appPreferences, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object readFirstInt;
        this.value = obj;
        // The sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        readFirstInt = this.owner.readFirstInt(this);
        return readFirstInt;
    }
}
