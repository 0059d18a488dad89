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
public final class BoxHelper {
    private BoxHelper() {
    }

    public static Modifier A(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void A(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier Box(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void Box(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    /** FlowRow. */
    public static void Box(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    /** FlowRow. */
    public static void Column(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    /** FlowRow. */
    public static void Row(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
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

    public static Modifier addSpacer(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier addSpacer(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier align(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier align(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void align(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier align(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier alignInScope(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier alignInScope(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void alignInScope(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier allPadding(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier allPadding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void allPadding(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier applyModifier(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier applyModifier(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void applyModifier(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier applyPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier box(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier box(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void box(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    /** FlowRow. */
    public static void box(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    public static Modifier boxAlign(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier boxAlign(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void boxAlign(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier boxAlignPadded(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier boxContent(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier boxContent(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void boxContent(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier boxModifier(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier boxWithConstraints(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier container(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier container(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void container(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier cornerPadding(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier defaultModifier(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier defaultModifier(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void defaultModifier(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** FlowRow. */
    public static void flowLayout(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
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

    public static PaddingValues h(float start, float top, float end, float bottom, int mask) {
        return LayoutDp.paddingValues(start, top, end, bottom, mask);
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

    public static Modifier indicatorWidth(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier indicatorWidth(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void indicatorWidth(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier inset(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier inset(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void inset(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static PaddingValues insets(float horizontal, float vertical) {
        return LayoutDp.paddingValues(horizontal, vertical, 0);
    }

    /** FlowRow. */
    public static void layoutRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    public static Modifier matchParentSize(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier matchParentSize(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void matchParentSize(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier padWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier padded(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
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

    public static Modifier paddingAll(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingAll(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingDefault(Modifier modifier, Alignment alignment, Function3 content,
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

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingHVWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingHv(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingOffsets(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingOffsets(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingRow(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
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

    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return LayoutDp.paddingValues(start, top, end, bottom, mask);
    }

    public static Modifier paddingWith(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingWith(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingWith(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingWithDefaults(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    public static Modifier paddingWithMask(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom, mask);
    }

    /** BoxWithConstraints, minimum constraints not propagated. */
    public static void paddingWithMask(Modifier modifier, Alignment alignment, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }

    /** FlowRow. */
    public static void row(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
            Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    public static Modifier sized(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier sized(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void sized(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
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

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier symmetricPaddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier v(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier v(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void v(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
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

    public static Modifier withDefaults(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier withDefaults(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static void withDefaults(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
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

    public static Modifier withPadding(Modifier modifier, float horizontal, float vertical) {
        return LayoutDp.padding(modifier, horizontal, vertical, 0);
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
}
