/*
 * Suspension frame for NavigationUtilKt.revokeUriPermissions that holds its state across
 * suspensions: context, repository, session, an iterator over SavedCopyResult items with the
 * current one, and index and total counters. On resumption it stores the result, sets the sign bit
 * of continuationState and re-enters revokeUriPermissions with this frame.
 */
package app.document3;

import android.content.Context;

import app.util3.NavigationUtilKt;

import database.FileRepository;

import java.util.Iterator;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public int index;
    public Iterator<SavedCopyResult> files;
    public FileRepository repository;
    public ae.v_2 session;
    public int total;
    public SavedCopyResult current;
    public Object result;
    public int continuationState;

    public DecodeContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return NavigationUtilKt.revokeUriPermissions(null, null, null, this);
    }
}
