/*
 * Holds the suspended state of DocumentOpenUtils.initializeNormalMode between resumptions: a save
 * request, a mutex, the last result and the label.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import strings.Mutex2;

public final class LoadContinuation extends ContinuationImpl {
    public SaveRequest target;
    public Mutex2 mutex;
    public Object result;
    public int label;
    public final DocumentOpenUtils owner;

    public LoadContinuation(DocumentOpenUtils owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the top bit of label, then re-enters
        // initializeNormalMode with null and this continuation.
        this.result = result;
        label |= 0x80000000;
        return DocumentOpenUtils.initializeNormalMode(owner, null, this);
    }
}
