/*
 * Holds one archive entry's name, size, directory flag and optional CRC-32 as an immutable value.
 * It is compared by all four fields.
 */
package app.document3;

import app.util.Intrinsics;
import hashing.HashMix;
import strings.StringConcat;

public final class RecoveredEntry {
    public final Long crc32;
    public final boolean isDirectory;
    public final String name;
    public final long size;

    /**
     * The parameters come in a different order from the fields: size first and name third.
     */
    public RecoveredEntry(long size, Long crc32, String name, boolean isDirectory) {
        this.name = name;
        this.size = size;
        this.isDirectory = isDirectory;
        this.crc32 = crc32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveredEntry)) {
            return false;
        }
        RecoveredEntry recoveredEntry = (RecoveredEntry) obj;
        // name is dereferenced here, so it must not be null. crc32 may be null, and two null
        // values count as equal.
        return this.name.equals(recoveredEntry.name) && this.size == recoveredEntry.size && this.isDirectory == recoveredEntry.isDirectory && Intrinsics.areEqual(this.crc32, recoveredEntry.crc32);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        long sizeValue = this.size;
        int mixBoolean = HashMix.mixBoolean(HashMix.mixLong(hashCode, 31, sizeValue), 31, this.isDirectory);
        Long crc = this.crc32;
        // Uses the same four fields as equals: the name hash times 31, then size and the flag
        // through HashMix. A null crc32 adds 0, so equal entries always hash alike.
        return mixBoolean + (crc == null ? 0 : crc.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder startDescription = StringConcat.startDescription(this.size, "RecoveredEntry(name=", this.name, ", size=");
        startDescription.append(", isDirectory=");
        startDescription.append(this.isDirectory);
        startDescription.append(", crc32=");
        startDescription.append(this.crc32);
        startDescription.append(")");
        return startDescription.toString();
    }
}
