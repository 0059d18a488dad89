/*
 * Immutable record of a file with its byte size and a compression flag, typed as a ReaderMarker.
 */
package app.viewer;

import java.io.File;

public final class FileEntry implements ReaderMarker {
    public final File file;
    public final long sizeBytes;
    public final boolean isCompressed;

    public FileEntry(File file, long sizeBytes, boolean isCompressed) {
        this.file = file;
        this.sizeBytes = sizeBytes;
        this.isCompressed = isCompressed;
    }
}
