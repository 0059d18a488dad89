/*
 * Continuation for PromptScheduler.shouldShowPrompt that keeps a Uri, a String and an int across
 * suspension. invokeSuspend records the result, sets label's sign bit and re-enters
 * shouldShowPrompt with itself.
 */
package app.ads;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Uri L$0;

    public String L$1;

    public int I$0;

    public int label;

    public Object result;

    public final PromptScheduler owner;

    public UriContinuation(PromptScheduler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldShowPrompt(null, null, null, this);
    }
}
