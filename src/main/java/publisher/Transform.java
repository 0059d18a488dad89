/*
 * Scale-and-translate mapping for rectangles given as four numbers. transformRect maps x values
 * with scaleX and translateX and y values with scaleY and translateY, rejects the whole rectangle
 * when any mapped value is not finite or is outside ±1.0668E8, and otherwise returns the four
 * values truncated to Long. Equality and hashing compare the four doubles with Double semantics.
 */
package publisher;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import billing2.Helpers;
import constants.CollectionUtils2;
import docx.model.ShapeHelpers;
import format.BoxFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Transform {
    public final double scaleX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;

    public Transform(double scaleX, double scaleY, double translateX, double translateY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    /**
     * Expects at least four Number elements ordered x1, y1, x2, y2; fewer throws
     * IndexOutOfBoundsException. Example: with sx 2 and tx 10, an x of 5 maps to 20.
     */
    public final ArrayList transformRect(ArrayList arrayList) {
        Object rawX = arrayList.get(0);
        double x = ((Number) rawX).doubleValue();
        double sx = this.scaleX;
        double tx = this.translateX;
        double mappedX = (x * sx) + tx;
        Object rawY = arrayList.get(1);
        double y = ((Number) rawY).doubleValue();
        double sy = this.scaleY;
        double ty = this.translateY;
        // The mapped values are built in the same order as the input, so positions 0 and 2 are x
        // values and positions 1 and 3 are y values.
        Double[] elements = new Double[]{Double.valueOf(mappedX), Double.valueOf((y * sy) + ty), Double.valueOf((((Number) arrayList.get(2)).doubleValue() * sx) + tx), Double.valueOf((((Number) arrayList.get(3)).doubleValue() * sy) + ty)};
        List listOfElements = ComposeUtilsKt.listOfElements(elements);
        if (!listOfElements.isEmpty()) {
            Iterator iterator = listOfElements.iterator();
            while (iterator.hasNext()) {
                double doubleValue = ((Number) iterator.next()).doubleValue();
                // Rejects NaN, infinities and values outside the allowed range
                if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(-1.0668E8d <= doubleValue) || !(doubleValue <= 1.0668E8d)) {
                    // One bad value discards the whole rectangle instead of clamping it, and
                    // callers receive null.
                    return null;
                }
            }
        }
        ArrayList rounded = new ArrayList(CollectionUtils2.sizeOrDefault(listOfElements, 10));
        Iterator valueIterator = listOfElements.iterator();
        while (valueIterator.hasNext()) {
            // The cast truncates toward zero, so 20.7 becomes 20 and -3.9 becomes -3.
            rounded.add(Long.valueOf((long) ((Number) valueIterator.next()).doubleValue()));
        }
        return rounded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transform)) {
            return false;
        }
        Transform transform = (Transform) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.scaleX, transform.scaleX) != 0 || Double.compare(this.scaleY, transform.scaleY) != 0 || Double.compare(this.translateX, transform.translateX) != 0 || Double.compare(this.translateY, transform.translateY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields equals compares, in declaration order.
        return Double.hashCode(this.translateY) + Helpers.hashDoubleMix(this.translateX, Helpers.hashDoubleMix(this.scaleY, Double.hashCode(this.scaleX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces Transform(sx=..., sy=..., tx=..., ty=...) using the short labels rather than
        // the field names.
        StringBuilder newBuilderWithDouble = ShapeHelpers.newBuilderWithDouble(this.scaleX, "Transform(sx=", ", sy=");
        newBuilderWithDouble.append(this.scaleY);
        ConcurrentHelpers.appendDouble(newBuilderWithDouble, ", tx=", this.translateX, ", ty=");
        return BoxFormatter.finishWithDouble2(newBuilderWithDouble, this.translateY, ")");
    }
}
