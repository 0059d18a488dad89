/*
 * Moves a column window by 80 columns when invoked: back for direction 0, and forward for any
 * other direction. The new start is written into scrollState through
 * CellEditActions.setCounterValue. The window position is read on every call, so each step starts
 * from the current start column.
 */
package app.viewer4;

import app.document3.DbColumnWindow;

public final class ScrollStepper implements kotlin.jvm.functions.Function0 {
    public final int direction;
    public final DbColumnWindow position;
    public final androidx.compose.runtime.MutableIntState scrollState;

    public ScrollStepper(DbColumnWindow dbColumnWindow, androidx.compose.runtime.MutableIntState scrollState, int direction) {
        this.direction = direction;
        this.position = dbColumnWindow;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0:
                int startCol = this.position.startCol;
                // The result never goes below 0; for example, start 50 gives 0, and start 200
                // gives 120.
                CellEditActions.setCounterValue(this.scrollState, startCol - 80 >= 0 ? startCol - 80 : 0);
                break;
            default:
                int currentStartCol = this.position.startCol;
                int nextStartCol = currentStartCol + 80;
                int lastStartCol = this.position.lastStartCol;
                // The result never goes past lastStartCol; for example, start 100 with a last
                // start of 150 gives 150, not 180.
                if (nextStartCol > lastStartCol) {
                    nextStartCol = lastStartCol;
                }
                CellEditActions.setCounterValue(this.scrollState, nextStartCol);
                break;
        }
        return kd.o_2.a;
    }
}
