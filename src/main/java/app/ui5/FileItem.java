/*
 * Adapts a FileEntry to ItemInfo, reading name and timestamp straight from the entry and deriving
 * key and label from its id.
 */
package app.ui5;

import app.ledger.FileEntry;
import app.viewer4.ViewerUtils;

public final class FileItem implements ItemInfo {
    public final FileEntry entry;

    @Override
    public final String getKey() {
        // The key is built from the id with the "file-" string through ViewerUtils.withPrefix,
        // while getLabel uses only the bare id.
        return ViewerUtils.withPrefix(this.entry.id, "file-");
    }

    @Override
    public final String getLabel() {
        return String.valueOf(this.entry.id);
    }

    @Override
    public final String getName() {
        return this.entry.name;
    }

    @Override
    public final long getTimestamp() {
        return this.entry.timestamp;
    }

    /**
     * Hashing uses the wrapped entry's own hashCode, and equals compares the two entries with
     * ae.l_2.c.
     */
    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "File(entry=" + this.entry + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        return ae.l_2.c(this.entry, ((FileItem) obj).entry);
    }

    public FileItem(FileEntry fileEntry) {
        ae.l_2.g(fileEntry, "entry");
        this.entry = fileEntry;
    }
}
