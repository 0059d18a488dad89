/*
 * Immutable value holding a window center and width as doubles plus a name, with field-by-field
 * equals, hashCode and toString.
 */
package dicom;

import billing2.Helpers;
import docx.model.ShapeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DicomWindow {

    public final double center;

    public final double width;

    public final String name;

    /**
     * Without a name, the window gets the empty string, so name is never null.
     */
    public DicomWindow(double center, double width) {
        this(center, width, "");
    }

    public DicomWindow(double center, double width, String name) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.center = center;
        this.width = width;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DicomWindow)) return false;
        DicomWindow s = (DicomWindow) o;
        // Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as different,
        // unlike ==, which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.center, s.center) != 0) return false;
        if (Double.compare(this.width, s.width) != 0) return false;
        if (!Intrinsics.areEqual(this.name, s.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes center, width and name, the same fields equals compares, so equal windows
        // hash alike.
        int result = Double.hashCode(this.center);
        int result2 = result * 31;
        result2 = Helpers.hashDoubleMix(this.width, result2, 31);
        result2 = result2 + this.name.hashCode();
        return result2;
    }

    @Override
    public final String toString() {
        return ShapeHelpers.newBuilderWithDouble(this.center, "DicomWindow(center=", ", width=").append(this.width).append(", name=").append(this.name).append(")").toString();
    }
}
