/*
 * Value holding an optional colour operation string, an optional colour-space operation string and
 * a flag telling whether the colour was approximated.
 */
package app.document3;

import app.concat.StringConcat;
import app.layout.LayoutMath;

public final class PageSafeTextColor {
    public final String colorSpaceOperation;
    public final boolean approximated;
    public final String operation;

    /**
     * Either string may be null; hashCode counts a null string as 0.
     */
    public PageSafeTextColor(String operation, String colorSpaceOperation, boolean approximated) {
        this.operation = operation;
        this.colorSpaceOperation = colorSpaceOperation;
        this.approximated = approximated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSafeTextColor)) {
            return false;
        }
        PageSafeTextColor pageSafeTextColor = (PageSafeTextColor) obj;
        if (!ae.l_2.c(this.operation, pageSafeTextColor.operation) || !ae.l_2.c(this.colorSpaceOperation, pageSafeTextColor.colorSpaceOperation) || this.approximated != pageSafeTextColor.approximated) {
            return false;
        }
        return true;
    }

    /**
     * Example: with both strings null and approximated false, the hash is (0 * 31 + 0) * 31 +
     * Boolean.hashCode(false) = 1237.
     */
    public final int hashCode() {
        String operation = this.operation;
        int hash = (operation == null ? 0 : operation.hashCode()) * 31;
        String colorSpaceOperation = this.colorSpaceOperation;
        int hash2 = (hash + (colorSpaceOperation != null ? colorSpaceOperation.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.approximated) + hash2;
    }

    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("PageSafeTextColor(operation=", this.operation, ", colorSpaceOperation=", this.colorSpaceOperation, ", approximated=");
        return LayoutMath.appendBoolAndTrim(")", builder, this.approximated);
    }
}
