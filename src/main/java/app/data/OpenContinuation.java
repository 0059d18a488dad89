/*
 * Continuation for FileEntryRepository.waitForStableFile. Its fields keep the resolver, Uri, path,
 * attempt counters and delay figures across suspensions, and on resumption the method is called
 * again with null arguments and this continuation.
 */
package app.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class OpenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentResolver resolver;
    public Uri uri;
    public String path;
    /**
     * attempt, maxAttempts, delay and waited are kept as int fields because local variables do not
     * survive a suspension.
     */
    public int attempt;
    public int maxAttempts;
    public int delay;
    public int waited;
    public Object result;
    public int bits;
    public final FileEntryRepository repository;

    public OpenContinuation(FileEntryRepository entryRepository,
                            kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.repository.waitForStableFile(null, null, null, this);
    }
}
