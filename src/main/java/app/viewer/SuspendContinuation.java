/*
 * Holds a coroutine's resumption state between suspensions of BitmapProcessor.runWithMemoryBudget,
 * and calls that method again when resumed.
 */
package app.viewer;

import app.document2.PdfBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final BitmapProcessor outer;
    public Function0 callback;
    public PdfBuilder target;
    public int stateIndex;
    public long startTime;

    public SuspendContinuation(BitmapProcessor v, ContinuationImpl c) {
        super(c);
        this.outer = v;
    }

    /**
     * Saves the resumed value and sets the sign bit of resultState. It then re-enters
     * runWithMemoryBudget with itself as the continuation and null or 0 for every other argument.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.runWithMemoryBudget(null, 0, null, null, null, this);
    }
}
