/*
 * Holds the parameters of one worksheet request as an immutable value: worksheet, range, row list,
 * optional column, value list and sheet name. Equality, hashing and the text form all cover the
 * same six fields. Two requests built from equal arguments are therefore interchangeable as map
 * keys or set members.
 */
package xlsx;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SheetRequest {
    public final String worksheet;
    public final String range;
    public final List rows;
    /**
     * The only field that may be null; equals, hashCode and toString each handle a null column.
     */
    public final Integer column;
    public final List values;
    public final String sheetName;

    /**
     * Every argument except column goes through checkNotNullParameter, which throws on null before
     * any field is assigned.
     */
    public SheetRequest(String worksheet, String range, List rows, Integer column, List values, String sheetName) {
        Intrinsics.checkNotNullParameter(worksheet, "worksheet");
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(sheetName, "sheetName");
        this.worksheet = worksheet;
        this.range = range;
        // The lists are kept as passed in, so if a caller mutates them afterwards, this request's
        // equality and hash change too.
        this.rows = rows;
        this.column = column;
        this.values = values;
        this.sheetName = sheetName;
    }

    public final Integer getColumn() {
        return this.column;
    }

    public final List getRows() {
        return this.rows;
    }

    public final List getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetRequest)) {
            return false;
        }
        SheetRequest request = (SheetRequest) other;
        // Fields are compared in declaration order with areEqual, which treats two nulls as equal,
        // and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.worksheet, request.worksheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, request.range)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rows, request.rows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.column, request.column)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, request.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sheetName, request.sheetName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31; a null column adds 0,
        // which matches equals treating two null columns as equal.
        int result = ((this.worksheet.hashCode() * 31 + this.range.hashCode()) * 31 + this.rows.hashCode()) * 31;
        Integer column = this.column;
        int result2 = ((result + (column == null ? 0 : column.hashCode())) * 31 + this.values.hashCode()) * 31;
        return this.sheetName.hashCode() + result2;
    }

    @Override
    public final String toString() {
        // Prints as Request(worksheet=..., ...), with each list shown through its own toString.
        return new StringBuilder("Request(worksheet=").append(this.worksheet).append(", range=").append(this.range)
                .append(", rows=").append(this.rows).append(", column=").append(this.column)
                .append(", values=").append(this.values).append(", sheetName=").append(this.sheetName).append(")")
                .toString();
    }
}
