/*
 * Implements a one-argument callback whose behaviour depends on which constructor built it. With a
 * SheetModel, invoke stores a number in the pending map under the given index, but only when the
 * artwork has drawings. With three states, it writes the index into the first and third states and
 * passes the second to lf.b_2.s with 0L.
 */
package app.viewer4;

import xlsx.XlsxSheet;

import java.util.Collection;

public final class ReadyFlagAction implements kotlin.jvm.functions.Function1 {
    /**
     * Set only by the constructors, to 0 for the SheetModel form and 1 for the state form; invoke
     * sends every non-zero value to the default branch.
     */
    public final int mode;
    public final int value;
    public final Object first;
    public final Object second;
    public final Object third;

    public ReadyFlagAction(int i, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3) {
        this.mode = 1;
        this.value = i;
        this.first = state;
        this.second = state2;
        this.third = state3;
    }

    public ReadyFlagAction(SheetModel sheetModel, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, int i, s3.c_2 floatSource) {
        this.mode = 0;
        this.first = sheetModel;
        this.second = pendingEdits;
        this.value = i;
        this.third = floatSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        Object obj2 = this.first;
        Object obj3 = this.second;
        Object obj4 = this.third;
        int i2 = this.value;
        switch (i) {
            case 0:
                // Only the low 32 bits of this long are used below. For example,
                // 0x0000000500000190 keeps 400, which divided by a source value of 2 stores 200.
                long j = ((s3.l_2) obj).a;
                XlsxSheet artwork = ((SheetModel) obj2).artwork;
                if (artwork == null) {
                    return unit;
                }
                Collection items = artwork.drawings;
                if (items != null && !items.isEmpty()) {
                    ((androidx.compose.runtime.snapshots.SnapshotStateMap) obj3).put(i2, (int) (4294967295L & j) / ((s3.c_2) obj4).a());
                    break;
                }
                break;
            default:
                long j2 = ((b2.b_2) obj).a;
                Integer valueOf = Integer.valueOf(i2);
                float f = PdfPageComposablesKt.PlaceholderHeight;
                ((androidx.compose.runtime.MutableState) obj2).setValue(valueOf);
                lf.b_2.s(0L, (androidx.compose.runtime.MutableState) obj3);
                ((androidx.compose.runtime.MutableState) obj4).setValue(Integer.valueOf(i2));
                break;
        }
        return unit;
    }
}
