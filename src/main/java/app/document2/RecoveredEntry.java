/*
 * Value describing an entry by name, size, directory flag and an optional CRC-32, compared, hashed
 * and printed field by field.
 */
package app.document2;

import geom.Checks;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class RecoveredEntry {

    public final String name;
    public final long size;
    public final boolean isDirectory;
    public final Long crc32;

    /**
     * The parameter order (size, crc32, name, isDirectory) differs from the field order, so
     * positional callers must follow this signature.
     */
    public RecoveredEntry(long size, Long crc32, String name, boolean isDirectory) {
        Checks.checkParameter(name, "name");
        this.name = name;
        this.size = size;
        this.isDirectory = isDirectory;
        // crc32 may be null. Equality then requires both to be null, and the hash adds 0 for it.
        this.crc32 = crc32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoveredEntry)) {
            return false;
        }
        RecoveredEntry that = (RecoveredEntry) other;
        if (!Checks.safeEquals(this.name, that.name)) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (this.isDirectory != that.isDirectory) {
            return false;
        }
        return Checks.safeEquals(this.crc32, that.crc32);
    }

    @Override
    public final int hashCode() {
        // Folds name, then size, then isDirectory, multiplying by 31 at each step, and adds the
        // crc32 hash last.
        int hash = HashCombiner.combineBoolean(HashCombiner.combineLong(this.name.hashCode() * 31, 31, this.size), 31, this.isDirectory);
        Long crc32 = this.crc32;
        return hash + (crc32 == null ? 0 : crc32.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startWithStringAndLong(this.size, "RecoveredEntry(name=", this.name, ", size=");
        builder.append(", isDirectory=").append(this.isDirectory);
        builder.append(", crc32=").append(this.crc32);
        builder.append(")");
        return builder.toString();
    }
}
