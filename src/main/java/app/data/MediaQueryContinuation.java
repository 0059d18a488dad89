/*
 * Saves the state of a suspended FileEntryRepository.readFileEntry call. L$0 to L$3 hold its
 * ContentResolver, two strings and Uri, result holds the resume value and label holds the step.
 */
package app.data;

import android.content.ContentResolver;
import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaQueryContinuation extends ContinuationImpl {
    public ContentResolver L$0;
    public String L$1;
    public String L$2;
    public Uri L$3;
    public Object result;
    public int label;
    public final FileEntryRepository this$0;

    public MediaQueryContinuation(FileEntryRepository fileEntryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fileEntryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption for readFileEntry, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readFileEntry(null, null, null, this);
    }
}
