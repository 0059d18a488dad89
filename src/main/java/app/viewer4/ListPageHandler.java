/*
 * Composable content lambda that renders one list item. It captures row data, two snapshot maps, a
 * scroll state, flags, a colour value, a key, an item height, two lists and two callbacks at
 * construction. On each invoke it treats the first argument as the Composer and hands every
 * captured value, in constructor order, to ItemLayoutKt.ItemLayout.
 */
package app.viewer4;

import java.util.List;
import kd.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPageHandler implements Function2 {
    public final HexRowData rowData;
    public final boolean enabled;
    public final androidx.compose.foundation.ScrollState $blockInput;
    public final boolean $confirmedColor;
    public final long $confirmedOpacity;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $hexText;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $selectedIndex;
    public final List action;
    public final List content;
    public final Function0 data;
    public final float itemHeight;
    public final int key;
    public final Function1 parameter;

    /**
     * Each argument is stored unchanged, and the field order here is the order ItemLayout later
     * receives them in.
     */
    public ListPageHandler(HexRowData rowData, androidx.compose.runtime.snapshots.SnapshotStateMap selectedIndex, androidx.compose.runtime.snapshots.SnapshotStateMap hexText, androidx.compose.foundation.ScrollState blockInput, boolean enabled, boolean confirmedColor, long confirmedOpacity, int key, float itemHeight, List action, List content, Function1 parameter, Function0 data, int variant) {
        this.rowData = rowData;
        this.$selectedIndex = selectedIndex;
        this.$hexText = hexText;
        this.$blockInput = blockInput;
        this.enabled = enabled;
        this.$confirmedColor = confirmedColor;
        this.$confirmedOpacity = confirmedOpacity;
        this.key = key;
        this.itemHeight = itemHeight;
        this.action = action;
        this.content = content;
        this.parameter = parameter;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The changed flags come from f1.t_2.T(1) on every call, not from the second invoke
        // argument.
        int changedFlags = f1.t_2.T(1);
        // The argument order must match ItemLayout's parameter list exactly, with the composer and
        // flags last.
        ItemLayoutKt.ItemLayout(this.rowData, this.$selectedIndex, this.$hexText, this.$blockInput, this.enabled, this.$confirmedColor, this.$confirmedOpacity, this.key, this.itemHeight, this.action, this.content, this.parameter, this.data, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
