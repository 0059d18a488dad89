/*
 * Crop rectangle fixed at left 0, top 0, right 1 and bottom 1 as fractions. Every instance
 * therefore equals every other and gives the same hash and text.
 */
package app.document3;

import app.layout.LayoutMath;
import java.util.Iterator;
import java.util.List;

public final class CropBounds {
    public CropBounds() {
        List<Double> bounds = w7.u_2.d0(Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(1.0d), Double.valueOf(1.0d));
        if (bounds.isEmpty()) {
            return;
        }
        Iterator<Double> iterator = bounds.iterator();
        // Every edge must be a finite fraction between 0 and 1.
        while (iterator.hasNext()) {
            double value = iterator.next().doubleValue();
            if (!Double.isFinite(value) || value < 0.0d || value > 1.0d) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CropBounds && Double.compare(0.0d, 0.0d) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(1.0d, 1.0d) == 0 && Double.compare(1.0d, 1.0d) == 0);
    }

    @Override
    public final int hashCode() {
        // The four edge values are folded in order with multiplier 31, matching the fixed fields
        // that toString prints.
        return Double.hashCode(1.0d) + LayoutMath.hashScaled(1.0d, LayoutMath.hashScaled(0.0d, Double.hashCode(0.0d) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Crop(left=0.0, top=0.0, right=1.0, bottom=1.0)";
    }
}
