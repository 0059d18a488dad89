/*
 * Holds a coded image size, a list of integer operation codes and a list of patches, and picks
 * which coded side applies after those operations. pickDimension walks operations, counts the
 * codes 1 and 3, and returns codedWidth or codedHeight from the parity of that count. equals,
 * hashCode and toString all cover the same four fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Iterator;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class AvifDisplayPlan {
    public final int codedWidth;
    public final int codedHeight;
    /**
     * Elements are read as Number and converted with intValue, so any other element type throws
     * ClassCastException in pickDimension.
     */
    public final List operations;
    public final List patches;

    public AvifDisplayPlan(int i, int i2, List list, List list2) {
        this.codedWidth = i;
        this.codedHeight = i2;
        this.operations = list;
        this.patches = list2;
    }

    // Counts the operations 1 and 3; an odd count swaps width and height.
    public final int pickDimension() {
        List list = operations;
        int i = 0;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                int intValue = ((Number) iterator.next()).intValue();
                // Only 1 and 3 pass: the range 1..3 excludes other odd codes such as 5 or 7, and 2
                // is even.
                if (1 <= intValue && intValue < 4 && intValue % 2 == 1 && ++i < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
        }
        // Example: [1, 2, 3] counts 2 and returns codedWidth; [3] counts 1 and returns
        // codedHeight; an empty list skips the loop and returns codedWidth.
        return i % 2 == 0 ? codedWidth : codedHeight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvifDisplayPlan)) {
            return false;
        }
        AvifDisplayPlan avifDisplayPlan = (AvifDisplayPlan) obj;
        if (codedWidth != avifDisplayPlan.codedWidth) {
            return false;
        }
        if (codedHeight != avifDisplayPlan.codedHeight) {
            return false;
        }
        if (!le.k_2.c(operations, avifDisplayPlan.operations)) {
            return false;
        }
        if (!le.k_2.c(patches, avifDisplayPlan.patches)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes width, then height, then operations, and adds the patches hash last; patches and
        // operations are dereferenced without a null check.
        return patches.hashCode() + BuilderAppender.hashListMix(HashUtil.hashIntMix(codedHeight, Integer.hashCode(codedWidth) * 31, 31), 31, operations);
    }

    public final String toString() {
        return HashCombiner.startIntPairBuilder(codedWidth, codedHeight, "AvifDisplayPlan(codedWidth=", ", codedHeight=", ", operations=")
                .append(operations).append(", patches=").append(patches).append(")").toString();
    }
}
