/*
 * Value record for a produced file: the File, its size in bytes and whether it is incomplete, with
 * equality, hashing and the string form all covering the three fields.
 */
package app.viewer;

import java.io.File;
import shared.reader.HashCombiner;

public final class OfficeUnlockedArtifact {
    public final File file;
    public final long sizeBytes;
    public final boolean incomplete;

    /**
     * Only file is passed to le.k_2.g; the size and flag are stored as given, so a zero or
     * negative size is accepted.
     */
    public OfficeUnlockedArtifact(File file, long j, boolean z) {
        le.k_2.g(file, "file");
        this.file = file;
        this.sizeBytes = j;
        this.incomplete = z;
    }

    public final boolean isIncomplete() {
        return this.incomplete;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeUnlockedArtifact)) {
            return false;
        }
        OfficeUnlockedArtifact other = (OfficeUnlockedArtifact) obj;
        if (!le.k_2.c(this.file, other.file)) {
            return false;
        }
        long j = this.sizeBytes;
        long j2 = other.sizeBytes;
        if (j != j2) {
            return false;
        }
        if (this.incomplete != other.incomplete) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the file's hash times 31 with sizeBytes through HashCombiner.combineLong, then
        // adds the incomplete flag's Boolean hash without a further multiply.
        return Boolean.hashCode(this.incomplete) + HashCombiner.combineLong(this.file.hashCode() * 31, 31, this.sizeBytes);
    }

    public final String toString() {
        return "OfficeUnlockedArtifact(file=" + this.file + ", sizeBytes=" + this.sizeBytes + ", incomplete=" + this.incomplete + ')';
    }
}
