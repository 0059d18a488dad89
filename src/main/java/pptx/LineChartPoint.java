/*
 * Immutable chart point with x and y coordinates, a numeric value and a label, with equality and
 * hashing over all four fields.
 */
package pptx;

import le.k_2;

public final class LineChartPoint {

    public final double x;
    public final double y;
    public final String label;
    public final double value;

    /**
     * Arguments come in the order x, y, value, label, which differs from the field order, so
     * positional callers must pass value before label.
     */
    public LineChartPoint(double x, double y, double value, String label) {
        k_2.g(label, "label");
        this.x = x;
        this.y = y;
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineChartPoint)) return false;
        LineChartPoint that = (LineChartPoint) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. That keeps
        // equals consistent with the Double.hashCode calls below.
        if (Double.compare(x, that.x) != 0) return false;
        if (Double.compare(y, that.y) != 0) return false;
        if (!k_2.c(label, that.label)) return false;
        if (Double.compare(value, that.value) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(x);
        result = 31 * result + Double.hashCode(y);
        result = 31 * result + label.hashCode();
        result = 31 * result + Double.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("LineChartPoint(x=").append(x)
            .append(", y=").append(y)
            .append(", label=").append(label)
            .append(", value=").append(value)
            .append(")")
            .toString();
    }
}
