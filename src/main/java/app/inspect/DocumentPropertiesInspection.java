/*
 * Immutable value holding a document's properties, its custom property count and its thumbnail
 * parts, with field-by-field equality, a hash built from all three fields and a readable text
 * form.
 */
package app.inspect;

import app.ripple.StringUtils;
import database.ValueHelpers;
import docx.DocxDocumentProperties;

import java.util.List;

public final class DocumentPropertiesInspection {
    public final DocxDocumentProperties properties;
    public final int customPropertyCount;
    public final List thumbnailParts;

    public DocumentPropertiesInspection(DocxDocumentProperties properties, int customPropertyCount, List thumbnailParts) {
        this.properties = properties;
        this.customPropertyCount = customPropertyCount;
        this.thumbnailParts = thumbnailParts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentPropertiesInspection)) {
            return false;
        }
        DocumentPropertiesInspection that = (DocumentPropertiesInspection) other;
        // Fields are compared in declaration order, properties first, and the first mismatch
        // returns false.
        if (!ae.l_2.c(this.properties, that.properties)) {
            return false;
        }
        if (this.customPropertyCount != that.customPropertyCount) {
            return false;
        }
        if (!ae.l_2.c(this.thumbnailParts, that.thumbnailParts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both properties and thumbnailParts must be non-null here, since hashCode is called on
        // each directly; the properties hash is scaled by 31 before customPropertyCount is folded
        // in.
        return this.thumbnailParts.hashCode() + StringUtils.addHash(this.customPropertyCount, this.properties.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentPropertiesInspection(properties=");
        sb.append(this.properties);
        sb.append(", customPropertyCount=");
        sb.append(this.customPropertyCount);
        sb.append(", thumbnailParts=");
        // The result reads like DocumentPropertiesInspection(properties=...,
        // customPropertyCount=2, thumbnailParts=<list>), with the list and the closing parenthesis
        // appended by the helper.
        return ValueHelpers.appendListAndString(")", sb, this.thumbnailParts);
    }
}
