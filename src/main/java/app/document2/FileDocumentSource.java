/*
 * Opens a file as a zip archive and exposes it as an ArchiveReader by wrapping it in an
 * OutlookMacArchive. readIndex, readEntry and close are all forwarded to that wrapper. The file is
 * validated before its path is opened. If building the wrapper throws, the zip that was already
 * opened is released and the same exception is rethrown.
 */
package app.document2;

import app.zip.ColumnNames;
import app.zip.ZipFileArchive;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class FileDocumentSource implements ArchiveReader {
    /**
     * Assigned only after the wrapper is built, so a constructed instance always has a delegate to
     * forward to.
     */
    public final OutlookMacArchive delegate;

    public FileDocumentSource(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        DiagnosticMessages.validateFile(file, true, new ResultMapper2(17));
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        ZipFileArchive zipFile = ColumnNames.openZip(path);
        OutlookMacArchive archive;
        try {
            archive = new OutlookMacArchive(zipFile);
        } catch (Throwable e) {
            // Release the opened archive before rethrowing.
            if (!(zipFile instanceof AutoCloseable)) {
                if (!((Object) zipFile instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                }
                ExecutorService service = (ExecutorService) (Object) zipFile;
                // The shared common pool is left running.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        // Waits in one-day slices until the executor terminates. The first
                        // interrupt escalates to shutdownNow, and the thread's interrupt flag is
                        // set again once waiting ends, so the caller still sees the interrupt.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruptedException) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                zipFile.close();
            }
            // The failure from building the wrapper propagates only after this cleanup.
            throw e;
        }
        this.delegate = archive;
    }

    @Override
    public final Listing readIndex() {
        return this.delegate.readIndex();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final Message readEntry(long j) {
        return this.delegate.readEntry(j);
    }
}
