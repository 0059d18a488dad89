/*
 * Immutable value holding a series name, a label and two optional numbers, with field-by-field
 * equality and a matching hash.
 */
package pptx;

import le.k_2;

public final class ChartPreviewPoint {

    public final String series;
    public final String label;
    public final Double value;
    public final Double xValue;

    /**
     * Only label is passed through k_2.g; series, value and xValue are stored as given and may
     * each be null.
     */
    public ChartPreviewPoint(String series, String label, Double value, Double xValue) {
        k_2.g(label, "label");
        this.series = series;
        this.label = label;
        this.value = value;
        this.xValue = xValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChartPreviewPoint)) return false;
        ChartPreviewPoint that = (ChartPreviewPoint) o;
        if (!k_2.c(series, that.series)) return false;
        if (!k_2.c(label, that.label)) return false;
        if (!k_2.c(value, that.value)) return false;
        if (!k_2.c(xValue, that.xValue)) return false;
        return true;
    }

    /**
     * Combines the fields with the usual 31 multiplier and hashes null fields as 0. label is
     * hashed directly, so this relies on label never being null.
     */
    @Override
    public int hashCode() {
        int result = series == null ? 0 : series.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + (xValue == null ? 0 : xValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChartPreviewPoint(series=" + series + ", label=" + label + ", value=" + value + ", xValue=" + xValue + ")";
    }
}
