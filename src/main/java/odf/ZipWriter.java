/*
 * Writes ZIP packages to one of three targets chosen by the constructor: a file through a buffered
 * ZIP stream, a caller's output stream through a ZIP stream, or a ByteSink. kind tells close which
 * type to cast to. Entries are written either piecewise with beginEntry, write and closeEntry2, or
 * whole with writeStoredEntry or writeFile. IOExceptions are rethrown unchecked through
 * sneakyThrow.
 */
package odf;

import app.io.ByteSink;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipWriter implements Closeable {
    public final int kind;
    public final Closeable stream;

    public ZipWriter(File file) {
        kind = 0;
        try {
            FileOutputStream fileStream = new FileOutputStream(file);
            // An 8192-byte buffer sits between the ZIP stream and the file. A file that cannot be
            // opened surfaces as an unchecked FileNotFoundException.
            BufferedOutputStream bufferedStream = new BufferedOutputStream(fileStream, 8192);
            this.stream = new ZipOutputStream(bufferedStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public ZipWriter(OutputStream output) {
        this.kind = 1;
        le.k_2.g(output, "output");
        this.stream = new ZipOutputStream(output);
    }

    public ZipWriter(ByteSink sink) {
        this.kind = 2;
        // The entry methods cast stream to ZipOutputStream, so with this constructor only close
        // applies.
        this.stream = sink;
    }

    public void beginEntry(String name, boolean isMimetype) {
        try {
            le.k_2.g(name, "path");
            ZipEntry zipEntry = new ZipEntry(name);
            if (isMimetype) {
                // Mimetype entries get time 0, and their method stays the ZipOutputStream default,
                // DEFLATED.
                zipEntry.setTime(0L);
            }
            ((ZipOutputStream) this.stream).putNextEntry(zipEntry);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        try {
            // Closing a ZipOutputStream finishes the archive and closes what it wraps, including
            // the caller's stream for kind 1.
            switch (this.kind) {
                case 0:
                    ((ZipOutputStream) this.stream).close();
                    return;
                case 1:
                    ((ZipOutputStream) this.stream).close();
                    return;
                default:
                    ((ByteSink) this.stream).close();
                    return;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void closeEntry2() {
        try {
            ((ZipOutputStream) this.stream).closeEntry();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void writeStoredEntry(String path, byte[] bytes) {
        try {
            ZipEntry zipEntry = new ZipEntry(path);
            // Only the exact path mimetype is stored uncompressed. A STORED entry needs its size
            // and CRC-32 set before putNextEntry, or ZipOutputStream throws ZipException.
            if (path.equals("mimetype")) {
                zipEntry.setMethod(0);
                zipEntry.setSize(bytes.length);
                CRC32 crc32 = new CRC32();
                crc32.update(bytes);
                zipEntry.setCrc(crc32.getValue());
            }
            ((ZipOutputStream) this.stream).putNextEntry(zipEntry);
            ((ZipOutputStream) this.stream).write(bytes);
            ((ZipOutputStream) this.stream).closeEntry();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void writeFile(String path, boolean isMimetype, byte[] content) {
        try {
            le.k_2.g(path, "path");
            le.k_2.g(content, "content");
            ZipEntry entry = new ZipEntry(path);
            // Every entry gets this one fixed timestamp, so entry times do not depend on the
            // clock.
            entry.setTime(315619200000L);
            if (isMimetype) {
                entry.setMethod(0);
                entry.setSize(content.length);
                // For a stored entry the compressed size equals the size.
                entry.setCompressedSize(entry.getSize());
                CRC32 crc32 = new CRC32();
                crc32.update(content);
                entry.setCrc(crc32.getValue());
            }
            ((ZipOutputStream) this.stream).putNextEntry(entry);
            ((ZipOutputStream) this.stream).write(content, 0, content.length);
            ((ZipOutputStream) this.stream).closeEntry();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void write(byte[] buffer, int offset, int length) {
        try {
            le.k_2.g(buffer, "buffer");
            ((ZipOutputStream) this.stream).write(buffer, offset, length);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged. The
        // RuntimeException return type never yields a value, but it lets callers write throw
        // sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }
}
