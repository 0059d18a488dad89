/*
 * Function that copies a given InputStream into a file. While copying it updates a MessageDigest,
 * enforces a size limit, checks the cache space left in an ArchiveCache and reports through a
 * progress callback. The value returned by CacheFileOps.copyWithSpaceCheck is stored in outGate's
 * g field. The output file is closed on both success and failure, while the input stream is left
 * to the caller.
 */
package app.document2;

import app.document.DocumentUtils;
import app.viewer.ActionBlock;
import app.viewer.TaskAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileCopyTask implements kotlin.jvm.functions.Function1 {
    public final File file;
    public final kotlin.coroutines.CoroutineContext frames;
    /**
     * Receives the result of the copy; it is written only when copyWithSpaceCheck returns
     * normally.
     */
    public final le.v_2 outGate;
    public final ArchiveCache quota;
    public final MessageDigest sha;
    public final kotlin.jvm.functions.Function2 shouldProgress;
    /**
     * Passed through unchanged as the copy's size limit.
     */
    public final long sizeLimit;

    public FileCopyTask(File file2, le.v_2 longRef, MessageDigest messageDigest, long j, ArchiveCache archiveCache, kotlin.jvm.functions.Function2 function2, kotlin.coroutines.CoroutineContext coroutineContext) {
        this.file = file2;
        this.outGate = longRef;
        this.sha = messageDigest;
        this.sizeLimit = j;
        this.quota = archiveCache;
        this.shouldProgress = function2;
        this.frames = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            le.v_2 longRef = this.outGate;
            MessageDigest messageDigest = this.sha;
            long j = this.sizeLimit;
            ArchiveCache archiveCache = this.quota;
            kotlin.jvm.functions.Function2 function2 = this.shouldProgress;
            kotlin.coroutines.CoroutineContext coroutineContext = this.frames;
            Intrinsics.checkNotNullParameter((InputStream) obj, "input");
            // Opened before the inner try, so a failure to open has nothing to close and goes
            // straight to the outer catch.
            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
            InputStream inputStream = (InputStream) obj;
            try {
                // Reading the static field makes sure ArchiveCache is initialized.
                kotlin.text.Regex regex = ArchiveCache.HASH_PATTERN;
                // A null digest fails inside the try, so the already opened output is still
                // closed.
                Intrinsics.checkNotNull(messageDigest);
                // availableCacheBytes is handed over wrapped in a TaskAdapter, together with the
                // cache's observer, an ActionBlock built from the coroutine context and the
                // progress callback.
                longRef.g = CacheFileOps.copyWithSpaceCheck(inputStream, fileOutputStream, messageDigest, j, new TaskAdapter(0, archiveCache, ArchiveCache.class, "availableCacheBytes", "availableCacheBytes()J", 0, 0, 10), archiveCache.observer, new ActionBlock(18, coroutineContext), function2);
            } catch (Throwable th) {
                try {
                    // The throwable is rethrown, but the finally block first closes the output and
                    // passes it the original throwable.
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(fileOutputStream, th);
                }
            }
            // On the success path the output is closed here; the input stream stays open.
            fileOutputStream.close();
            return ud.o_2.a;
        } catch (Throwable th) {
            // Every failure, including checked ones such as IOException from opening the file,
            // leaves invoke as the original exception, not wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
