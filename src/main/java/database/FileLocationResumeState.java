/*
 * Keeps FileRepository.resolveEntryName's state across suspensions: two strings and a
 * FileLocation, besides label and result. On resume it saves the value, sets label's sign bit and
 * re-enters resolveEntryName with itself.
 */
package database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLocationResumeState extends ContinuationImpl {
    public String L$0;
    public FileLocation L$1;
    public String L$2;
    public final FileRepository this$0;
    public int label;
    public Object result;

    public FileLocationResumeState(FileRepository fileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveEntryName(null, null, this);
    }
}
