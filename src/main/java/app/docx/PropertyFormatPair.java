/*
 * Pairs a RunProperties with a RunFormat as an immutable value whose equality and hashing cover
 * both fields, so it can serve as a map key or set entry.
 */
package app.docx;

import docx.model.RunProperties;
import ooxml.RunFormat;

public final class PropertyFormatPair {
    public final RunProperties properties;
    public final RunFormat format;

    public PropertyFormatPair(RunProperties runProperties, RunFormat documentSource) {
        ae.l_2.g(runProperties, "properties");
        ae.l_2.g(documentSource, "format");
        this.properties = runProperties;
        this.format = documentSource;
    }

    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyFormatPair)) {
            return false;
        }
        PropertyFormatPair propertyFormatPair = (PropertyFormatPair) obj;
        // Properties are compared first, and format only when they match; both comparisons go
        // through ae.l_2.c.
        if (ae.l_2.c(this.properties, propertyFormatPair.properties)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (ae.l_2.c(this.format, propertyFormatPair.format)) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (!z2) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes as properties * 31 + format, so hashes 2 and 5 give 67.
        return this.format.hashCode() + (this.properties.hashCode() * 31);
    }

    public final String toString() {
        return "PendingTyping(properties=" + this.properties + ", format=" + this.format + ")";
    }
}
