/*
 * Defers a row action on a CsvEditorState: mode 0 inserts cells before rowIndex, mode 1 inserts
 * them after, and any other mode tries to select a cell. The second constructor fixes mode at 2,
 * so it always builds the selection variant, and takes the same values in a different order from
 * the first.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kd.Unit;

public final class RowActionLambda implements Function0 {
    public final int rowIndex;
    public final int mode;
    public final MutableState stateM;
    public final MutableState stateN;
    public final CsvEditorState table;
    public final boolean flagK;
    public final boolean flagL;

    public RowActionLambda(
        int rowIndex,
        int mode,
        MutableState stateM,
        MutableState stateN,
        CsvEditorState table,
        boolean flagK,
        boolean flagL
    ) {
        this.rowIndex = rowIndex;
        this.mode = mode;
        this.stateM = stateM;
        this.stateN = stateN;
        this.table = table;
        this.flagK = flagK;
        this.flagL = flagL;
    }

    /**
     * Leaves no way to set mode; 2 matches neither insert case, so invoke reaches trySelectCell.
     */
    public RowActionLambda(boolean flagK, CsvEditorState table, int rowIndex, boolean flagL, MutableState stateM, MutableState stateN) {
        this.mode = 2;
        this.flagK = flagK;
        this.table = table;
        this.rowIndex = rowIndex;
        this.flagL = flagL;
        this.stateM = stateM;
        this.stateN = stateN;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                RelativePosition position = RelativePosition.Before;
                // insertCells and trySelectCell take the flags and states in different positions;
                // both flags are booleans and both states share a type, so a swap still compiles,
                // and each call must follow its own parameter list.
                FilePreviewKt.insertCells(
                    this.table,
                    this.rowIndex,
                    this.flagK,
                    this.flagL,
                    this.stateM,
                    this.stateN,
                    position
                );
                break;
            }
            case 1: {
                RelativePosition position = RelativePosition.After;
                FilePreviewKt.insertCells(
                    this.table,
                    this.rowIndex,
                    this.flagK,
                    this.flagL,
                    this.stateM,
                    this.stateN,
                    position
                );
                break;
            }
            // Every mode other than 0 and 1 lands here.
            default: {
                FilePreviewKt.trySelectCell(
                    this.flagK,
                    this.table,
                    this.rowIndex,
                    this.flagL,
                    this.stateM,
                    this.stateN
                );
                break;
            }
        }
        return Unit.a;
    }
}
