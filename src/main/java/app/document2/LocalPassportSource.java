/*
 * Immutable description of a local file: the File, a display name, an optional MIME type and a
 * size in bytes. equals compares all four fields, and hashCode folds them in the same order. Two
 * sources for the same file with different sizes are therefore distinct.
 */
package app.document2;

import java.io.File;
import text2.HashUtils;

public final class LocalPassportSource {
    public final String displayName;
    public final File file;
    public final String mimeType;
    public final long sizeBytes;

    public LocalPassportSource(File file, String displayName, String str, long j) {
        le.k_2.g(file, "file");
        le.k_2.g(displayName, "displayName");
        this.file = file;
        this.displayName = displayName;
        // mimeType is the one field that may be null; hashCode counts a null mimeType as 0.
        this.mimeType = str;
        this.sizeBytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalPassportSource)) {
            return false;
        }
        LocalPassportSource localPassportSource = (LocalPassportSource) obj;
        if (!le.k_2.c(this.file, localPassportSource.file) || !le.k_2.c(this.displayName, localPassportSource.displayName) || !le.k_2.c(this.mimeType, localPassportSource.mimeType) || this.sizeBytes != localPassportSource.sizeBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from file hash times 31 and folds in displayName, then mimeType, then sizeBytes,
        // multiplying by 31 between steps.
        int hashCode = HashUtils.hashString(this.file.hashCode() * 31, 31, this.displayName);
        String str = this.mimeType;
        int i = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        return Long.hashCode(this.sizeBytes) + i;
    }

    @Override
    public final String toString() {
        return "LocalPassportSource(file=" + this.file + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
