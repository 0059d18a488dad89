/*
 * Holds a plan's coded width and height along with two lists, operations and patches, and picks
 * which dimension to report from the operation codes. pickDimension counts the codes 1 and 3 and
 * returns the width for an even count or the height for an odd one. equals compares the two
 * dimensions first and then both lists through ae.l_2.c. hashCode folds all four fields together.
 */
package app.document3;

import java.lang.Number;
import app.ripple.StringUtils;
import database.ValueHelpers;

import java.util.Iterator;
import java.util.List;

public final class DisplayPlan {
    public final int codedWidth;
    public final int codedHeight;
    public final List operations;
    public final List patches;

    public DisplayPlan(int codedWidth, int codedHeight, List operations, List patches) {
        this.codedWidth = codedWidth;
        this.codedHeight = codedHeight;
        this.operations = operations;
        this.patches = patches;
    }

    // An odd number of operations 1 and 3 selects the coded height.
    public final int pickDimension() {
        int i = 0;
        List list = this.operations;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to Number, so a list holding any other type fails here with
                // ClassCastException.
                int next = ((Number) iterator.next()).intValue();
                // Of the values in [1, 4), only the odd ones (1 and 3) are counted, so [1, 2, 3,
                // 3] gives i = 3 and the height. The ++i < 0 test trips only if the counter wraps
                // past Integer.MAX_VALUE.
                if (1 <= next && next < 4 && next % 2 == 1 && ++i < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }
        // An empty list leaves i at 0 and so also returns the width.
        if (i % 2 == 0) {
            return this.codedWidth;
        }
        return this.codedHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayPlan)) {
            return false;
        }
        DisplayPlan displayPlan = (DisplayPlan) obj;
        if (this.codedWidth != displayPlan.codedWidth) {
            return false;
        }
        if (this.codedHeight != displayPlan.codedHeight) {
            return false;
        }
        if (!ae.l_2.c(this.operations, displayPlan.operations)) {
            return false;
        }
        if (!ae.l_2.c(this.patches, displayPlan.patches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.codedWidth) * 31;
        // Each step multiplies by 31 before adding the next field, so the field order changes the
        // hash.
        hash = ValueHelpers.combineListHash(StringUtils.combineInt(this.codedHeight, hash, 31), 31, this.operations);
        // The patches hash is added last with no further multiplication by 31.
        return this.patches.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AvifDisplayPlan(codedWidth=").append(this.codedWidth).append(", codedHeight=").append(this.codedHeight).append(", operations=").append(this.operations).append(", patches=").append(this.patches).append(")").toString();
    }
}
