/*
 * Holds the suspended state of a FileTree.traverse call. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls traverse again with this object as the continuation.
 */
package app.viewer4;

public final class SuspendCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function1 block;
    public int count;
    public Object result;
    public int label;

    public SuspendCall(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileTree.traverse(null, null, null, 0, null, this);
    }
}
