/*
 * Immutable scatter chart point with x and y coordinates, a required label and a value, compared
 * by all four fields.
 */
package pptx;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import strings.StringConcat;
import text.Strings;

public final class ScatterPoint {
    public final double x;
    public final double y;
    public final String label;
    public final double value;

    public ScatterPoint(double x, double y, String label, double value) {
        Intrinsics.g(label, "label");
        this.x = x;
        this.y = y;
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScatterPoint)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with Double.hashCode.
        if (Double.compare(this.x, ((ScatterPoint) obj).x) != 0 || Double.compare(this.y, ((ScatterPoint) obj).y) != 0 || !Intrinsics.c(this.label, ((ScatterPoint) obj).label)) {
            return false;
        }
        if (Double.compare(this.value, ((ScatterPoint) obj).value) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Double.hashCode(this.x) * 31;
        // Hashes x, y, label and value, the four fields that equals checks.
        return Double.hashCode(this.value) + StringConcat.c(LayoutMath.d(this.y, iHashCode, 31), this.label, 31);
    }

    public final String toString() {
        String str = this.label;
        // The printed name is ScatterChartPoint, not the class name.
        StringBuilder sbH = Strings.h(this.x, "ScatterChartPoint(x=", ", y=");
        sbH.append(this.y);
        sbH.append(", label=");
        sbH.append(str);
        return Strings.f(sbH, ", value=", this.value, ")");
    }
}
