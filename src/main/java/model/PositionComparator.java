/*
 * Orders Vec3 values by x alone, so points that differ only in y or z compare equal.
 */
package model;

import app.document5.DocumentUtils;
import java.util.Comparator;

public final class PositionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return DocumentUtils.compareNullable(((Vec3) first).x, ((Vec3) second).x);
    }
}
