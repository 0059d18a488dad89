/*
 * Bundles a VariableInfo, an int width, a list of segments and a ColumnInfo into one value object.
 * Two records are equal only when all four fields match.
 */
package app.stats;

import database.b3_2;

import java.util.List;

public final class LogicalRecord {
    public final VariableInfo variable;

    public final int width;

    public final List segments;

    public final ColumnInfo column;

    public LogicalRecord(VariableInfo variable, int width, List segments, ColumnInfo column) {
        this.variable = variable;
        this.width = width;
        this.segments = segments;
        this.column = column;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogicalRecord)) {
            return false;
        }
        LogicalRecord other = (LogicalRecord) obj;
        if (!ae.l_2.c(this.variable, other.variable)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (!ae.l_2.c(this.segments, other.segments)) {
            return false;
        }
        return ae.l_2.c(this.column, other.column);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on column and variable directly, so a record with either one null throws
        // here. The hash starts from the variable's hash times 31, then folds in width and
        // segments and adds the column's hash.
        return this.column.hashCode() + b3_2.b(a1.j_2.b(this.width, this.variable.hashCode() * 31, 31), 31, this.segments);
    }

    @Override
    public final String toString() {
        // Produces text of the form Logical(variable=…, width=…, segments=…, column=…), using each
        // part's own toString.
        return "Logical(variable=" + this.variable + ", width=" + this.width + ", segments=" + this.segments + ", column=" + this.column + ")";
    }
}
