/*
 * Describes one dataset column: name, label, display format, a map of value labels, a list of
 * missing values and a missingRange flag. The five-argument constructor and copyWith both take an
 * int mask whose bits choose which arguments are replaced. getDescription builds a name-plus-label
 * text from the fields.
 */
package app.stats;

import database.b3_2;

import java.util.List;
import java.util.Map;

public final class ColumnInfo {
    public final String name;

    public final String label;

    public final String format;

    public final Map valueLabels;

    public final List missing;

    public final boolean missingRange;

    public ColumnInfo(String name, String label, String format, Map valueLabels, int mask) {
        // Mask bits 2, 4 and 8 replace label and format with the empty string and valueLabels with
        // ld.w_2.h. Bit 1 has no effect. missing is always ld.v_2.h and missingRange is always
        // false. Example: mask 6 keeps the given valueLabels but blanks label and format.
        this(name, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? "" : format, (mask & 8) != 0 ? ld.w_2.h : valueLabels, ld.v_2.h, false);
    }

    public ColumnInfo(String name, String label, String format, Map valueLabels, List missing, boolean missingRange) {
        ae.l_2.g(name, "name");
        ae.l_2.g(label, "label");
        ae.l_2.g(format, "format");
        ae.l_2.g(valueLabels, "valueLabels");
        this.name = name;
        this.label = label;
        this.format = format;
        this.valueLabels = valueLabels;
        this.missing = missing;
        this.missingRange = missingRange;
    }

    public static ColumnInfo copyWith(ColumnInfo column, String name, String label, String format, int mask) {
        // Set bits keep the old value from column instead of the argument: bit 2 keeps label, bit
        // 4 keeps format. name always comes from the argument, and valueLabels, missing and
        // missingRange are always copied. Example: mask 4 with a new name and label keeps the old
        // format.
        if ((mask & 2) != 0) {
            label = column.label;
        }
        if ((mask & 4) != 0) {
            format = column.format;
        }
        Map map = column.valueLabels;
        List list = column.missing;
        boolean z = column.missingRange;
        ae.l_2.g(label, "label");
        ae.l_2.g(format, "format");
        ae.l_2.g(map, "valueLabels");
        ae.l_2.g(list, "missing");
        return new ColumnInfo(name, label, format, map, list, z);
    }

    public final String getDescription() {
        String str = this.label;
        // Returns just the name when ie.m_2.q1(label) is true. Otherwise it passes the name, a
        // newline and the label to x0.a_2.b.
        return ie.m_2.q1(str) ? this.name : x0.a_2.b(this.name, "\n", str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo other = (ColumnInfo) obj;
        if (!ae.l_2.c(this.name, other.name)) {
            return false;
        }
        if (!ae.l_2.c(this.label, other.label)) {
            return false;
        }
        if (!ae.l_2.c(this.format, other.format)) {
            return false;
        }
        if (!ae.l_2.c(this.valueLabels, other.valueLabels)) {
            return false;
        }
        if (!ae.l_2.c(this.missing, other.missing)) {
            return false;
        }
        return this.missingRange == other.missingRange;
    }

    @Override
    public final int hashCode() {
        // Combines all six fields that equals compares, starting from name's hash times 31.
        return Boolean.hashCode(this.missingRange) + b3_2.b(a0.t_2.g(q.w_2.c(q.w_2.c(this.name.hashCode() * 31, this.label, 31), this.format, 31), 31, this.valueLabels), 31, this.missing);
    }

    @Override
    public final String toString() {
        return q.w_2.o("Column(name=", this.name, ", label=", this.label, ", format=").append(this.format).append(", valueLabels=").append(this.valueLabels)
                .append(", missing=").append(this.missing).append(", missingRange=").append(this.missingRange).append(")").toString();
    }
}
