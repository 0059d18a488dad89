/*
 * Closes one held resource, chosen by a kind fixed at construction. The constructor taking a
 * RandomAccessFile sets kind 1, and close then closes that file. The constructor taking a list, a
 * function and an AutoCloseable sets kind 0, and close releases the given resource according to
 * its runtime type.
 */
package app.document2;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser3 implements AutoCloseable {
    /**
     * 1 for the file form and 0 for the caller-supplied resource form; any value other than 0
     * takes the file branch in close.
     */
    public final int kind;
    /**
     * Holds the RandomAccessFile in kind 1 and the acquire function in kind 0.
     */
    public final Object source;
    /**
     * Holds the FileHeader in kind 1 and, in kind 0, the resource that close releases.
     */
    public final Object resource;
    public final ArrayList stack;

    public ResourceCloser3(RandomAccessFile file, FileHeader header, ArrayList stack) {
        kind = 1;
        this.source = file;
        this.resource = header;
        this.stack = stack;
    }

    public ResourceCloser3(ArrayList stack, kotlin.jvm.functions.Function1 acquire, AutoCloseable initialResource) {
        kind = 0;
        this.stack = stack;
        this.source = acquire;
        this.resource = initialResource;
    }

    /**
     * Releases the held resource. Executors other than the common pool are
     * shut down and awaited; an interrupt while waiting forces a shutdownNow
     * and is re-raised afterwards.
     */
    @Override
    public final void close() throws Exception {
        switch (kind) {
            case 0:
                {
                    // A null resource fails every instanceof test, reaches the final else and
                    // throws IllegalArgumentException; any non-null AutoCloseable is closed by the
                    // first branch.
                    AutoCloseable closeable = (AutoCloseable) this.resource;
                    if (closeable instanceof AutoCloseable) {
                        closeable.close();
                    } else if (closeable instanceof ExecutorService) {
                        ExecutorService service = (ExecutorService) closeable;
                        // The common pool is skipped; only other executors are shut down and
                        // awaited here.
                        if (service != ForkJoinPool.commonPool()) {
                            boolean terminated = service.isTerminated();
                            if (!terminated) {
                                service.shutdown();
                                boolean interrupted = false;
                                // Each wait is capped at one day and repeated until termination is
                                // reported, so close blocks until the executor's tasks have ended.
                                while (!terminated) {
                                    try {
                                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        // Only the first interrupt escalates to shutdownNow; later
                                        // interrupts are caught and the loop keeps waiting for
                                        // termination.
                                        if (!interrupted) {
                                            service.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                // The caught exception clears the thread's interrupt flag, so it
                                // is restored once here and callers can still see that an
                                // interrupt happened.
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                    } else if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();
                    } else {
                        if (!(closeable instanceof MediaDrm)) {
                            // A resource of any type not matched above is rejected with an
                            // exception rather than left open.
                            throw new IllegalArgumentException();
                        }
                        ((MediaDrm) closeable).release();
                    }
                    return;
                }
            // Kind 1 closes only the RandomAccessFile held in source; the header field is not
            // touched.
            default:
                ((RandomAccessFile) this.source).close();
                return;
        }
    }
}
