/*
 * Builds page groupings from the current PageSelectionMode and hands them to onResult when
 * invoked. Mode ordinal 0 splits the pages into two parts at splitPoint, ordinal 1 forwards
 * pageList unchanged, and ordinal 2 produces one entry per page index; any other ordinal throws
 * b3.e_2.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageSplitter implements kotlin.jvm.functions.Function0 {
    public final Integer splitPoint;
    public final List pageList;
    public final int pageCount;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState modeState;
    public final boolean splitEnabled;

    public PageSplitter(Integer num, List list, int pageCount, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableState mutableState, boolean splitEnabled) {
        this.splitPoint = num;
        this.pageList = list;
        this.pageCount = pageCount;
        this.onResult = oneArgFunction;
        this.modeState = mutableState;
        this.splitEnabled = splitEnabled;
    }

    @Override
    public final Object invoke() {
        int pageCount;
        List list;
        List listOf;
        // The mode is read from modeState at call time, so the same instance follows later mode
        // changes.
        int ordinal = ((PageSelectionMode) this.modeState.getValue()).ordinal();
        pageCount = this.pageCount;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new b3.e_2(0);
                }
                // Each index of the progression from 0 to pageCount is passed through w7.u_2.c0,
                // and the results are collected in order.
                kotlin.ranges.IntProgression range = w7.u_2.v0(0, pageCount);
                ArrayList arrayList = new ArrayList(ld.p_2.y0(range, 10));
                Iterator iterator = range.iterator();
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    arrayList.add(w7.u_2.c0(Integer.valueOf(((kotlin.collections.IntIterator) iterator).nextInt())));
                }
                listOf = arrayList;
            } else {
                listOf = this.pageList;
            }
            list = listOf;
        } else {
            Integer num = this.splitPoint;
            if (num != null) {
                // The split point only applies while splitting is enabled
                if (!this.splitEnabled) {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    // With splitPoint 3 and pageCount 10, the two parts are built from the bounds
                    // (0, 3) and (3, 10).
                    list = w7.u_2.d0(new List[]{ld.o_2.W1(w7.u_2.v0(0, intValue)), ld.o_2.W1(w7.u_2.v0(intValue, pageCount))});
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        }
        // A null result skips the callback entirely. This happens in mode 0 when splitPoint is
        // null or splitting is disabled.
        if (list != null) {
            this.onResult.invoke(list);
        }
        return kd.o_2.a;
    }
}
