/*
 * Suspension frame for ExternalOpenHelper.canOpenExternally, holding a Uri, a string and a count
 * in public slots. Resuming records the result in input, sets the sign bit of flags and calls
 * canOpenExternally again, with null for all five leading arguments and this frame last.
 */
package app.external;

import android.net.Uri;

import kotlin.coroutines.Continuation;

public final class ResolveUriContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Uri savedUri;
    public String savedText;
    public int savedCount;
    public Object input;
    public int flags;
    public final ExternalOpenHelper owner;
    public ResolveUriContinuation(ExternalOpenHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.canOpenExternally(null, null, null, null, null, this);
    }
}
