/*
 * Immutable value with the home grid's horizontal and top padding in dp. Equality uses those two
 * numbers, while hashCode and toString also include the fixed column count 1.
 */
package app.home;

/**
 * Home grid layout; the grid always has a single column.
 */
public final class HomeGridLayout {
    public final int horizontalPaddingDp;
    public final int topPaddingDp;

    public HomeGridLayout(int horizontalPaddingDp, int topPaddingDp) {
        this.horizontalPaddingDp = horizontalPaddingDp;
        this.topPaddingDp = topPaddingDp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HomeGridLayout) {
                HomeGridLayout other = (HomeGridLayout) o;
                if (horizontalPaddingDp == other.horizontalPaddingDp && topPaddingDp == other.topPaddingDp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The column count 1 seeds the hash, so the hash covers all three values that toString
        // prints.
        int i = Integer.hashCode(1) * 31;
        int b = a1.j_2.b(horizontalPaddingDp, i, 31);
        return Integer.hashCode(this.topPaddingDp) + b;
    }

    @Override
    public final String toString() {
        // The column count is literal text here, not a field.
        return a1.j_2.g(horizontalPaddingDp, topPaddingDp, "HomeGridLayout(columns=1, horizontalPaddingDp=", ", topPaddingDp=", ")");
    }
}
