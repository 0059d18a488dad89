/*
 * Continuation that re-enters CalendarPlusKt.processEntries when resumed, carrying a label, the
 * last result and fields for a context, a repository, three reference values and three ints.
 */
package app.document2;

import android.content.Context;
import app.data.FileEntryRepository;
import ne.CalendarPlusKt;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public Context context;
    public le.w_2 valueRef;
    public FileEntryRepository repository;
    public le.u_2 countRef;
    public le.u_2 offsetRef;
    public int savedK;
    public int savedJ;
    public int savedI;

    public ResumeContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits of label.
        label |= Integer.MIN_VALUE;

        return CalendarPlusKt.processEntries(null, null, this);
    }
}
