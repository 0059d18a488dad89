/*
 * Holds one content type entry that maps either a part name or a file extension to a content type
 * string. ContentTypeIndex consumes these entries. Equality and hashing are value-based over the
 * three fields.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class ContentType {
    public final String partName;
    public final String extension;
    public final String contentType;

    /**
     * No null checks are made, so either partName or extension may be absent.
     */
    public ContentType(String partName, String extension, String contentType) {
        this.partName = partName;
        this.extension = extension;
        this.contentType = contentType;
    }

    public final String getPartName() {
        return this.partName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ContentType) {
            ContentType contentType = (ContentType) object;
            // partName and extension are compared with Intrinsics.areEqual, so null matches null.
            if (!Intrinsics.areEqual(this.partName, contentType.partName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extension, contentType.extension)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentType, contentType.contentType)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String partName = this.partName;
        int i = 0;
        int hashCode = (partName != null ? partName.hashCode() : 0) * 31;
        String extension = this.extension;
        if (extension != null) {
            i = extension.hashCode();
        }
        return ((hashCode + i) * 31) + this.contentType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("OoxmlContentType(partName=", this.partName, ", extension=", this.extension, ", contentType=");
        return HashUtil.finishWith(builder, this.contentType, ")");
    }
}
