/*
 * Keeps the locals of a suspended ArchiveWriter.continueWith call so the method can resume where
 * it stopped.
 */
package app.document3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;

/** Suspended state of {@link ArchiveWriter#continueWith}. */
public final class SuspendContinuation4 extends ContinuationImpl {
    public ArchiveWriter host;
    public File file;
    public DurableCache session;
    public String key;
    public Object result;
    public int stateBits;
    public String path;
    public int index;
    public final ArchiveWriter outer;

    public SuspendContinuation4(ArchiveWriter _this, ContinuationImpl completion) {
        super(completion);
        this.outer = _this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption while the lower bits keep the state label.
        this.stateBits |= Integer.MIN_VALUE;
        // Null arguments go in because the real ones are restored from this object's fields.
        return this.outer.continueWith(null, null, this);
    }
}
