/*
 * Holds the suspended state of PageTextSearch.loadPage, namely a saved index, a Mutex2, the last
 * result and a label, and on resumption stores the result and calls loadPage again with itself.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import strings.Mutex2;

public final class ContinuationState4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int savedIndex;

    public Mutex2 flow;

    public Object result;

    public int label;

    public final PageTextSearch this$0;

    public ContinuationState4(PageTextSearch $owner, Continuation completion) {
        super(completion);
        this.this$0 = $owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit marks this object as resumed and keeps the lower label bits intact
        // for loadPage to read.
        this.label = i | Integer.MIN_VALUE;
        return this.this$0.loadPage(0, this);
    }
}
