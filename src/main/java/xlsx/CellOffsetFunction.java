/*
 * Turns an integer offset into the value of a cell on the parent sheet, counted from the start row
 * and start column of a stored range. Callers pass a boxed Integer; it is added to the start row
 * when horizontal is set and to the start column otherwise. The shifted coordinates go to the
 * sheet's evaluator together with the range itself.
 */
package xlsx;

import app.viewer.OfficeParser;
import kotlin.jvm.functions.Function1;

/**
 * Evaluates the cell at an integer offset from a position: along rows when horizontal, along columns otherwise.
 */
public final class CellOffsetFunction implements Function1 {
    /**
     * Read on each call to choose a switch branch; both branches compute the result the same way.
     */
    public final int variant;
    public final boolean horizontal;
    public final OfficeParser sheet;
    /**
     * Range whose start row and start column anchor every offset; it is also passed as the first
     * argument of evaluateAt.
     */
    public final CellRange position;

    public CellOffsetFunction(boolean horizontal, OfficeParser sheet, CellRange position, int variant) {
        this.variant = variant;
        this.horizontal = horizontal;
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // The argument must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int offset = (Integer) o;
        switch (variant) {
            case 0:
                {
                    boolean horizontal = this.horizontal;
                    OfficeParser sheet = this.sheet;
                    CellRange position = this.position;
                    // Example: start row 4, start column 2 and offset 3 evaluate row 7, column 2
                    // when horizontal, and row 4, column 5 otherwise. The evaluator field is cast
                    // to SheetEvaluator, so it must hold one.
                    return horizontal
                            ? ((SheetEvaluator) sheet.sheetEvaluator).evaluateAt(position, position.startRow + offset, position.startCol)
                            : ((SheetEvaluator) sheet.sheetEvaluator).evaluateAt(position, position.startRow, position.startCol + offset);
                }
            default:
                {
                    boolean horizontal = this.horizontal;
                    OfficeParser sheet = this.sheet;
                    CellRange position = this.position;
                    return horizontal
                            ? ((SheetEvaluator) sheet.sheetEvaluator).evaluateAt(position, position.startRow + offset, position.startCol)
                            : ((SheetEvaluator) sheet.sheetEvaluator).evaluateAt(position, position.startRow, position.startCol + offset);
                }
        }
    }
}
