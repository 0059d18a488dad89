/*
 * FormattingChanged outcome that holds the produced file and its display name, with value equality
 * over both fields.
 */
package app.scan2;

import geom.Intrinsics;
import java.io.File;

public final class SuccessResult implements FormattingChanged {
    public final String displayName;
    public final File file;

    /**
     * Takes the file first and the name second, the opposite of field order; neither argument is
     * checked for null.
     */
    public SuccessResult(File file, String str) {
        this.displayName = str;
        this.file = file;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final File getFile() {
        return this.file;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.displayName, successResult.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, successResult.file)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Dereferences file and displayName, so a null in either throws NullPointerException here.
        return this.file.hashCode() + (this.displayName.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts with "Success(" rather than the class name.
        return "Success(displayName=" + this.displayName + ", file=" + this.file + ")";
    }
}
