/*
 * Suspension state for ArchiveCache.importUri. invokeSuspend stores the resumed result, sets the
 * top bit of label, and calls importUri again with this continuation, whose fields carry its saved
 * locals.
 */
package app.document2;

import android.net.Uri;
import app.data.FileIdentity;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileIdentity identity;
    public int label;
    public String sourceUri;
    public String displayName;
    public final ArchiveCache owner;
    public Object result;
    public Uri uri;

    public LoadContinuation(ArchiveCache archiveCache, Continuation completion) {
        super(completion);
        this.owner = archiveCache;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ArchiveCache.importUri(this.owner, null, null, null, false, this);
    }
}
