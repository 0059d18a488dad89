/*
 * An immutable value that pairs a sheet name with an OmittedSheetKind and an index into the
 * workbook's sheets. Equality, hashing and printing use all three fields.
 */
package xlsx;

import java.util.Objects;
import joiners.Joiner;

public final class XlsxOmittedSheet {
    public final String name;
    public final OmittedSheetKind kind;
    public final int workbookSheetIndex;

    public XlsxOmittedSheet(String name, OmittedSheetKind kind, int workbookSheetIndex) {
        this.name = name;
        this.kind = kind;
        this.workbookSheetIndex = workbookSheetIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XlsxOmittedSheet)) {
            return false;
        }
        XlsxOmittedSheet other = (XlsxOmittedSheet) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        // kind is compared by identity, with !=.
        if (kind != other.kind) {
            return false;
        }
        return workbookSheetIndex == other.workbookSheetIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is (name.hashCode() × 31 + kind.hashCode()) × 31 + workbookSheetIndex, so name
        // and kind must be non-null here.
        int hash = name.hashCode() * 31;
        int hash1 = (kind.hashCode() + hash) * 31;
        return Integer.hashCode(workbookSheetIndex) + hash1;
    }

    @Override
    public final String toString() {
        // The output has the form XlsxOmittedSheet(name=…, kind=…, workbookSheetIndex=…).
        StringBuilder builder = new StringBuilder("XlsxOmittedSheet(name=").append(name).append(", kind=").append(kind)
                .append(", workbookSheetIndex=");
        return Joiner.finishInt(workbookSheetIndex, ")", builder);
    }
}
