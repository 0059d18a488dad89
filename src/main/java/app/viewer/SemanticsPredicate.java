/*
 * One function object chooses its job by kind. Kinds 0, 1 and 2 set the toggle state of a
 * semantics receiver to the stored Boolean and return Unit. Kind 3 tests a cell value against the
 * stored Boolean, and every other kind returns the opposite of that test.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom2.Unit;
import semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import subtitle.data.BooleanCellValue;
import subtitle.data.CellValue;

public final class SemanticsPredicate implements Function1 {
    public final int kind;
    public final Boolean value;

    public SemanticsPredicate(final Boolean value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                SemanticsProperties.setToggleState((SemanticsPropertyReceiver)o, this.value);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsProperties.setToggleState((SemanticsPropertyReceiver)o, this.value);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsProperties.setToggleState((SemanticsPropertyReceiver)o, this.value);
                return Unit.INSTANCE;
            }
            case 3: {
                final CellValue cellValue = (CellValue)o;
                // With value TRUE, a BooleanCellValue holding true yields true, while a
                // non-boolean cell yields false. A null value never matches.
                return cellValue instanceof BooleanCellValue && Boolean.valueOf(((BooleanCellValue) cellValue).value).equals(this.value);
            }
            default: {
                final CellValue cellValue2 = (CellValue)o;
                // This is the exact negation of kind 3, so non-boolean cells yield true here.
                return !(cellValue2 instanceof BooleanCellValue) || !Boolean.valueOf(((BooleanCellValue) cellValue2).value).equals(this.value);
            }
        }
    }
}
