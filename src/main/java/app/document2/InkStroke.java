/*
 * A stroke stored as one flat list of numbers, read as alternating x and y. remap produces a new
 * stroke from it, and equality and hashing go by the list alone.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils2;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class InkStroke {
    public final List points;
    public InkStroke(List list) {
        this.points = list;
    }

    /**
     * Even indices use d3 and d as their range arguments, odd indices d4 and d2, so x and y values
     * get separate mappings; the original stroke is left untouched.
     */
    public final InkStroke remap(double d, double d2, double d3, double d4) {
        Iterable iterable = this.points;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // The index can only turn negative by wrapping past Integer.MAX_VALUE, which is
            // reported through throwIndexOverflow.
            if (i < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            double dDoubleValue = ((Number) obj).doubleValue();
            double d5 = i % 2 == 0 ? d3 : d4;
            double d6 = i % 2 == 0 ? d : d2;
            arrayList.add(Double.valueOf(ConcurrentHelpers.mapLinear(dDoubleValue, d5, d6, d5)));
            i = i2;
        }
        return new InkStroke(arrayList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InkStroke)) {
            return false;
        }
        InkStroke inkStroke = (InkStroke) obj;
        return Intrinsics.areEqual(this.points, inkStroke.points);
    }

    public final int hashCode() {
        return this.points.hashCode();
    }

    public final String toString() {
        return "InkStroke(points=" + this.points + ")";
    }
}
