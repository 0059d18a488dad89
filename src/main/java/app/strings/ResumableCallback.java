package app.strings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps one pending step for ViewerViewModel, so owner must be set before v() runs.
 */
public final class ResumableCallback extends c_2 {

    public final ViewerViewModel owner;
    public int state;
    public Object result;

    public ResumableCallback(ViewerViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        // The result is stored first because this same object is handed to awaitNextOpen.
        this.result = result;
        // sign bit marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        return owner.awaitNextOpen(this);
    }
}
