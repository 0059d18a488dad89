/*
 * Immutable chart data series: a display name, an optional reference for that name, a reference
 * for the values, and the list of values. copy builds a new series that keeps another series'
 * references while swapping in a name and values; equality and hashing cover all four fields.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;
import text2.HashUtils;

public final class ChartSeries {
    public final String name;
    public final String nameRef;
    public final String valueRef;
    public final List values;

    public ChartSeries(String name, String nameRef, String valueRef, List values) {
        le.k_2.g(valueRef, "valueRef");
        this.name = name;
        this.nameRef = nameRef;
        this.valueRef = valueRef;
        this.values = values;
    }

    /**
     * Returns a new series with the given name and values but the nameRef and valueRef of
     * chartSeries; the source is left unchanged, and the values list is stored as passed rather
     * than copied.
     */
    public static ChartSeries copy(ChartSeries chartSeries, String name, ArrayList values) {
        String str2 = chartSeries.nameRef;
        String str3 = chartSeries.valueRef;
        le.k_2.g(str3, "valueRef");
        return new ChartSeries(name, str2, str3, values);
    }

    public final String getNameRef() {
        return this.nameRef;
    }

    public final String getValueRef() {
        return this.valueRef;
    }

    public final List getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartSeries)) {
            return false;
        }
        ChartSeries chartSeries = (ChartSeries) obj;
        return le.k_2.c(this.name, chartSeries.name) && le.k_2.c(this.nameRef, chartSeries.nameRef) && le.k_2.c(this.valueRef, chartSeries.valueRef) && le.k_2.c(this.values, chartSeries.values);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.nameRef;
        // name and nameRef may be null and then count as 0, but values is dereferenced directly,
        // so hashCode requires a non-null list.
        return this.values.hashCode() + HashUtils.addStringHash((hash + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.valueRef);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.nameRef;
        return HashUtils.builderOf2("Series(name=", str, ", nameRef=", str2, ", valueRef=") + this.valueRef + ", values=" + this.values + ")";
    }
}
