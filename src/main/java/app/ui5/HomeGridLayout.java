/*
 * An immutable pair of horizontal and top padding in dp, with value-based equality, hashing and
 * text form. The column count is not stored and appears as the literal 1 in the hash and in the
 * text.
 */
package app.ui5;

import app.ripple.StringUtils;

public final class HomeGridLayout {
    public final int horizontalPaddingDp;
    public final int topPaddingDp;

    public HomeGridLayout(int horizontalPaddingDp, int topPaddingDp) {
        this.horizontalPaddingDp = horizontalPaddingDp;
        this.topPaddingDp = topPaddingDp;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise only another HomeGridLayout whose two
        // paddings are both equal matches, and null or any other type gives false.
        if (this != other) {
            if (other instanceof HomeGridLayout) {
                HomeGridLayout otherLayout = (HomeGridLayout) other;
                return this.horizontalPaddingDp == otherLayout.horizontalPaddingDp && this.topPaddingDp == otherLayout.topPaddingDp;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The column count is fixed at 1 and still takes part in the hash.
        int result = Integer.hashCode(1) * 31;
        // The hash starts from 31 times the hash of 1, folds in horizontalPaddingDp through
        // StringUtils.hashStep with multiplier 31, and then adds the hash of the top padding.
        return Integer.hashCode(this.topPaddingDp) + StringUtils.hashStep(this.horizontalPaddingDp, result, 31);
    }

    @Override
    public final String toString() {
        return StringUtils.format(this.horizontalPaddingDp, this.topPaddingDp, "HomeGridLayout(columns=1, horizontalPaddingDp=", ", topPaddingDp=", ")");
    }
}
