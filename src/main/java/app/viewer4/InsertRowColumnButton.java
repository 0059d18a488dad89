/*
 * Draws the label inside a TextButton's row scope. Case 0 shows the row label and any other
 * caseIndex shows the column label. When the target SelectionMode matches that axis or is Cell,
 * the text uses insert wording; otherwise it uses add wording.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import core.Unit;
import androidx.compose.foundation.layout.RowScope;

// Label of the insert row / insert column text buttons.
public final class InsertRowColumnButton implements Function3 {
    public final int caseIndex;
    /**
     * The current selection mode, compared by identity against the enum constants to choose
     * between insert and add text.
     */
    public final SelectionMode target;

    public InsertRowColumnButton(SelectionMode target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The androidx.compose.foundation.layout.RowScope receiver must be non-null.
                Intrinsics.checkNotNull(buttonScope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4, and the first argument is false only when the result
                // equals 16. For example, changed = 16 gives 16 & 17 = 16 and passes false, while
                // changed = 17 gives 17 and passes true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Row and Cell produce the insert-row text; Column, or any other mode,
                    // produces add-row.
                    boolean isSelectedMode = this.target == SelectionMode.Row || this.target == SelectionMode.Cell;
                    // Only the text and the composer are meaningful arguments here; every other
                    // label parameter is passed as null, zero or false.
                    Button.Label(ViewerUtils.getStringRes(isSelectedMode ? R.string.sheet_insert_row : R.string.sheet_add_row, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) p0;
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                // The same receiver check as case 0; a null scope fails here before anything is
                // composed.
                Intrinsics.checkNotNull(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // For the column label, Column and Cell select insert-column, while Row
                    // selects add-column.
                    boolean isSelectedMode2 = this.target == SelectionMode.Column || this.target == SelectionMode.Cell;
                    Button.Label(ViewerUtils.getStringRes(isSelectedMode2 ? R.string.sheet_insert_column : R.string.sheet_add_column, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
