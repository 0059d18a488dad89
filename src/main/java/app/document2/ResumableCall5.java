/*
 * Continuation object that carries verifyCacheObject's state in its mutable fields from suspension
 * to resumption, together with the ArchiveEntries2 instance it resumes on.
 */
package app.document2;

// Suspension state for ArchiveEntries2.verifyCacheObject.
public final class ResumableCall5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FileHandle flow;

    public String name;

    public Object owner;

    public int label;

    public final ArchiveEntries2 entries;

    public ResumableCall5(ArchiveEntries2 entries, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.entries = entries;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.owner = result;
        this.label |= Integer.MIN_VALUE;
        return this.entries.verifyCacheObject(null, null, null, this);
    }
}
