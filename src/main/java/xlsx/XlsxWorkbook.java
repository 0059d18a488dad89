/*
 * Holds a list of sheets and a flag named sourceComplete. Equality, hashing and the text form
 * cover both fields.
 */
package xlsx;

import java.util.List;
import java.util.Objects;

public final class XlsxWorkbook {
    @org.jetbrains.annotations.NotNull
    public final List sheets;
    public final boolean sourceComplete;

    public XlsxWorkbook(@org.jetbrains.annotations.NotNull final List sheets, final boolean sourceComplete) {
        this.sheets = sheets;
        this.sourceComplete = sourceComplete;
    }

    @Override
    public final int hashCode() {
        // For example, an empty list has hash 1, so with sourceComplete true the result is 1 * 31
        // + 1231 = 1262, or 1268 when false.
        int result = this.sheets.hashCode() * 31;
        return Boolean.hashCode(this.sourceComplete) + result;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XlsxWorkbook)) {
            return false;
        }
        final XlsxWorkbook that = (XlsxWorkbook) other;
        // The sheet lists are compared element by element through the list's own equals, so order
        // matters.
        if (!Objects.equals(this.sheets, that.sheets)) {
            return false;
        }
        return this.sourceComplete == that.sourceComplete;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String toString() {
        return "XlsxValueWorkbook(" + "sheets=" + this.sheets + ", " + "sourceComplete=" + this.sourceComplete + ')';
    }
}
