/*
 * Wraps one BiffSheet as a ChartData value. Equality and hashing are delegated to the wrapped
 * sheet, and the text form is Worksheet(sheet=...).
 */
package biff;

import kotlin.jvm.internal.Intrinsics;

public final class WorksheetHandle implements ChartData {
    public final BiffSheet sheet;

    public WorksheetHandle(BiffSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WorksheetHandle)) return false;
        WorksheetHandle handle = (WorksheetHandle) object;
        if (!Intrinsics.areEqual(this.sheet, handle.sheet)) return false;
        return true;
    }

    public final int hashCode() {
        // The sheet is dereferenced here, so hashing needs a non-null sheet, even though equals
        // accepts null through areEqual.
        return this.sheet.hashCode();
    }

    public final String toString() {
        return "Worksheet(sheet=" + this.sheet + ")";
    }
}
