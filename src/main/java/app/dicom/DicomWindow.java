/*
 * Stores a center and width with a name as an immutable value, giving field-wise equality, hashing
 * and a string form; the two-argument constructor supplies an empty name through the
 * three-argument one.
 */
package app.dicom;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import format.Strings;

/**
 * Window center and width with an optional name.
 */
public final class DicomWindow {
    public final double center;
    public final double width;
    public final String name;

    public DicomWindow(double center, double width) {
        this(center, width, "");
    }

    public DicomWindow(double center, double width, String name) {
        // Throws at construction when name is null, so hashCode can call name.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.center = center;
        this.width = width;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DicomWindow)) {
            return false;
        }
        DicomWindow other = (DicomWindow) o;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching how Double.hashCode treats them.
        if (Double.compare(center, other.center) != 0) {
            return false;
        }
        if (Double.compare(width, other.width) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(center) * 31;
        result = LayoutMath.addDoubleHash(width, result, 31);
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Strings.builderWithDoubleBuilder(center, "DicomWindow(center=", ", width=").append(width).append(", name=")
                .append(name).append(")").toString();
    }
}
