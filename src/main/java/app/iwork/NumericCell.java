/*
 * Holds one numeric table cell queued during parsing until number formats are applied. row is the
 * live row list from the table grid and column is the slot in it, so IWorkXmlParser.build can
 * overwrite the cell's text after resolving the format. value is the parsed number, style is the
 * cell's style reference, and pattern and currency come from a number-format inside the cell
 * itself. equals compares every field in turn, using Double.compare for value, so NaN equals NaN
 * and 0.0 differs from -0.0.
 */
package app.iwork;

import app.coroutine.jobs.HashUtil;

import billing2.Helpers;

import java.util.List;

import text2.HashUtils;

public final class NumericCell {
    /**
     * Shared with the table grid rather than copied. hashCode includes row.hashCode, which follows
     * the row's contents, so writing to the row changes this cell's hash.
     */
    public final List row;
    public final int column;
    public final double value;
    public final String style;
    public final String pattern;
    public final String currency;

    public NumericCell(List row, int column, double value, String style, String pattern, String currency) {
        this.row = row;
        this.column = column;
        this.value = value;
        this.style = style;
        this.pattern = pattern;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericCell)) {
            return false;
        }
        NumericCell numericCell = (NumericCell) obj;
        if (!le.k_2.c(row, numericCell.row)) {
            return false;
        }
        if (column != numericCell.column) {
            return false;
        }
        if (Double.compare(value, numericCell.value) != 0) {
            return false;
        }
        if (!le.k_2.c(style, numericCell.style)) {
            return false;
        }
        if (!le.k_2.c(pattern, numericCell.pattern)) {
            return false;
        }
        if (!le.k_2.c(currency, numericCell.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = row.hashCode() * 31;
        int columnHash = HashUtil.hashStep(column, result, 31);
        int valueHash = Helpers.hashDouble(value, columnHash, 31);
        String style = this.style;
        // Null style, pattern and currency each contribute 0 to the hash.
        int styleHash = (valueHash + (style == null ? 0 : style.hashCode())) * 31;
        String pattern = this.pattern;
        int patternHash = (styleHash + (pattern == null ? 0 : pattern.hashCode())) * 31;
        String currency = this.currency;
        return patternHash + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NumericCell(row=");
        builder.append(row);
        builder.append(", column=");
        builder.append(column);
        builder.append(", value=");
        builder.append(value);
        builder.append(", style=");
        builder.append(style);
        HashUtils.appendPairs(builder, ", pattern=", pattern, ", currency=", currency);
        return builder.append(")").toString();
    }
}
