/*
 * Value object for one directory entry, made of a type, a label and a path, which are compared,
 * hashed and printed field by field.
 */
package dicom;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class DirectoryRecord {
    public final String type;

    public final String label;

    public final String path;

    public DirectoryRecord(String type, String label, String path) {
        this.type = type;
        this.label = label;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryRecord)) {
            return false;
        }
        DirectoryRecord other = (DirectoryRecord) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type.hashCode() is called directly, so type must not be null. The label goes through
        // hashWithString, and a null path adds 0.
        int result = HashUtils.hashWithString(this.type.hashCode() * 31, 31, this.label);
        String path = this.path;
        return result + (path == null ? 0 : path.hashCode());
    }

    @Override
    public final String toString() {
        // Prints under the name DicomDirectoryRecord rather than the class name.
        return HashUtil.appendTail2(HashUtils.buildPrefix("DicomDirectoryRecord(type=", this.type, ", label=", this.label, ", path="), this.path, ")");
    }
}
