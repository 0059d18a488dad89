/*
 * Pairs a cache file with an optional FileHandle candidate as a value with equality, hashing and a
 * text form.
 */
package app.document3;

import java.io.File;

public final class PublishedCache {
    public final File file;
    /**
     * May be null, in which case hashCode uses 0 for it, while file is dereferenced directly.
     */
    public final FileHandle candidate;

    public PublishedCache(File file, FileHandle candidate) {
        ae.l_2.g(file, "file");
        this.file = file;
        this.candidate = candidate;
    }

    public final FileHandle getCandidate() {
        return candidate;
    }

    public final File getFile() {
        return file;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublishedCache)) {
            return false;
        }
        PublishedCache other = (PublishedCache) o;
        if (!ae.l_2.c(file, other.file)) {
            return false;
        }
        if (!ae.l_2.c(candidate, other.candidate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = file.hashCode() * 31;
        FileHandle candidate = this.candidate;
        return result + (candidate == null ? 0 : candidate.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is PublishedCacheObject, not the class name, which matters when
        // searching logs.
        return "PublishedCacheObject(file=" + file + ", candidate=" + candidate + ")";
    }
}
