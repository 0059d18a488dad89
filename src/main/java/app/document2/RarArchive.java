/*
 * Closeable handle to an archive file, with a set of entries and a start offset. close deletes the
 * file only when deleteOnClose was set.
 */
package app.document2;

import java.io.Closeable;
import java.io.File;
import java.util.Set;

public final class RarArchive implements Closeable {
    public static final byte[] RAR_MAGIC = {82, 97, 114, 33, 26, 7, 1, 0};
    public final boolean deleteOnClose;
    public final Object entries;
    public final File file;
    public final long offset;

    public RarArchive(File file2, Set set) {
        // Short form: the file is kept on close and the offset is 0.
        this(file2, set, false, 0L);
    }

    public RarArchive(File file2, Set set, boolean z, long j) {
        this.file = file2;
        this.entries = set;
        this.deleteOnClose = z;
        this.offset = j;
    }

    @Override
    public final void close() {
        if (this.deleteOnClose) {
            // The result of delete is ignored, so a failed or repeated delete goes unreported.
            this.file.delete();
        }
    }
}
