package layout;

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

    public static Modifier Spacer(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier Spacer(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier all(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier all(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void all(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier boxWithConstraints(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    /** FlowRow. */
    public static void column(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    /** FlowRow. */
    public static void flow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    /** FlowRow. */
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    public static Modifier insets(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier only(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void only(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier padFrom(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier padFrom(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void padFrom(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void padding(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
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

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingDefaults(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingEach(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingEdges(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingFull(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingFull(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingInsets(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier paddingInsets(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void paddingInsets(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingSides(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingValues(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier paddingValues(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void paddingValues(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingWithDefaults(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier spacer(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier spacer(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier withPadding(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier withPadding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void withPadding(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier y(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }
}
