package xlsx;

import java.util.List;
import java.util.Set;

/**
 * The array formulas of one worksheet, as collected by collectArrayFormulas: the areas named by
 * their ref attributes and the addresses of the cells that hold a cached value.
 */
public final class ArrayFormulaInfo {
    public final List ranges;
    public final Set cells;

    public ArrayFormulaInfo(List ranges, Set cells) {
        this.ranges = ranges;
        this.cells = cells;
    }
}
