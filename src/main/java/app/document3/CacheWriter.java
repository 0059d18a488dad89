/*
 * Copies a supplied InputStream into outputFile through DocumentVersionCache.copyWithSpaceCheck,
 * passing along the digest, the byte limit, an ActionDispatcher2 built for the cache's
 * availableCacheBytes, the cache's handoffs, a CompletionTask built on the dispatcher, and the
 * progress callback. The copy's return value is stored in resultHolder.h, so a caller reads it
 * from there after invoke returns.
 */
package app.document3;

import app.viewer4.ActionDispatcher2;
import app.viewer4.CompletionTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class CacheWriter implements kotlin.jvm.functions.Function1 {
    public final File outputFile;

    /**
     * Receives the value returned by copyWithSpaceCheck; it is written here but never read.
     */
    public final ae.w_2 resultHolder;

    public final MessageDigest digest;

    public final long maxBytes;

    public final DurableCache cache;

    public final kotlin.jvm.functions.Function2 progress;

    public final kotlin.coroutines.CoroutineContext dispatcher;

    public CacheWriter(
        File outputFile, ae.w_2 resultHolder, MessageDigest digest,
        long maxBytes, DurableCache cache, kotlin.jvm.functions.Function2 progress,
        kotlin.coroutines.CoroutineContext dispatcher)
    {
        this.outputFile = outputFile;
        this.resultHolder = resultHolder;
        this.digest = digest;
        this.maxBytes = maxBytes;
        this.cache = cache;
        this.progress = progress;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object input) {
        // Every throwable passes through sneakyThrow, so checked IOExceptions from opening or
        // copying can leave invoke even though the Function1 signature declares none.
        try {
            InputStream inputStream = (InputStream) input;
            ae.l_2.g(inputStream, "input");
            // Opening the stream creates or truncates outputFile before any input byte is read.
            FileOutputStream outputStream = new FileOutputStream(this.outputFile);
            try {
                kotlin.text.Regex regex = DurableCache.HASH_PATTERN;
                ae.l_2.d(this.digest);
                this.resultHolder.h = DocumentVersionCache.copyWithSpaceCheck(
                    inputStream, outputStream, this.digest, this.maxBytes,
                    new ActionDispatcher2(
                        0, this.cache, DurableCache.class,
                        "availableCacheBytes", "availableCacheBytes()J", 0, 0, 12),
                    this.cache.handoffs,
                    new CompletionTask(23, this.dispatcher),
                    this.progress);
            } catch (Throwable th) {
                // On failure the stream and the throwable go to pb.jb_2.d, and the same throwable
                // is then rethrown, so the close below is not reached on this path.
                pb.jb_2.d(outputStream, th);
                throw th;
            }
            // Reached only when the copy returned normally.
            outputStream.close();
            return kd.o_2.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
