/*
 * Immutable pair of an entry count and a byte total from a scan, with value equality over both
 * fields.
 */
package app.document2;

import docx.model.ShapeHelpers;

public final class ScanResult {
    public final int entryCount;
    public final long bytesIn;

    public ScanResult(int i, long j) {
        this.entryCount = i;
        this.bytesIn = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        return this.entryCount == scanResult.entryCount && this.bytesIn == scanResult.bytesIn;
    }

    public final int hashCode() {
        // For example, entryCount 2 and bytesIn 10 give 10 + 2*31 = 72.
        return Long.hashCode(this.bytesIn) + (Integer.hashCode(this.entryCount) * 31);
    }

    public final String toString() {
        // The labels passed to the helper start with "Result(", not the class name.
        StringBuilder newBuilderWithIntAndLong = ShapeHelpers.newBuilderWithIntAndLong(this.bytesIn, "Result(entryCount=", ", bytesIn=", this.entryCount);
        newBuilderWithIntAndLong.append(")");
        return newBuilderWithIntAndLong.toString();
    }
}
