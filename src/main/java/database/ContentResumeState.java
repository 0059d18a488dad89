/*
 * Carries FileRepository.verifyContent's state across suspensions: a resolver, a Uri, a string and
 * four ints, plus label and result. On resume it records the value, sets label's sign bit and
 * re-enters verifyContent with itself as the continuation.
 */
package database;

import android.content.ContentResolver;
import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentResumeState extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public ContentResolver L$0;
    public Uri L$1;
    public String L$2;
    public int label;
    public Object result;
    public final FileRepository this$0;

    public ContentResumeState(FileRepository fileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyContent(null, null, null, this);
    }
}
