/*
 * Coroutine state for a suspending call. invokeSuspend stores the resumed value in result, sets
 * the sign bit of labelBits, and re-enters ArchiveEntryAuthorities.recoverSavedEntry with itself,
 * while reader and stream hold state between resumptions.
 */
package app.document2;

public final class DetectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileHandle reader;
    public ArchiveCache stream;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ArchiveEntryAuthorities.recoverSavedEntry(null, null, this);
    }

    public DetectContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
