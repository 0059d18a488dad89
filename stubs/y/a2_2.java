package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Padding, Spacer, FlowRow and BoxWithConstraints (foundation.layout) under a shrunk name; Dp values are floats. */
public class a2_2 {
    protected a2_2() {
    }

    public static void i(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier w(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier x(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier y(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier z(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier A(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier v(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier o(Modifier modifier, PaddingValues padding) {
        return WindowInsetsPaddingKt.consumeWindowInsets(modifier, padding);
    }

    public static Modifier D(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public static Modifier u(Modifier modifier, Function1<? super WindowInsets, Unit> block) {
        return WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(modifier, block);
    }

    public static PaddingValues h(float start, float top, float end, float bottom, int mask) {
        return LayoutDp.paddingValues(start, top, end, bottom, mask);
    }

    public static PaddingValues f(float horizontal, int mask) {
        return LayoutDp.paddingValues(horizontal, 0.0F, mask | 2);
    }

    /** FlowRow; the item alignment, line and item limits are the library's. */
    public static void d(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines,
            Function3 content, Composer composer,
            int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    /** FlowRow (the member name some callers use). */
    public static void e(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines,
            Function3 content, Composer composer,
            int changed, int defaults) {
        d(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void a(Modifier modifier, Alignment alignment,
            Function3 content, Composer composer,
            int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }
}
