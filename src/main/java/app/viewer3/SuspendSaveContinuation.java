/*
 * Keeps ViewerViewModel.loadDocument's locals across suspension: the current and previous receipt,
 * the index, the done flag and the Mutex in use. On resume it stores the result, sets the sign bit
 * of mask, and re-enters loadDocument with itself.
 */
package app.viewer3;

import kotlin.text.Regex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendSaveContinuation extends ContinuationImpl {
    public SaveReceipt item;
    public SaveReceipt previous;
    public final ViewerViewModel owner;
    public int index;
    public boolean done;
    public Mutex flow;
    public int mask;
    public Object value;

    public SuspendSaveContinuation(ViewerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.mask |= Integer.MIN_VALUE;
        Regex regex = ViewerViewModel.DEFAULT_PATTERN;
        return this.owner.loadDocument(null, this);
    }
}
