/*
 * Runs cleanup as a two-argument suspend lambda, and kind decides what each holder carries. With
 * kind 0, the first holder's g value is read as a PdfHandle and closed, and then the File in the
 * second holder is deleted. With any other kind, the File in the first holder is deleted and the
 * second holder's object is released in a finally block. Every copy that create makes shares both
 * holders by reference, so their g values are read only when invokeSuspend runs. Any throwable
 * from either path leaves through rethrow unwrapped.
 */
package app.viewer;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CloseResourcesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 selects the close-PDF-then-delete path. Every other value takes the delete-then-release
     * path, and create turns such values into 1.
     */
    public final int kind;
    public final le.w_2 fileRef;
    public final le.w_2 resourceRef;

    public CloseResourcesCoroutine(le.w_2 objectRef, le.w_2 objectRef2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fileRef = objectRef;
        this.resourceRef = objectRef2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds do the same thing: they build a fresh instance bound to the given
        // continuation and run its body at once with ud.o_2.a as the resumed value.
        switch (this.kind) {
            case 0:
                return ((CloseResourcesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default:
                return ((CloseResourcesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CloseResourcesCoroutine(this.fileRef, this.resourceRef, continuation, 0);
            default:
                return new CloseResourcesCoroutine(this.fileRef, this.resourceRef, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    o7.s_2.O(obj);
                    // In this branch fileRef holds the PdfHandle and resourceRef holds the File,
                    // the reverse of the default branch.
                    PdfHandle pdfHandle = (PdfHandle) this.fileRef.g;
                    if (pdfHandle != null) {
                        pdfHandle.close();
                    }
                    // The file is deleted only after close returns normally; if close throws, the
                    // file stays on disk. The result is the delete outcome, or null when no File
                    // was stored.
                    File file = (File) this.resourceRef.g;
                    if (file != null) {
                        return Boolean.valueOf(file.delete());
                    }
                    return null;
                default:
                    o7.s_2.O(obj);
                    try {
                        File file2 = (File) this.fileRef.g;
                        return file2 != null ? Boolean.valueOf(file2.delete()) : null;
                    } finally {
                        // The finally block releases the second holder's object whether delete
                        // returned or threw. A null value is skipped.
                        AutoCloseable resource = (AutoCloseable) this.resourceRef.g;
                        if (resource != null) {
                            if (resource instanceof AutoCloseable) {
                                resource.close();
                            } else if (resource instanceof ExecutorService) {
                                ExecutorService executorService = (ExecutorService) resource;
                                // The common pool is left running.
                                if (executorService != ForkJoinPool.commonPool()) {
                                    boolean terminated = executorService.isTerminated();
                                    if (!terminated) {
                                        // The executor is shut down and then awaited in one-day
                                        // slices until it terminates. The first interrupt
                                        // escalates to shutdownNow, but the loop keeps waiting
                                        // rather than giving up.
                                        executorService.shutdown();
                                        boolean interrupted = false;
                                        while (!terminated) {
                                            try {
                                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                            } catch (InterruptedException e) {
                                                if (!interrupted) {
                                                    executorService.shutdownNow();
                                                    interrupted = true;
                                                }
                                            }
                                        }
                                        // The interrupt flag cleared by awaitTermination is
                                        // restored, so callers further up can still see it.
                                        if (interrupted) {
                                            Thread.currentThread().interrupt();
                                        }
                                    }
                                }
                            } else if (resource instanceof TypedArray) {
                                ((TypedArray) resource).recycle();
                            } else if (resource instanceof MediaMetadataRetriever) {
                                ((MediaMetadataRetriever) resource).release();
                            } else if (resource instanceof MediaDrm) {
                                ((MediaDrm) resource).release();
                            } else {
                                throw new IllegalArgumentException();
                            }
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those AutoCloseable.close declares, leave here as the
            // same object and are not wrapped in a RuntimeException.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable is
        // thrown. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
