/*
 * Writes a DOCX to an output file from a lean byte array. With no PackageStore, it hands the bytes
 * straight to ge.k_2.r0. Otherwise it stages them in a temporary file, which the PackageStore's
 * savePackage writes into the output stream. close releases the PackageStore and drops the media
 * cache entry and the directory tied to tempDir.
 */
package app.viewer;

import app.viewer.DocxMediaCache;
import docx.model.PackageStore;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class TempDocxExporter implements Closeable {
    public final byte[] leanBytes;
    public final PackageStore exporter;
    public final File tempDir;

    public TempDocxExporter(final byte[] leanBytes, final PackageStore exporter, final File tempDir) {
        this.leanBytes = leanBytes;
        this.exporter = exporter;
        this.tempDir = tempDir;
    }

    /**
     * Uses the leanBytes argument, not the field of the same name.
     */
    public final void writeDocx(final byte[] leanBytes, final File file, final File output) throws IOException, NoSuchAlgorithmException {
        try {
            le.k_2.g(leanBytes, "leanBytes");
            le.k_2.g(output, "output");
            final PackageStore exporter = this.exporter;
            if (exporter == null) {
                ge.k_2.r0(output, leanBytes);
                return;
            }
            // The temp file is created inside the directory passed as file; a null file makes
            // File.createTempFile use the default temporary directory.
            final File tempFile = File.createTempFile("ufo-docx-lean-", ".docx", file);
            try {
                le.k_2.d(tempFile);
                ge.k_2.r0(tempFile, leanBytes);
                final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(output), 8192);
                try {
                    exporter.savePackage(tempFile, bufferedOutputStream);
                }
                catch (Throwable t) {
                    // Closes the stream while keeping the original failure as the primary one.
                    a.a_2.q(bufferedOutputStream, t);
                    throw t;
                }
                bufferedOutputStream.close();
            }
            finally {
                // Runs whether savePackage succeeds or throws, so the staged copy is removed after
                // success and failure alike.
                tempFile.delete();
            }
        }
        catch (Throwable t) {
            // Any failure, checked or unchecked, reaches the caller unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void close() {
        try {
            final PackageStore exporter = this.exporter;
            if (exporter != null) {
                exporter.close();
            }
        }
        catch (Throwable t) {
            // A failure while closing the PackageStore goes to o7.s_2.h and does not stop the
            // cleanup below.
            o7.s_2.h(t);
        }

        final File tempDir = this.tempDir;
        if (tempDir == null) {
            return;
        }
        DocxMediaCache.remove(tempDir.getName());
        // File.delete removes a directory only when it is empty.
        tempDir.delete();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
