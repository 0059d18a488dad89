/*
 * Holds one file or directory entry: id, name, directory flag, size, the list of extents, a
 * modification time and a hidden flag. The time is a boxed Long, so it may be null.
 */
package app.document2;

import java.util.List;

public final class FileExtentInfo {
    public final long id;
    public final String name;
    public final boolean isDirectory;
    public final long size;
    public final List extents;
    public final Long modifiedTime;
    public final boolean isHidden;

    public FileExtentInfo(long id, String name, boolean isDirectory, long size, List extents, Long modifiedTime, boolean isHidden) {
        le.k_2.g(extents, "extents");
        this.id = id;
        this.name = name;
        this.isDirectory = isDirectory;
        this.size = size;
        this.extents = extents;
        this.modifiedTime = modifiedTime;
        this.isHidden = isHidden;
    }
}
