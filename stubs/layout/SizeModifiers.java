/*
 * Methods are chosen by argument types, and several names do not match the library member called.
 * Padding-named ones with one float set a size, and sizeModifier, sized and inset bound only the
 * height.
 */
package layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import y.LayoutDp;

/**
 * The size modifiers (foundation.layout SizeKt) under a made-up name, with every member name callers use;
 * Dp values are floats, a set bit in mask marks an argument as left out.
 */
public final class SizeModifiers {
    private static final Modifier M = Modifier.Companion;
    public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier FILL_WIDTH = SizeKt.fillMaxWidth(M, 1.0F);
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier LayoutModifierDefaults = Modifier.Companion;
    public static final Modifier b = SizeKt.fillMaxHeight(M, 1.0F);
    public static final Modifier c = SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier defaultFill = SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier fill = SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier fillElement = SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier fillMaxHeight = SizeKt.fillMaxHeight(M, 1.0F);
    public static final Modifier fillMaxSize = SizeKt.fillMaxSize(M, 1.0F);
    public static final Modifier fillMaxWidth = SizeKt.fillMaxWidth(M, 1.0F);

    private SizeModifiers() {
    }

    public static Modifier b(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.defaultMinSize(modifier, min, max, mask);
    }

    public static Modifier e(Modifier modifier, float a) {
        return SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier fill(Modifier modifier, float a) {
        return SizeKt.fillMaxSize(modifier, a);
    }

    public static Modifier fillFraction(Modifier modifier, float a) {
        return SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier fillMax(Modifier modifier, float a) {
        return SizeKt.fillMaxSize(modifier, a);
    }

    public static Modifier fillMaxSize(Modifier modifier, float a) {
        return SizeKt.fillMaxSize(modifier, a);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float a) {
        return SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier fillMaxWidthFraction(Modifier modifier, float a) {
        return SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier fillSize(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0F);
    }

    public static Modifier fillSize(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier fillWidth(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0F);
    }

    public static Modifier fillWidth(Modifier modifier, float a) {
        return SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier fillWidthFraction(Modifier modifier, float a) {
        return SizeKt.fillMaxWidth(modifier, a);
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

    public static Modifier i(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier iconSize(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier inset(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier limitHeight(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier limitWidth(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier maxWidth(Modifier modifier, float a) {
        return LayoutDp.width(modifier, a);
    }

    public static Modifier minSize(Modifier modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return LayoutDp.sizeIn(modifier, minWidth, minHeight, maxWidth, 0.0F, mask | 8);
    }

    public static Modifier o(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier p(Modifier modifier, float width, float height) {
        return LayoutDp.size(modifier, width, height);
    }

    public static Modifier padded(Modifier modifier, float a) {
        return LayoutDp.height(modifier, a);
    }

    /**
     * Sets a fixed square size, unlike foundation.layout's padding, which adds space around the
     * content.
     */
    public static Modifier padding(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier padding4(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.padding(modifier, min, max, mask);
    }

    /**
     * bottom cannot be given: 0 is sent with bit 8 set, so it counts as left out.
     */
    public static Modifier paddingFloat(Modifier modifier, float start, float top, float end, int mask) {
        return LayoutDp.padding(modifier, start, top, end, 0.0F, mask | 8);
    }

    public static Modifier paddingFor(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier r(Modifier modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return LayoutDp.sizeIn(modifier, minWidth, minHeight, maxWidth, 0.0F, mask | 8);
    }

    public static Modifier s(Modifier modifier, float a) {
        return LayoutDp.width(modifier, a);
    }

    public static Modifier size(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return LayoutDp.size(modifier, width, height);
    }

    public static Modifier sizeDp(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier sizeFor(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    /**
     * The sizeIn overloads taking one or two floats set an exact size, unlike foundation.layout's
     * sizeIn, which sets minimum and maximum bounds.
     */
    public static Modifier sizeIn(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier sizeIn(Modifier modifier, float width, float height) {
        return LayoutDp.size(modifier, width, height);
    }

    /**
     * maxHeight cannot be given: 0 is sent with bit 8 set, so it counts as left out, as in the
     * other four-float sizeIn here.
     */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return LayoutDp.sizeIn(modifier, minWidth, minHeight, maxWidth, 0.0F, mask | 8);
    }

    public static Modifier sizeModifier(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier sizeModifier(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier sizeOf(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier sized(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier sized(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    public static Modifier spacerHeight(Modifier modifier, float a) {
        return LayoutDp.height(modifier, a);
    }

    public static Modifier squareSize(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier u(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier v(Modifier modifier, Alignment.Vertical align, boolean unbounded) {
        return SizeKt.wrapContentHeight(modifier, align, unbounded);
    }

    public static Modifier width(Modifier modifier, float a) {
        return LayoutDp.width(modifier, a);
    }

    public static Modifier widthBound(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier widthRange(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.widthIn(modifier, min, max, mask);
    }

    public static Modifier withAlignment(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier withDimension(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier withSize(Modifier modifier, float a) {
        return LayoutDp.size(modifier, a);
    }

    public static Modifier withWeight(Modifier modifier, float a) {
        return SizeKt.fillMaxWidth(modifier, a);
    }

    public static Modifier wrapAligned(Modifier modifier, Alignment align, boolean unbounded) {
        return SizeKt.wrapContentSize(modifier, align, unbounded);
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }
}
