package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import y.LayoutDp;

/**
 * Padding, Spacer, FlowRow and BoxWithConstraints (foundation.layout) under a made-up name, with every member name
 * callers use, told apart by their arguments. Dp values are floats; a set bit in mask marks an argument as left out.
 */
public final class Padding {
    private Padding() {
    }

    public static Modifier A(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void A(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier i(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier i(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void i(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier layout(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void layout(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void padding(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier paddingAll(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void paddingAll(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingWithDefaults(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier w(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier w(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void w(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier y(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }
}
