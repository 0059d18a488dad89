package app.document2;

import app.data.FileIdentity;
import app.viewer.BoundFunctionAdapter;

/**
 * Continuation for a suspending export call. Its fields keep locals alive across suspension
 * points.
 */
public final class ExportOutcome extends be.c_2 {
    public BoundFunctionAdapter scope;
    public ke.c_2 transform;
    public ke.c_2 fallback;
    public ke.c_2 finish;
    public ArrayEntryOutcome entry;
    public FileHandle handle;
    public FileIdentity identity;
    public int state;
    public Object result;
    public int label;

    public ExportOutcome(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume carrying result, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        // Passes null for every other argument and this continuation last.
        return ArchiveEntryAuthorities.extractVerifiedEntry(null, null, null, null, null, null, null, null, this);
    }
}
