/*
 * Immutable value pairing a file with its size in bytes and an incomplete flag. equals compares
 * all three, and hashCode combines the same three, so equal artifacts hash alike.
 */
package app.viewer4;

import java.io.File;

public final class OfficeUnlockedArtifact {
    public final File file;
    public final long sizeBytes;
    public final boolean incomplete;

    /**
     * Only file goes through ae.l_2.g; the size is stored unchecked, so zero or negative values
     * pass through.
     */
    public OfficeUnlockedArtifact(File file, long j, boolean z) {
        ae.l_2.g(file, "file");
        this.file = file;
        this.sizeBytes = j;
        this.incomplete = z;
    }

    public final boolean getIncomplete() {
        return this.incomplete;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeUnlockedArtifact)) {
            return false;
        }
        OfficeUnlockedArtifact officeUnlockedArtifact = (OfficeUnlockedArtifact) obj;
        return ae.l_2.c(this.file, officeUnlockedArtifact.file) && this.sizeBytes == officeUnlockedArtifact.sizeBytes && this.incomplete == officeUnlockedArtifact.incomplete;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.incomplete) + lf.b_2.d(this.file.hashCode() * 31, 31, this.sizeBytes);
    }

    @Override
    public final String toString() {
        return "OfficeUnlockedArtifact(file=" + this.file + ", sizeBytes=" + this.sizeBytes + ", incomplete=" + this.incomplete + ")";
    }
}
