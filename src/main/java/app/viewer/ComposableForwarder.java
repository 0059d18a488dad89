/*
 * Stores the arguments for one of four composable calls and replays them when invoked with a
 * Composer and an Integer: an action item, a ribbon column, a ribbon row or a plain button. The
 * five Object slots and callback hold different types in each branch, so each branch casts them
 * back before the call. The first constructor sets kind 0 and the second sets kind 3. The third
 * takes kind from the caller for the two ribbon branches. Every branch sets bit 0 of changed
 * before passing it through f1.r_2.T, and forwards defaults unchanged.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.ui2.RibbonKt;

public final class ComposableForwarder implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke; values above 2, and negative ones, reach the plain-button
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final kotlin.Function callback;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ComposableForwarder(String first, String second, IntentSupport fourth, androidx.compose.ui.graphics.vector.ImageVector fifth, String third, kotlin.jvm.functions.Function0 callback, boolean flag, int changed, int defaults) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableForwarder(kotlin.jvm.functions.Function0 callback, androidx.compose.ui.Modifier first, boolean flag, androidx.compose.ui.graphics.Shape second, b1.f0_2 third, androidx.compose.foundation.layout.PaddingValues fourth, kotlin.jvm.functions.Function3 fifth, int changed, int defaults) {
        kind = 3;
        this.callback = callback;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Only kinds 1 and 2 cast the slots back to the types stored here. arrangement and alignment
     * are taken as Object because those two branches cast them to different types.
     */
    public ComposableForwarder(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.layout.PaddingValues padding, Object arrangement, Object alignment, boolean flag, kotlin.jvm.functions.Function1 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        first = modifier;
        second = listState;
        third = padding;
        fourth = arrangement;
        fifth = alignment;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // These casts match what the first constructor stores. An instance from the
                    // third constructor with kind 0 would hold a Modifier in first, and that fails
                    // the String cast unless it is null.
                    String first = (String) this.first;
                    String second = (String) this.second;
                    IntentSupport intentSupport = (IntentSupport) this.fourth;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) fifth;
                    String third = (String) this.third;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // With changed 0 the value passed on is f1.r_2.T(1); with changed 6 it is
                    // f1.r_2.T(7).
                    int updated = f1.r_2.T(this.changed | 1);
                    // Arguments go out as first, second, fourth, fifth, third, matching the first
                    // constructor's parameter order rather than the slot names.
                    DocumentUtils.actionItem(first, second, intentSupport, icon, third, onClick, flag, composer, updated, defaults);
                    break;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.second;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.third;
                    // Column arrangement is a y.j_2 and alignment a v1.c_2, where the row branch
                    // uses y.g_2 and Alignment.Vertical.
                    y.j_2 arrangement = (y.j_2) this.fourth;
                    v1.c_2 alignment = (v1.c_2) fifth;
                    // In both ribbon branches callback is the Function1 content, not a click
                    // handler.
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.r_2.T(this.changed | 1);
                    RibbonKt.RibbonColumn(modifier, listState, padding, arrangement, alignment, flag, content, composer, updated, defaults);
                    break;
                }
            case 2:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.second;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.third;
                    y.g_2 arrangement = (y.g_2) this.fourth;
                    androidx.compose.ui.Alignment.Vertical alignment = (androidx.compose.ui.Alignment.Vertical) fifth;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.r_2.T(this.changed | 1);
                    RibbonKt.RibbonRow(modifier, listState, padding, arrangement, alignment, flag, content, composer, updated, defaults);
                    break;
                }
            default:
                {
                    // Here callback is the click handler and fifth holds the Function3 content,
                    // the reverse of the ribbon branches.
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.callback;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.second;
                    b1.f0_2 colors = (b1.f0_2) this.third;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.fourth;
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.r_2.T(this.changed | 1);
                    // Arguments go out in the second constructor's parameter order: callback,
                    // first, flag, second, third, fourth, fifth.
                    ButtonKt.PlainButton(onClick, modifier, flag, shape, colors, padding, content, composer, updated, defaults);
                    break;
                }
        }
        // All four branches end here with ud.o_2.a.
        return ud.o_2.a;
    }
}
