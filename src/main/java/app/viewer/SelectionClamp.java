/*
 * Shifts a column window's start by a fixed step and stores the clamped column through
 * SheetEditUtils.setRevision into the given int state, with mode 0 stepping backward and any other
 * mode stepping forward.
 */
package app.viewer;

import app.viewer4.ColumnWindow;

public final class SelectionClamp implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ColumnWindow selection;
    public final int delta;
    public final androidx.compose.runtime.MutableIntState state;

    public SelectionClamp(ColumnWindow columnWindow, int delta, androidx.compose.runtime.MutableIntState state, int mode) {
        this.mode = mode;
        this.selection = columnWindow;
        this.delta = delta;
        this.state = state;
    }

    @Override
    public final Object invoke() {
                // Only mode 0 is special-cased, so every other mode value takes the forward
                // branch.
                switch (this.mode) {
            case 0: {
                ColumnWindow columnWindow = this.selection;
                int target = columnWindow.startCol - this.delta;
                int first = columnWindow.firstScrollableCol;
                // For example, startCol 5, delta 3 and firstScrollableCol 4 give target 2, which
                // is raised to 4.
                SheetEditUtils.setRevision(this.state, target < first ? first : target);
                return ud.o_2.a;
            }
            default: {
                ColumnWindow columnWindow2 = this.selection;
                int target = columnWindow2.startCol + this.delta;
                int last = columnWindow2.lastStartCol;
                // For example, startCol 8, delta 3 and lastStartCol 10 give target 11, which is
                // lowered to 10.
                SheetEditUtils.setRevision(this.state, target > last ? last : target);
                return ud.o_2.a;
            }
        }
    }
}
