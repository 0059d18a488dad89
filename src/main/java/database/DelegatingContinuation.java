/*
 * Resumable frame for AppPreferences.readFirstValue that keeps the resumed value and state between
 * suspensions.
 */
package database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object value;
    public final AppPreferences owner;
    public ae.x_2 reader;
    public int stateBits;

    public DelegatingContinuation(AppPreferences appPreferences, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the frame as resumed, so readFirstValue continues from its
        // saved state.
        stateBits = Integer.MIN_VALUE | stateBits;
        return owner.readFirstValue(this);
    }
}
