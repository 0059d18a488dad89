/*
 * Continuation object for a suspending call into OplusResultProcessor.process, which receives this
 * object and so can read and write its public fields.
 */
package app.document2;

import android.content.Context;

import app.data.FileEntryRepository;
import geom.IntBox;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import results.OplusResultProcessor;

public final class SuspendState extends ContinuationImpl {
    public SavedCopyReceiptRetirementTask collector;
    public FileEntryRepository repository;
    public Context context;
    public Iterator iterator;
    public Object result;
    public IntBox flow;
    public int labelBits;
    public int index;
    public int size;

    public SuspendState(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of labelBits and leaves the lower
        // bits as they are, before process is called again with three null arguments and this
        // continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return OplusResultProcessor.process(null, null, null, this);
    }
}
