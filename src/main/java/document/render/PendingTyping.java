/*
 * Immutable pair of run properties and run format; equality, hashing and the text form use both
 * values.
 */
package document.render;

import docx.model.RunProperties;
import ooxml.RunFormat;

public final class PendingTyping {
    public final RunProperties properties;
    public final RunFormat format;

    /**
     * Both arguments are handed to le.k_2.g, under the names "properties" and "format", before
     * being stored.
     */
    public PendingTyping(RunProperties runProperties, RunFormat runFormat) {
        le.k_2.g(runProperties, "properties");
        le.k_2.g(runFormat, "format");
        this.properties = runProperties;
        this.format = runFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingTyping)) {
            return false;
        }
        PendingTyping pendingTyping = (PendingTyping) obj;
        if (!le.k_2.c(this.properties, pendingTyping.properties)) {
            return false;
        }
        if (!le.k_2.c(this.format, pendingTyping.format)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the properties' hash times 31 plus the format's hash, covering the same two
        // fields that equals compares.
        return this.format.hashCode() + (this.properties.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingTyping(properties=" + this.properties + ", format=" + this.format + ")";
    }
}
