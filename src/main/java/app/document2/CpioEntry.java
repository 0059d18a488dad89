/*
 * Immutable archive entry that exposes a path, a byte size, mode bits and a link count through the
 * ArchiveEntry interface. Equality compares all four fields, and the hash mixes the same four, so
 * equal entries hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import org.apache.commons.compress.archivers.ArchiveEntry;
import shared.reader.HashCombiner;

import java.util.Date;
import java.util.Objects;

public final class CpioEntry implements ArchiveEntry {
    public final String path;
    public final long size;
    public final int mode;
    public final long nlinks;

    public CpioEntry(int mode, long size, long nlinks, String path) {
        this.path = path;
        this.size = size;
        this.mode = mode;
        this.nlinks = nlinks;
    }

    @Override
    public final Date getLastModifiedDate() {
        // No timestamp is stored, so this always reports the epoch.
        return new Date(0L);
    }

    @Override
    public final String getName() { return path; }

    @Override
    public final long getSize() { return size; }

    @Override
    public final boolean isDirectory() { return (mode & 0xF000) == 0x4000; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CpioEntry)) return false;

        CpioEntry entry = (CpioEntry) other;
        if (!Objects.equals(path, entry.path))
            return false;
        if (size != entry.size)
            return false;
        if (mode != entry.mode)
            return false;
        return nlinks == entry.nlinks;
    }

    @Override
    public final int hashCode() {
        // Calls path.hashCode(), so a null path makes hashing throw even though equals accepts
        // null paths.
        int mixedLong = HashCombiner.mixLong(path.hashCode() * 31, 31, size);
        return HashUtil.mixHash(mode, mixedLong, 31) + Long.hashCode(nlinks);
    }

    @Override
    public final String toString() {
        return "Entry(path=" + path
                + ", bytes=" + size
                + ", mode=" + mode
                + ", nlinks=" + nlinks
                + ")";
    }
}
