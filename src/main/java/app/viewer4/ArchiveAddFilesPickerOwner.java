/*
 * Holds an ArchivePickerOwner together with a directory path as one value. Two instances are equal
 * only when both fields match, the hash mixes both fields, and toString prints both fields, so
 * instances can be compared or used as map keys by content.
 */
package app.viewer4;

public final class ArchiveAddFilesPickerOwner {
    public final ArchivePickerOwner document;
    public final String directoryPath;

    public ArchiveAddFilesPickerOwner(ArchivePickerOwner archivePickerOwner, String directoryPath) {
        ae.l_2.g(directoryPath, "directoryPath");
        this.document = archivePickerOwner;
        this.directoryPath = directoryPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveAddFilesPickerOwner)) {
            return false;
        }
        ArchiveAddFilesPickerOwner archiveAddFilesPickerOwner = (ArchiveAddFilesPickerOwner) obj;
        // Equality is decided field by field through ae.l_2.c: first document, then directoryPath.
        if (!ae.l_2.c(this.document, archiveAddFilesPickerOwner.document)) {
            return false;
        }
        if (!ae.l_2.c(this.directoryPath, archiveAddFilesPickerOwner.directoryPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The document hash is multiplied by 31 before the path hash is added, so swapping which
        // field contributes a value changes the result.
        return this.directoryPath.hashCode() + (this.document.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArchiveAddFilesPickerOwner(document=" + this.document + ", directoryPath=" + this.directoryPath + ")";
    }
}
