/*
 * Saves the suspended state of PagerLayout.scroll so that the coroutine machinery can resume it.
 * invokeSuspend stores the resumed value in result, marks label, and calls scroll again with this
 * object as its continuation.
 */
package viewer.layout;

public final class PageLayoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PagerLayout owner;

    public PageLayoutContinuation(PagerLayout owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object token) {
        // The resumed value is kept here so that scroll can read it once it runs again from its
        // saved label.
        this.result = token;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return owner.scroll(null, 0.0F, this);
    }
}
