/*
 * Pairs a SheetEvaluator with two CellAddress values as a CellBinding, in public final fields set
 * once by the constructor.
 */
package xlsx;

public final class Triple implements CellBinding {
    public final SheetEvaluator first;
    public final CellAddress second;
    public final CellAddress third;

    public Triple(final SheetEvaluator first, final CellAddress second, final CellAddress third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
