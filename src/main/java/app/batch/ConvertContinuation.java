/*
 * Serves as the suspension frame for BatchConverter.collectResults. Its fields keep the loop
 * index, count, flag, callbacks and the uri and result lists across suspensions. On resume,
 * invokeSuspend saves the incoming value in result and calls collectResults again with this frame.
 */
package app.batch;

import java.util.List;

public final class ConvertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public int count;
    public boolean flag;
    public kotlin.jvm.functions.Function1 callback;
    public kotlin.jvm.functions.Function2 block;
    public List uris;
    public List results;
    public Object result;
    public int label;

    public ConvertContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as being resumed, and collectResults is
        // re-entered with placeholder arguments while its progress is kept in this frame.
        this.label |= Integer.MIN_VALUE;
        return BatchConverter.collectResults(0, false, null, null, this);
    }
}
