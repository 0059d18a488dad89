package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state of {@link DocumentUtils#loadTextRects}.
 */
public final class SmoothScrollContinuation extends ContinuationImpl {
    /**
     * loadTextRects keeps its values here across suspensions.
     */
    public int index;
    public float x;
    public float y;
    public boolean flag;
    public Object result;
    public int resultMask;

    public SmoothScrollContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        resultMask |= Integer.MIN_VALUE;
        // The nulls and zeros are placeholders. On resumption loadTextRects reads its state from
        // this continuation.
        return DocumentUtils.loadTextRects(null, null, null,
                null, null, null,
                0, 0.0f, 0.0f, false, this);
    }
}
