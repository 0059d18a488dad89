/*
 * Crop that always spans the full frame, with left and top 0 and right and bottom 1 as fractions.
 * The class holds no fields, so every instance equals every other, hashes alike and prints the
 * same text.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import billing2.Helpers;
import java.util.Iterator;
import java.util.List;

public final class CropRect {
    public CropRect() {
        List fractions = ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(1.0d), Double.valueOf(1.0d)});
        if (!fractions.isEmpty()) {
            Iterator it = fractions.iterator();
            while (it.hasNext()) {
                double fraction = ((Number) it.next()).doubleValue();
                // A fraction passes only when it is finite and within 0 to 1; NaN fails every
                // comparison here, so it would also raise IllegalArgumentException. The fixed
                // values 0 and 1 pass.
                if (!(Math.abs(fraction) <= Double.MAX_VALUE) || !(0.0d <= fraction) || !(fraction <= 1.0d)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropRect)) {
            return false;
        }
        return Double.compare(0.0d, 0.0d) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(1.0d, 1.0d) == 0 && Double.compare(1.0d, 1.0d) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(1.0d) + Helpers.hashDoubleMix(1.0d, Helpers.hashDoubleMix(0.0d, Double.hashCode(0.0d) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Crop(left=0.0, top=0.0, right=1.0, bottom=1.0)";
    }
}
