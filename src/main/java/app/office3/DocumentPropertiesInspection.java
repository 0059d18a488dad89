/*
 * Immutable value holder that pairs a DocumentProperties object with a count of custom properties
 * and a list of thumbnail parts. It compares, hashes and prints by all three fields, as a value
 * type does.
 */
package app.office3;

import java.util.List;

import app.coroutine.jobs.HashUtil;
import docx.model.DocumentProperties;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;

public final class DocumentPropertiesInspection {
    public final DocumentProperties properties;
    public final int customPropertyCount;
    public final List thumbnailParts;

    public DocumentPropertiesInspection(DocumentProperties properties, int customPropertyCount, List thumbnailParts) {
        this.properties = properties;
        this.customPropertyCount = customPropertyCount;
        this.thumbnailParts = thumbnailParts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentPropertiesInspection)) {
            return false;
        }
        DocumentPropertiesInspection documentPropertiesInspection = (DocumentPropertiesInspection) obj;
        // Intrinsics.areEqual treats two null references as equal, so null fields compare without
        // throwing.
        if (!Intrinsics.areEqual(this.properties, documentPropertiesInspection.properties)) {
            return false;
        }
        if (this.customPropertyCount != documentPropertiesInspection.customPropertyCount) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnailParts, documentPropertiesInspection.thumbnailParts);
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so instances that equals treats as equal also hash
        // alike. The properties field is dereferenced directly here, unlike in equals.
        return this.thumbnailParts.hashCode() + HashUtil.combine(this.customPropertyCount, this.properties.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentPropertiesInspection(properties=");
        sb.append(this.properties);
        sb.append(", customPropertyCount=");
        sb.append(this.customPropertyCount);
        sb.append(", thumbnailParts=");
        // Appends the list and then the closing ")" suffix, giving
        // "DocumentPropertiesInspection(properties=…, customPropertyCount=3, thumbnailParts=[…])".
        return BuilderAppender.appendWithSuffix(")", sb, this.thumbnailParts);
    }
}
