/*
 * Immutable value record pairing an OOXML content type with either a part name or an extension,
 * with value-based equality and hashing over all three public fields.
 */
package ooxml;

import java.util.Objects;

public final class ContentTypeEntry {
    public final String partName;
    public final String extension;
    public final String contentType;

    public ContentTypeEntry(String partName, String extension, String contentType) {
        this.partName = partName;
        this.extension = extension;
        this.contentType = contentType;
    }

    public final String getPartName() {
        return this.partName;
    }

    public String toString() {
        return "OoxmlContentType(partName=" + this.partName + ", " + "extension=" + this.extension + ", "
                + "contentType=" + this.contentType + ")";
    }

    public int hashCode() {
        String value = this.partName;
        int extensionHash = 0;
        // Null part name and extension hash as 0, but contentType.hashCode() is called directly,
        // so hashing requires a non-null content type; with both others null, the hash is just the
        // content type's hash.
        int partHash = (value == null ? 0 : value.hashCode()) * 31;
        value = this.extension;
        if (value != null) {
            extensionHash = value.hashCode();
        }

        return (partHash + extensionHash) * 31 + this.contentType.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentTypeEntry)) {
            return false;
        } else {
            ContentTypeEntry entry = (ContentTypeEntry) other;
            // Fields are compared null-safely in order part name, extension, content type.
            return !Objects.equals(this.partName, entry.partName) ? false : (!Objects.equals(this.extension, entry.extension)
                    ? false : Objects.equals(this.contentType, entry.contentType));
        }
    }
}
