/*
 * Describes the filter on one column: its colId, the set of allowed values and an unsupported
 * flag, compared and hashed by value.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import java.util.Set;

public final class XlsxFilterColumn {
    /**
     * Compared with Set.equals, so element order does not matter; equals and hashCode both
     * dereference it, so it must not be null.
     */
    public final Set allowed;
    public final int colId;
    public final boolean unsupported;

    public XlsxFilterColumn(int colId, Set allowed, boolean unsupported) {
        this.colId = colId;
        this.allowed = allowed;
        this.unsupported = unsupported;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof XlsxFilterColumn) && this.colId == ((XlsxFilterColumn) other).colId && this.allowed.equals(((XlsxFilterColumn) other).allowed) && this.unsupported == ((XlsxFilterColumn) other).unsupported;
    }

    @Override
    public final int hashCode() {
        // colId times 31 is mixed with the allowed set by Helpers.hashSetMix, then the unsupported
        // flag's hash is added on top.
        return Boolean.hashCode(this.unsupported) + Helpers.hashSetMix(this.allowed, Integer.hashCode(this.colId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("XlsxFilterColumn(colId=");
        sb2.append(this.colId);
        sb2.append(", allowed=");
        sb2.append(this.allowed);
        sb2.append(", unsupported=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb2, this.unsupported);
    }
}
