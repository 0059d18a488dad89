/*
 * Applies one of two selection updates to Compose state when invoked, chosen by label from the
 * four objects captured at construction.
 */
package app.viewer;

import app.data.GridColumn;
import app.data.GridTable;

import java.util.Set;

public final class SelectionUpdater2 implements kotlin.jvm.functions.Function1 {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SelectionUpdater2(Object first, Object second, Object third, Object fourth, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        int label = this.label;
        kotlin.Unit unit = ud.o_2.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (label) {
            case 0:
                {
                    // Label 0 expects a Boolean. The table's entry in the map is replaced by the
                    // result of vd.g0_2.T0 on the set and column name when checked, and of
                    // vd.g0_2.P0 when not.
                    boolean checked = (Boolean) arg;
                    String columnName = ((GridColumn) fourth).name;
                    Set set = (Set) third;
                    ((androidx.compose.runtime.snapshots.SnapshotStateMap) first).put(((GridTable) second).name,
                            checked ? vd.g0_2.T0(set, columnName) : vd.g0_2.P0(set, columnName));
                    return unit;
                }
            // Any other label ignores arg. The row's text is written to second and to fourth, and
            // between the two writes n2.a_2.r is called with 0 and third.
            default:
                {
                    androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) second;
                    String text = ((RowItem) first).text;
                    androidx.compose.runtime.ProvidableCompositionLocal local = ViewerLocals.current;
                    textState.setValue(text);
                    n2.a_2.r(0L, (androidx.compose.runtime.MutableState) third);
                    ((androidx.compose.runtime.MutableState) fourth).setValue(text);
                    return unit;
                }
        }
    }
}
