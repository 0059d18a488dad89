package y;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function1;

/** Aspect ratio, offset, intrinsic size and window inset paddings (foundation.layout) under a shrunk name. */
public final class c_2 {
    private c_2() {
    }

    /**
     * matchHeightConstraintsFirst is fixed at false, the library default.
     */
    public static Modifier i(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    public static Modifier i(float ratio, Modifier modifier, boolean matchHeightConstraintsFirst) {
        return AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    public static Modifier o(Modifier modifier, Function1<? super Density, IntOffset> offset) {
        return OffsetKt.offset(modifier, offset);
    }

    public static Modifier p(Modifier modifier, float x, float y) {
        return LayoutDp.offset(modifier, x, y);
    }

    public static Modifier q(float x) {
        return LayoutDp.offset(Modifier.Companion, x, 0.0F);
    }

    public static Modifier k(Modifier modifier) {
        return IntrinsicKt.width(modifier, IntrinsicSize.Max);
    }

    public static Modifier l(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    public static Modifier n(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier r(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    public static Modifier s(Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }

    public static Modifier u(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
