/*
 * Records a file with the length and modification time seen at construction, so isUpToDate can
 * tell whether it changed on disk since.
 */
package app.viewer4;

import java.io.File;

public final class CachedFile {
    public app.document3.BookArchive document;
    public final File file;
    public final int index;
    public final String cacheKey;
    public final long length;
    public final long lastModified;
    public long maxBytes = 33554432;
    public int sizeLimit = 128;

    public CachedFile(int index, long length, long lastModified, File file, String cacheKey) {
        ae.l_2.g(file, "file");
        this.file = file;
        this.index = index;
        this.cacheKey = cacheKey;
        this.length = length;
        this.lastModified = lastModified;
    }

    public final boolean isUpToDate() {
        File file = this.file;
        // A deleted file reports length 0 and lastModified 0, so it counts as up to date only if
        // those were the recorded values.
        return file.length() == this.length && file.lastModified() == this.lastModified;
    }
}
