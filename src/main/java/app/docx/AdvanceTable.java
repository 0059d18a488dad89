/*
 * Precomputes two running-sum tables so position queries need only one lookup: advanceAt indexes
 * the width sums and extends past their end in steps of 64 * spacing, while widthBefore finds a
 * slot in codePoints and adds a linear term in offset.
 */
package app.docx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdvanceTable {
    public final float[] cumulativeOffsets;
    public final float[] cumulativeWidths;
    public final List codePoints;
    public final LinkedHashMap glyphWidths;
    public final float offset;
    public final float spacing;

    public AdvanceTable(ArrayList list, LinkedHashMap glyphWidths, float offset, float spacing) {
        this.glyphWidths = glyphWidths;
        this.offset = offset;
        this.spacing = spacing;
        // Entry n holds the sum of the first n clamped widths.
        float[] widths = new float[list.size() + 1];
        int index = 0;
        for (Object item : list) {
            float width = ((Number) item).floatValue();
            // Entry 0 stays 0, so widths 5 and 7 give [0, 5, 12]; each width first goes through
            // w7.u_2.z with bounds 0 and 16384.
            widths[index + 1] = w7.u_2.z(width, 0.0F, 16384.0F) + widths[index];
            index++;
        }
        this.cumulativeWidths = widths;
        this.codePoints = ld.o_2.H1((Iterable) this.glyphWidths.keySet());
        // Entry n holds the summed deviation from the default advance of the first n sorted code points.
        float[] offsets = new float[this.codePoints.size() + 1];
        index = 0;
        for (Object item : this.codePoints) {
            int codePoint = ((Number) item).intValue();
            offsets[index + 1] = w7.u_2.z(((Number) ld.b0_2.y0(codePoint, this.glyphWidths)).floatValue(), 0.0F, 4096.0F)
                    - this.offset + offsets[index];
            index++;
        }
        this.cumulativeOffsets = offsets;
    }

    public final float advanceAt(int i) {
        float[] fArr = this.cumulativeWidths;
        int last = fArr.length - 1;
        int overflow = 0;
        float base = fArr[w7.u_2.A(i, 0, last)];
        // With a three-entry table and i = 4, beyond is 2, so 128 * spacing is added to base; the
        // count of extra indices is capped at 16384.
        int beyond = i - (fArr.length - 1);
        if (beyond >= 0) {
            overflow = beyond;
        }
        return (overflow > 16384 ? 16384 : overflow) * 64.0F * this.spacing + base;
    }

    public final float widthBefore(int i) {
        int clampInt = w7.u_2.A(i, 0, 1048576);
        int binarySearch = w7.u_2.o(this.codePoints, clampInt);
        // A negative search result r becomes slot -r - 1, so -3 selects entry 2; cumulativeOffsets
        // has one more entry than codePoints, so a slot equal to the list size still fits.
        int slot = binarySearch < 0 ? -binarySearch - 1 : binarySearch;
        return (clampInt * this.offset) + this.cumulativeOffsets[slot];
    }
}
