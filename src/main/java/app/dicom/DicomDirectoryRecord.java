/*
 * Immutable record of one directory entry with a type, label and path, compared field by field in
 * that order. Path is the only field the hash treats as possibly null.
 */
package app.dicom;

import app.ripple.StringUtils;
import app.strings.StringConcat;
import app.util.Intrinsics;

public final class DicomDirectoryRecord {
    public final String type;
    public final String label;
    public final String path;

    public DicomDirectoryRecord(String type, String label, String path) {
        this.type = type;
        this.label = label;
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DicomDirectoryRecord)) {
            return false;
        }
        DicomDirectoryRecord dicomDirectoryRecord = (DicomDirectoryRecord) obj;
        if (!Intrinsics.areEqual(this.type, dicomDirectoryRecord.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, dicomDirectoryRecord.label) && Intrinsics.areEqual(this.path, dicomDirectoryRecord.path);
    }

    public final int hashCode() {
        // type.hashCode() is called directly, so a null type throws here even though equals
        // tolerates it; the label is folded in through StringConcat.hashStep.
        int hash = StringConcat.hashStep(this.type.hashCode() * 31, this.label, 31);
        String str = this.path;
        // A null path adds 0, so records without a path can still be hashed.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return StringUtils.finishBuilder(StringConcat.startBuilder("DicomDirectoryRecord(type=", this.type, ", label=", this.label, ", path="), this.path, ")");
    }
}
