/*
 * Holds the suspended state of DocumentOpenUtils.toggleFlag between resumptions: a flag entry, a
 * key, the flag value, the last result and the label.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public FlagEntry entry;
    public String key;
    public boolean flag;
    public Object result;
    public int label;
    public final DocumentOpenUtils owner;

    public ToggleContinuation(DocumentOpenUtils owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the top bit of label, then re-enters toggleFlag with
        // null, false and this continuation.
        this.result = result;
        label |= 0x80000000;
        return owner.toggleFlag(null, false, this);
    }
}
