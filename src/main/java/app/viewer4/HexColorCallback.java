/*
 * Forwards an incoming value to CellRangeUtils.applyCellFormat together with sheet, context, list
 * and state references captured at construction. The mode decides how the value is wrapped into
 * the action passed last: a Double becomes a ReachDoubleFunction, and a String becomes either a
 * SemanticsLambda or a SheetEditAction. Every mode passes the same captured references in the same
 * order, so only that last action differs.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import reach.ReachDoubleFunction;
import app.ui5.SemanticsLambda;

public final class HexColorCallback implements Function1 {
    /**
     * Selects the wrapper: 0 for a Double amount, 1 for SemanticsLambda, any other value for
     * SheetEditAction.
     */
    public final int mode;

    public final Context context;

    public final androidx.compose.runtime.snapshots.SnapshotStateList modifierA;

    public final androidx.compose.runtime.snapshots.SnapshotStateList modifierB;

    public final MutableState stateB;

    public final MutableState stateG;

    public final MutableState stateA;

    public final MutableState stateC;

    public final MutableState stateD;

    public final int index;

    public final MutableState stateE;

    public final List items;

    public final MutableState stateF;

    public final boolean isEnabled;

    public final androidx.compose.runtime.MutableIntState state;

    public final SheetModel host;

    /**
     * The order from modifierA through state mirrors the order applyCellFormat takes them, with
     * isEnabled between stateA and stateB; keeping these aligned stops states from landing in the
     * wrong slots.
     */
    public HexColorCallback(SheetModel host, Context context, List items, int index,
                            androidx.compose.runtime.snapshots.SnapshotStateList modifierA, androidx.compose.runtime.snapshots.SnapshotStateList modifierB, MutableState stateA,
                            boolean isEnabled, MutableState stateB, MutableState stateC,
                            MutableState stateD, MutableState stateE, MutableState stateF,
                            MutableState stateG, androidx.compose.runtime.MutableIntState state, int mode) {
        this.mode = mode;
        this.host = host;
        this.context = context;
        this.items = items;
        this.index = index;
        this.modifierA = modifierA;
        this.modifierB = modifierB;
        this.stateA = stateA;
        this.isEnabled = isEnabled;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Object input = value;
        SheetModel sheet;
        List list;
        switch (mode) {
            case 0:
                // The value must be a non-null Double; a null unboxes with NullPointerException
                // and another type fails the cast.
                double amount = (Double)value;
                ReachDoubleFunction amountAction = new ReachDoubleFunction(amount, 6);
                // stateD is passed through a local cast back to MutableState; it still sits in the
                // same slot as in the other modes.
                Object formatState = stateD;

                CellRangeUtils.applyCellFormat(host, this.context, this.items,
                        this.index, this.modifierA, this.modifierB,
                        stateA, this.isEnabled, stateB, stateC,
                        (MutableState)formatState, stateE, stateF,
                        stateG, this.state, amountAction);
                break;
            case 1:
                // The hex string is checked for null before it is wrapped, so a null fails here
                // rather than inside the action.
                Intrinsics.checkNotNullParameter((String)input, "hex");
                list = this.items;
                sheet = host;
                List rowItems = list;
                int rowIndex = this.index;
                androidx.compose.runtime.snapshots.SnapshotStateList firstList = this.modifierA;
                androidx.compose.runtime.snapshots.SnapshotStateList secondList = this.modifierB;
                MutableState formatD = stateD;
                MutableState formatE = stateE;
                MutableState formatF = stateF;
                MutableState formatG = stateG;
                MutableState formatA = stateA;
                MutableState formatB = stateB;
                MutableState formatC = stateC;

                // The locals above only copy fields; the hex string reaches applyCellFormat inside
                // this SemanticsLambda as the final argument.
                SemanticsLambda hexColor = new SemanticsLambda((String)input, 29);
                CellRangeUtils.applyCellFormat(sheet, this.context, rowItems,
                        rowIndex, firstList, secondList, formatA, this.isEnabled, formatB,
                        formatC, formatD, formatE, formatF, formatG, this.state, hexColor);
                break;
            default:
                // Same check and argument order as mode 1; only the action differs, a
                // SheetEditAction built from the same hex string.
                Intrinsics.checkNotNullParameter((String)input, "hex");
                list = this.items;
                sheet = host;
                List hexItems = list;
                int hexIndex = this.index;
                androidx.compose.runtime.snapshots.SnapshotStateList hexFirstList = this.modifierA;
                androidx.compose.runtime.snapshots.SnapshotStateList hexSecondList = this.modifierB;
                MutableState hexD = stateD;
                MutableState hexE = stateE;
                MutableState hexF = stateF;
                MutableState hexG = stateG;
                MutableState hexA = stateA;
                MutableState hexB = stateB;
                MutableState hexC = stateC;

                SheetEditAction editAction = new SheetEditAction((String)input, 0);
                CellRangeUtils.applyCellFormat(sheet, this.context, hexItems,
                        hexIndex, hexFirstList, hexSecondList, hexA, this.isEnabled, hexB,
                        hexC, hexD, hexE, hexF, hexG, this.state, editAction);
        }

        // Every mode returns Unit; the effects come only through applyCellFormat and the states it
        // receives.
        return Unit.INSTANCE;
    }
}
