/*
 * Accepts a file only when its name passes te.u_2.p0 with "pdf-compress-" and te.u_2.f0 with
 * ".pdf", it is a regular file, and it was last modified strictly before cutoffTime.
 */
package app.viewer;

import java.io.File;
import java.io.FileFilter;

public final class OldPdfFilter implements FileFilter {
    public final long cutoffTime;

    @Override
    public final boolean accept(File file) {
        le.k_2.f(file.getName(), "getName(...)");
        // The two name checks run before isFile and lastModified, so most names are rejected
        // without querying the file system.
        if (!te.u_2.p0(file.getName(), "pdf-compress-", false)) return false;
        le.k_2.f(file.getName(), "getName(...)");
        if (!te.u_2.f0(file.getName(), ".pdf", false)) return false;
        if (!file.isFile()) return false;
        if (!(file.lastModified() < this.cutoffTime)) return false;
        return true;
    }

    public OldPdfFilter(long l) {
        this.cutoffTime = l;
    }
}
