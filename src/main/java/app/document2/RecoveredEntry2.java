/*
 * Immutable record of a recovered entry's name, size, directory flag and optional CRC-32 value,
 * with value-style equality, hashing and a "RecoveredEntry(...)" text form.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class RecoveredEntry2 {
    public final Long crc32;
    public final boolean isDirectory;
    public final String name;
    public final long size;

    /**
     * Parameters come as size, crc32, name, isDirectory, unlike the field order; name is the only
     * argument passed to le.k_2.g before storing.
     */
    public RecoveredEntry2(long j, Long l, String str, boolean z) {
        le.k_2.g(str, "name");
        this.name = str;
        this.size = j;
        this.isDirectory = z;
        this.crc32 = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecoveredEntry2) {
            RecoveredEntry2 recoveredEntry2 = (RecoveredEntry2) obj;
            // Fields are checked in the order name, size, isDirectory, crc32, and the chain stops
            // at the first mismatch.
            if (le.k_2.c(name, recoveredEntry2.name) && size == recoveredEntry2.size && isDirectory == recoveredEntry2.isDirectory && le.k_2.c(crc32, recoveredEntry2.crc32)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = name;
        Long l = crc32;
        // Mixes name, size and isDirectory in that order and adds the crc32 hash last, 0 when
        // crc32 is null; name.hashCode() requires a non-null name.
        return (l == null ? 0 : l.hashCode()) + HashCombiner.hashBooleanMix(HashCombiner.hashLongMix(str.hashCode() * 31, 31, size), 31, isDirectory);
    }

    public final String toString() {
        String str = name;
        long j = size;
        boolean z = isDirectory;
        StringBuilder builder = HashUtils.startWithLong(j, "RecoveredEntry(name=", str, ", size=");
        builder.append(", isDirectory=");
        builder.append(z);
        builder.append(", crc32=");
        builder.append(crc32);
        builder.append(")");
        return builder.toString();
    }
}
