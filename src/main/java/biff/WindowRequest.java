/*
 * Value naming a sheet by its visible index plus a starting row for a window of decoded rows,
 * compared on both numbers.
 */
package biff;

import app.ripple.StringUtils;

/** A bounded request for decoded rows in one sheet. */
public final class WindowRequest {
    public final int rowOffset;
    public final int visibleSheetIndex;

    public WindowRequest(int rowOffset, int visibleSheetIndex) {
        this.rowOffset = rowOffset;
        this.visibleSheetIndex = visibleSheetIndex;
    }

    public final int getRowOffset() { return this.rowOffset; }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindowRequest)) return false;
        WindowRequest windowRequest = (WindowRequest) obj;
        if (this.rowOffset != windowRequest.rowOffset) return false;
        if (this.visibleSheetIndex != windowRequest.visibleSheetIndex) return false;
        return true;
    }

    public final int hashCode() {
        // Both fields feed the hash, matching equals; the constant 10000 is the same figure
        // toString reports as maximumRows.
        return Integer.hashCode(this.visibleSheetIndex) + StringUtils.mixInt(10000, Integer.hashCode(this.rowOffset) * 31, 31);
    }

    public final String toString() {
        // The null sheet name and the 10000-row cap are fixed text, not stored fields, so every
        // request prints them the same.
        return StringUtils.joinInts(this.rowOffset, this.visibleSheetIndex, "Biff8WindowRequest(sheetName=null, rowOffset=", ", maximumRows=10000, visibleSheetIndex=", ")");
    }
}
