/*
 * Counts cells, UTF-16 text units and style records as they are kept, against fixed caps of
 * 200000, 4000000 and 20000. Callers ask reserveCells, tryAddStyle or truncateText and use only
 * what is granted; limitReached turns true once any request is cut short or refused. Counts only
 * grow and nothing here resets them.
 */
package odf;

import chars.HashMix;
import kotlin.jvm.internal.Intrinsics;

public final class RetentionBudget {
    public boolean limitReached;
    public int cellCount;
    public int textUnitCount;
    public int styleCount;
    public int styleDepth;

    /**
     * The limits argument is not read; the caps are the literals used in the methods below.
     */
    public RetentionBudget(RetentionLimits retentionLimits) {
    }

    public final int remainingCells() {
        int maxRetainedCells = 200000 - this.cellCount;
        if (maxRetainedCells < 0) {
            return 0;
        }
        return maxRetainedCells;
    }

    /**
     * Grants min(n, remaining / i) items costing i cells each: 10 cells left, i 3 and n 5 grant 3,
     * add 9 cells and set limitReached. A non-positive n or i grants n floored at 0 and counts
     * nothing.
     */
    public final int reserveCells(int i, int n) {
        if (n <= 0 || i <= 0) {
            return n < 0 ? 0 : n;
        }
        int min = Math.min(n, remainingCells() / i);
        this.cellCount = (min * i) + this.cellCount;
        if (min < n) {
            this.limitReached = true;
        }
        return min;
    }

    public final boolean tryAddStyle() {
        int i = this.styleCount;
        if (i >= 20000) {
            this.limitReached = true;
            return false;
        }
        this.styleCount = i + 1;
        return true;
    }

    public final String truncateText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        if (str.length() == 0) {
            return str;
        }
        int maxRetainedTextUtf16Units = 4000000 - this.textUnitCount;
        if (maxRetainedTextUtf16Units < 0) {
            maxRetainedTextUtf16Units = 0;
        }
        if (str.length() <= maxRetainedTextUtf16Units) {
            this.textUnitCount += str.length();
            return str;
        }
        this.limitReached = true;
        // Do not cut a surrogate pair in half
        if (maxRetainedTextUtf16Units > 0 && maxRetainedTextUtf16Units < str.length() && HashMix.isSurrogatePairAt(maxRetainedTextUtf16Units, str, 1) && Character.isLowSurrogate(str.charAt(maxRetainedTextUtf16Units))) {
            maxRetainedTextUtf16Units--;
        }
        this.textUnitCount += maxRetainedTextUtf16Units;
        String substring = str.substring(0, maxRetainedTextUtf16Units);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
