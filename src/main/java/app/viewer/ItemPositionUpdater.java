/*
 * A no-argument callback that moves the list item at the index held in the sort state. It shifts
 * the item by a packed offset and clamps it through DragUtils.clampMarkOffset with the request and
 * script bounds. It then hands the index and the moved item to notify.
 */
package app.viewer;

import app.document2.ChartItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ItemPositionUpdater implements Function0 {
    public final int callback;
    public final List mode;
    public final Function2 notify;
    public final long invoke;
    public final float request;
    public final float script;
    public final MutableState sort;

    public ItemPositionUpdater(int n, List list, Function2 function2, long l, float f, float f2, MutableState mutableState2) {
        callback = n;
        this.mode = list;
        notify = function2;
        invoke = l;
        request = f;
        script = f2;
        sort = mutableState2;
    }

    @Override
    public final Object invoke() {
        Integer value = (Integer) this.sort.getValue();
        if (value != null) {
            int n = value;
            int n2 = this.callback;
            // A null index, or one below callback or past the list end, leaves everything
            // unchanged, so list.get is never given a bad index.
            if (n2 <= n) {
                List list = this.mode;
                if (n < list.size()) {
                    ChartItem item = (ChartItem) list.get(n);
                    long l = this.invoke;
                    // The long holds the x offset's float bits in its high 32 bits and the y
                    // offset's in its low 32 bits.
                    ChartItem moved = DragUtils.clampMarkOffset(item.offsetBy(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xFFFFFFFFL))), this.request, this.script);
                    this.notify.invoke(value, moved);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
