/*
 * Records a file's length and last-modified time when it is built, so that isUnchanged can later
 * tell whether the file on disk still matches. It also carries a cached BookResources and
 * adjustable size-limit and buffer settings.
 */
package app.viewer;

import app.document2.BookResources;
import geom.Intrinsics;
import java.io.File;

public final class FileSnapshot {
    public BookResources cachedData;
    public final File file;
    public final int kind;
    public final String name;
    public final long length;
    public final long lastModified;
    public long sizeLimit;
    public int bufferSize;

    public FileSnapshot(int kind, long length, long lastModified, File file, String name) {
        Intrinsics.g(file, "file");
        this.kind = kind;
        this.length = length;
        this.lastModified = lastModified;
        this.file = file;
        this.name = name;
        // 33554432 is 32 × 1024 × 1024 bytes.
        this.sizeLimit = 33554432L;
        this.bufferSize = 128;
    }

    /**
     * This queries the file system on each call, so the answer can change between calls.
     */
    public final boolean isUnchanged() {
        return this.file.length() == this.length && this.file.lastModified() == this.lastModified;
    }
}
