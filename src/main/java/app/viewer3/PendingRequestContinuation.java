/*
 * Holds locals for a suspended ViewerViewModel.processPending call in its fields; resuming stores
 * the result, sets the label's sign bit and calls processPending again with this object.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import geom.BooleanRef;
import kotlin.text.Regex;

public final class PendingRequestContinuation extends ContinuationImpl {
    public ViewerIntent item;
    public Object pending;
    public BooleanRef ref;
    public boolean flag;
    public int count;
    public Object result;
    public int label;
    public final ViewerViewModel container;

    public PendingRequestContinuation(ViewerViewModel container, ContinuationImpl continuation) {
        super(continuation);
        this.container = container;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Regex regex = ViewerViewModel.NAME_PATTERN;
        // The first argument is null; the resumed call reads its inputs from this object's fields.
        return this.container.processPending(null, this);
    }
}
