package viewer.layout;

/**
 * Suspension state for owner.scroll. v stores the resumed value and calls scroll again with this
 * object.
 */
public final class PageLayoutContinuation extends be.c_2 {
    public Object result;
    public int label;
    public final PagerLayout owner;

    public PageLayoutContinuation(PagerLayout owner, be.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object token) {
        this.result = token;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return owner.scroll(null, 0.0F, this);
    }
}
