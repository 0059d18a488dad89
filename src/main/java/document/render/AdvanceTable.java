/*
 * Precomputes two prefix-sum tables once in the constructor, so later queries need no loops.
 * positionAt reads the width table by index and extrapolates past its end. offsetAt
 * binary-searches the code keys and adds a linear term to the matching entry of the offset table.
 */
package document.render;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import geom.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Stores widths as prefix sums for fast position and offset queries. */
public final class AdvanceTable {
    public final LinkedHashMap widthsByCode;
    public final float offset;
    public final float scale;
    public final float[] cumulativeWidths;
    public final List sortedCodes;
    public final float[] cumulativeOffsets;

    public AdvanceTable(ArrayList widths, LinkedHashMap widthsByCode, float offset, float scale) {
        this.widthsByCode = widthsByCode;
        this.offset = offset;
        this.scale = scale;
        // Entry k sums the first k widths, each clamped to [0, 16384]; widths 10 and 20 give [0,
        // 10, 30].
        float[] fArr = new float[widths.size() + 1];
        int i = 0;
        for (Object object : widths) {
            int i2 = i + 1;
            if (i < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            fArr[i2] = fArr[i] + MathUtils.coerceIn(((Number) object).floatValue(), 0.0f, 16384.0f);
            i = i2;
        }
        this.cumulativeWidths = fArr;
        this.sortedCodes = CollectionUtils.toList((Iterable) this.widthsByCode.keySet());
        float[] fArr2 = new float[this.sortedCodes.size() + 1];
        int i3 = 0;
        for (Object object2 : this.sortedCodes) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            // Each step adds the code's value clamped to [0, 4096] minus offset; offset 2 with
            // entries 65→10 and 70→6 gives [0, 8, 12].
            fArr2[i4] = fArr2[i3] + (MathUtils.coerceIn(((Number) MapUtils.getValue(((Number) object2).intValue(), this.widthsByCode)).floatValue(), 0.0f, 4096.0f) - this.offset);
            i3 = i4;
        }
        this.cumulativeOffsets = fArr2;
    }

    public final float positionAt(int index) {
        float[] fArr = this.cumulativeWidths;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        float fCoerceIn = fArr[MathUtils.coerceIn(index, 0, fArr.length - 1)];
        int iCoerceIn = index - (this.cumulativeWidths.length - 1);
        if (iCoerceIn < 0) {
            iCoerceIn = 0;
        }
        // Indices past the end add 64 × scale per extra step, capped at 16384 steps; with [0, 10,
        // 30] and scale 1, positionAt(4) is 30 + 2 × 64 = 158.
        return ((float) (iCoerceIn > 16384 ? 16384 : iCoerceIn)) * 64.0f * this.scale + fCoerceIn;
    }

    public final float offsetAt(int codePoint) {
        int iCoerceIn = MathUtils.coerceIn(codePoint, 0, 1048576);
        int i = ComposeUtilsKt.binarySearchComparable(this.sortedCodes, iCoerceIn);
        if (i < 0) {
            // A miss is turned into the insertion point, so i counts the keys below the code
            // point; with the tables above, offsetAt(68) is 68 × 2 + 8 = 144.
            i = -i;
            i--;
        }
        return ((float) iCoerceIn) * this.offset + this.cumulativeOffsets[i];
    }
}
