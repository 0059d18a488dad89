/*
 * Continuation that keeps a suspended call's locals in its public fields so they survive a
 * suspension. On resume, invokeSuspend stores the incoming value, flags label and re-enters
 * SuspendSupport.runSuspend with this object as its only non-null argument.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import document.render.DocxProofingSnapshot;
import kotlin.jvm.functions.Function3;
import geom.BooleanRef;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CoroutineContinuation extends ContinuationImpl {
    public DocxProofingSnapshot caller;
    public String name;
    public Set keys;
    public Function3 state;
    public BooleanRef holder;
    public Map params;
    public Iterator iterator;
    public Map results;
    public Object result;
    public int index;
    public int count;
    public int mark;
    public Object resultValue;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the coroutine resumed with, whether a normal result or a failure object, is
        // kept here for runSuspend to read.
        this.resultValue = obj;
        // Sets the sign bit as a resume flag while leaving the low bits, the saved state number,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendSupport.runSuspend(null, null, null, null, this);
    }

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }
}
