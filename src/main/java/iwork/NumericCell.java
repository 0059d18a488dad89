package iwork;

import java.util.List;

/**
 * Numeric cell whose text is formatted once all cell styles are known.
 * @param row Row list that receives the formatted text.
 * @param column Destination column within {@code row}.
 * @param value Numeric value to render.
 * @param style iWork cell-style identifier (nullable).
 * @param pattern Explicit number-format pattern captured on-cell (nullable).
 * @param currency Explicit currency code captured on-cell (nullable).
 */
public final class NumericCell {

    /**
     * This is the live row list of the table, not a copy; build() writes the formatted text into
     * it at column.
     */
    public final List row;

    public final int column;

    public final double value;

    public final String style;

    public final String pattern;

    public final String currency;

    public NumericCell(
            List row,
            int column,
            double value,
            String style,
            String pattern,
            String currency) {
        this.row = row;
        this.column = column;
        this.value = value;
        this.style = style;
        this.pattern = pattern;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NumericCell)) return false;
        NumericCell that = (NumericCell) o;
        if (!ae.l_2.c(row, that.row)) return false;
        if (column != that.column) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(value, that.value) != 0) return false;
        if (!ae.l_2.c(style, that.style)) return false;
        if (!ae.l_2.c(pattern, that.pattern)) return false;
        return ae.l_2.c(currency, that.currency);
    }

    @Override
    public int hashCode() {
        // The hash covers the row's current contents. build() overwrites a row entry, so a cell's
        // hash after formatting differs from its hash before.
        int result = row.hashCode();
        result = 31 * result + column;
        result = 31 * result + Double.hashCode(value);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        result = 31 * result + (pattern != null ? pattern.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NumericCell(row=" + row + ", column=" + column + ", value=" + value + ", style=" + style
                + ", pattern=" + pattern + ", currency=" + currency + ")";
    }
}
