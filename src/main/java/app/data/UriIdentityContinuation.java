/*
 * Suspension frame for HistoryRepository.fetchMetadata on a given owner that keeps a Uri and a
 * name across suspension; on resume it saves the result, sets the sign bit of state and re-enters
 * fetchMetadata with this frame.
 */
package app.data;

import android.net.Uri;

public final class UriIdentityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final HistoryRepository owner;
    public Uri uri;
    public String name;
    public Object result;
    public int state;

    public UriIdentityContinuation(HistoryRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return HistoryRepository.fetchMetadata(owner, null, null, this);
    }
}
