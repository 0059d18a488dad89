/*
 * Adapts a fixed set of list arguments to a two-argument function call. The constructor captures
 * two IntRanges, a list, a ScrollState, three longs, a content function and an action. Each invoke
 * passes them on unchanged, together with the composer, to CellActions.itemList.
 */
package app.viewer;

import java.util.List;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    public final kotlin.ranges.IntRange range;
    public final List items;
    public final androidx.compose.foundation.ScrollState state;
    public final long firstLong;
    public final kotlin.ranges.IntRange secondRange;
    public final long secondLong;
    public final kotlin.jvm.functions.Function2 content;
    public final long thirdLong;
    public final kotlin.jvm.functions.Function0 action;

    public ContentInvoker(kotlin.ranges.IntRange range, List items, androidx.compose.foundation.ScrollState state, long firstLong, kotlin.ranges.IntRange secondRange, long secondLong, kotlin.jvm.functions.Function2 content, long thirdLong, kotlin.jvm.functions.Function0 action, int flags) {
        this.range = range;
        this.items = items;
        this.state = state;
        this.firstLong = firstLong;
        this.secondRange = secondRange;
        this.secondLong = secondLong;
        this.content = content;
        this.thirdLong = thirdLong;
        this.action = action;
    }

    /**
     * Both arguments are cast first, so a non-Composer or non-Integer throws ClassCastException,
     * and a null rawChanged throws NullPointerException. The int itself is not passed on; itemList
     * instead gets f1.r_2.T applied to a fixed constant.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        CellActions.itemList(this.range, this.items, this.state, this.firstLong, this.secondRange, this.secondLong, this.content, this.thirdLong, this.action, composer, f1.r_2.T(12782593));
        return ud.o_2.a;
    }
}
