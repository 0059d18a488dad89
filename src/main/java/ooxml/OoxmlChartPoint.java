/*
 * One chart point: a required label with an optional value and an optional x value, compared on
 * all three.
 */
package ooxml;

import geom.Intrinsics;

public final class OoxmlChartPoint {
    public final String label;
    public final Double value;
    public final Double xValue;

    /**
     * Only label is checked for null. value and xValue may be null.
     */
    public OoxmlChartPoint(String label, Double value, Double xValue) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.value = value;
        this.xValue = xValue;
    }

    @Override
    public final String toString() {
        return "OoxmlChartPoint(label=" + this.label + ", value=" + this.value + ", xValue=" + this.xValue + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode();
        // A null value or xValue contributes 0. So a point labelled "a" with no numbers hashes as
        // "a".hashCode() times 961.
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + (this.xValue == null ? 0 : this.xValue.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OoxmlChartPoint)) {
            return false;
        }
        OoxmlChartPoint ooxmlChartPoint = (OoxmlChartPoint) object;
        if (!Intrinsics.areEqual(this.label, ooxmlChartPoint.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ooxmlChartPoint.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xValue, ooxmlChartPoint.xValue)) {
            return false;
        }
        return true;
    }
}
