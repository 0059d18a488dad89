package app.compose.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import y.LayoutDp;

/**
 * The size modifiers (foundation.layout SizeKt) under a made-up name, with every member name callers use;
 * Dp values are floats, a set bit in mask marks an argument as left out.
 */
public final class SizeKt {
    private static final Modifier M = Modifier.Companion;
    public static final Modifier FILL_MAX_SIZE = androidx.compose.foundation.layout.SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier FillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier b = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(M, 1.0F);
    public static final Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(M, 1.0F);
    /**
     * A field named heightIn holds the fill-max-size modifier at fraction 1, unlike the library's
     * heightIn, which is a function that bounds height between a minimum and a maximum.
     */
    public static final Modifier heightIn = androidx.compose.foundation.layout.SizeKt.fillMaxSize(M, 1.0F);

    private SizeKt() {
    }

    public static Modifier e(Modifier modifier, float a) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float a) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier g(Modifier modifier, float a) {
        return LayoutDp.height(modifier, a);
    }

    public static Modifier height(Modifier modifier, float a) {
        return LayoutDp.height(modifier, a);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier size(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier u(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier width(Modifier modifier, float a) {
        return LayoutDp.width(modifier, a);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }
}
