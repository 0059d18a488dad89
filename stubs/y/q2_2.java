package y;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The size modifiers (foundation.layout SizeKt) under a shrunk name; Dp values are floats. */
public final class q2_2 {
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
    public static final Modifier b = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);

    private q2_2() {
    }

    public static Modifier e(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier f(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0F);
    }

    public static Modifier d(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0F);
    }

    public static Modifier o(Modifier modifier, float size) {
        return LayoutDp.size(modifier, size);
    }

    public static Modifier g(Modifier modifier, float height) {
        return LayoutDp.height(modifier, height);
    }

    public static Modifier s(Modifier modifier, float width) {
        return LayoutDp.width(modifier, width);
    }

    public static Modifier p(Modifier modifier, float width, float height) {
        return LayoutDp.size(modifier, width, height);
    }

    public static Modifier l(Modifier modifier, float width, float height) {
        return LayoutDp.requiredSize(modifier, width, height);
    }

    public static Modifier i(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier h(Modifier modifier, float min, float max) {
        return LayoutDp.heightIn(modifier, min, max, 0);
    }

    public static Modifier u(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier t(Modifier modifier, float min, float max) {
        return LayoutDp.widthIn(modifier, min, max, 0);
    }

    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return LayoutDp.defaultMinSize(modifier, minWidth, minHeight, 0);
    }

    public static Modifier b(Modifier modifier, float minWidth, float minHeight, int mask) {
        return LayoutDp.defaultMinSize(modifier, minWidth, minHeight, mask);
    }

    public static Modifier m(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return LayoutDp.sizeIn(modifier, minWidth, minHeight, maxWidth, maxHeight, mask);
    }

    public static Modifier r(Modifier modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return LayoutDp.sizeIn(modifier, minWidth, minHeight, maxWidth, 0.0F, mask | 8);
    }

    public static Modifier v(Modifier modifier, Alignment.Vertical align, boolean unbounded) {
        return SizeKt.wrapContentHeight(modifier, align, unbounded);
    }

    public static Modifier x(Modifier modifier, Alignment align, boolean unbounded) {
        return SizeKt.wrapContentSize(modifier, align, unbounded);
    }

    /**
     * The mask is ignored: the alignment is always CenterHorizontally and unbounded is always
     * false, the library's defaults.
     */
    public static Modifier w(Modifier modifier, int mask) {
        return SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false);
    }
}
