/*
 * Lays out a scaffold-style screen for one measure pass. It measures the top bar, snackbar,
 * floating button, bottom bar and main content in that order, each obtained through measureScope.I
 * with its b1.t7_2 key. The window insets in scaffoldState shrink the snackbar and button
 * constraints and set the button's horizontal position and the vertical offsets of the button and
 * snackbar. Content padding comes from the bar sizes or the insets and is stored in offsetHolder
 * before the content is measured. The layout takes the incoming maximum width and height, and
 * placing the pieces is handed to a b1.o7_2 object.
 */
package app.ui;

public final class ScaffoldMeasurePolicy implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.layout.WindowInsets scaffoldState;
    public final kotlin.jvm.functions.Function2 topBar;
    public final kotlin.jvm.functions.Function2 snackbar;
    public final kotlin.jvm.functions.Function2 fab;
    /**
     * 0 puts the button at the start edge, 2 and 3 at the end edge, and any other value centres
     * it; 3 also ignores the bottom bar when the vertical offset is computed.
     */
    public final int fabPosition;
    public final kotlin.jvm.functions.Function2 bottomBar;
    /**
     * Its field a receives the content padding on every measure pass.
     */
    public final b1.r7_2 offsetHolder;
    public final kotlin.jvm.functions.Function2 content;

    public ScaffoldMeasurePolicy(androidx.compose.foundation.layout.WindowInsets scaffoldState, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 snackbar,
            kotlin.jvm.functions.Function2 fab, int fabPosition, kotlin.jvm.functions.Function2 bottomBar, b1.r7_2 offsetHolder,
            kotlin.jvm.functions.Function2 content) {
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.offsetHolder = offsetHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t2.a2_2 measureScope = (t2.a2_2) obj;
        androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj2;
        float spacing = b1.s7_2.a;
        int maxWidth = s3.a_2.i(s3.a_2.unbox(constraints));
        int maxHeight = s3.a_2.h(s3.a_2.unbox(constraints));
        long looseConstraints = s3.a_2.b(s3.a_2.unbox(constraints), 0, 0, 0, 0, 10);
        androidx.compose.ui.unit.LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        androidx.compose.foundation.layout.WindowInsets scaffoldState = this.scaffoldState;
        // Insets are in pixels and depend on layout direction, so left and right are read for the
        // current direction.
        int leftInset = scaffoldState.c(measureScope, layoutDirection);
        int rightInset = scaffoldState.a(measureScope, measureScope.getLayoutDirection());
        int bottomInset = scaffoldState.b(measureScope);
        androidx.compose.ui.layout.Placeable topBarPlaceable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) vd.o_2.s0(measureScope.I(b1.t7_2.TopBar, this.topBar))), looseConstraints);
        androidx.compose.ui.layout.Measurable snackbarMeasurable = (androidx.compose.ui.layout.Measurable) vd.o_2.s0(measureScope.I(b1.t7_2.Snackbar, this.snackbar));
        // Negative offsets shrink the snackbar and button constraints by the side and bottom
        // insets, so they are measured within the space those insets leave.
        int horizontalOffset = -leftInset - rightInset;
        int verticalOffset = -bottomInset;
        androidx.compose.ui.layout.Placeable snackbarPlaceable = e2.DensityBridge.measure(snackbarMeasurable, s3.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
        androidx.compose.ui.layout.Placeable fabPlaceable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) vd.o_2.s0(measureScope.I(b1.t7_2.Fab, fab))), s3.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
        int fabWidth = fabPlaceable.getWidth();
        int fabPosition = this.fabPosition;
        b1.f3_2 fabPlacement;
        // A button that measures 0 by 0 counts as absent; it gets no placement and no offset.
        if (fabWidth == 0 && fabPlaceable.getHeight() == 0) {
            fabPlacement = null;
        } else {
            int fabHeight = fabPlaceable.getHeight();
            androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
            int startSpacing;
            int fabLeft;
            int endSpacing;
            // Start and end flip with direction. For example, with maxWidth 1080, fabWidth 168,
            // spacing 48 px and no insets, the end position in left-to-right is 1080 - 48 - 168 =
            // 864, and the centred position is (1080 - 168) / 2 = 456.
            if (fabPosition == 0) {
                if (measureScope.getLayoutDirection() == ltr) {
                    startSpacing = measureScope.w0(spacing);
                    fabLeft = startSpacing + leftInset;
                } else {
                    endSpacing = measureScope.w0(spacing);
                    fabLeft = maxWidth - endSpacing - fabWidth - rightInset;
                }
            } else if (fabPosition != 2 && fabPosition != 3) {
                fabLeft = (maxWidth - fabWidth + leftInset - rightInset) / 2;
            } else if (measureScope.getLayoutDirection() != ltr) {
                startSpacing = measureScope.w0(spacing);
                fabLeft = startSpacing + leftInset;
            } else {
                endSpacing = measureScope.w0(spacing);
                fabLeft = maxWidth - endSpacing - fabWidth - rightInset;
            }
            fabPlacement = new b1.f3_2(fabLeft, fabHeight);
        }
        androidx.compose.ui.layout.Placeable bottomBarPlaceable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) vd.o_2.s0(measureScope.I(b1.t7_2.BottomBar, this.bottomBar))), looseConstraints);
        int bottomBarWidth = bottomBarPlaceable.getWidth();
        int snackbarOffset = 0;
        int bottomBarEmpty;
        if (bottomBarWidth == 0 && bottomBarPlaceable.getHeight() == 0) {
            bottomBarEmpty = 1;
        } else {
            bottomBarEmpty = 0;
        }
        Integer fabOffsetFromBottom;
        if (fabPlacement != null) {
            int fabOffset;
            // With a visible bottom bar and any position except 3, the button sits above the bar.
            // Otherwise it is offset from the bottom inset instead.
            if (bottomBarEmpty == 0 && fabPosition != 3) {
                int bottomBarHeight = bottomBarPlaceable.getHeight();
                int fabTop = fabPlacement.d() + bottomBarHeight;
                fabOffset = measureScope.w0(spacing) + fabTop;
            } else {
                int fabSize = fabPlacement.d();
                fabOffset = measureScope.w0(spacing) + fabSize + scaffoldState.b(measureScope);
            }
            fabOffsetFromBottom = fabOffset;
        } else {
            fabOffsetFromBottom = null;
        }
        int snackbarHeight = snackbarPlaceable.getHeight();
        // A snackbar of zero height keeps snackbarOffset at 0. A visible one stacks above the
        // button if there is one, else above the bottom bar, else above the bottom inset. For
        // example, a button offset of 300 and a snackbar height of 144 give 444.
        if (snackbarHeight != 0) {
            int baseOffset;
            if (fabOffsetFromBottom != null) {
                baseOffset = fabOffsetFromBottom;
            } else {
                Integer bottomBarHeight = bottomBarPlaceable.getHeight();
                if (bottomBarEmpty != 0) {
                    bottomBarHeight = null;
                }
                baseOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : scaffoldState.b(measureScope);
            }
            snackbarOffset = baseOffset + snackbarHeight;
        }
        y.j1_2 insets = new y.j1_2(scaffoldState, measureScope);
        // A missing bar falls back to the matching inset. A present bar's pixel height is
        // converted with T before it is used as padding.
        float top = topBarPlaceable.getWidth() == 0 && topBarPlaceable.getHeight() == 0 ? insets.d() : measureScope.T(topBarPlaceable.getHeight());
        float bottom = bottomBarEmpty != 0 ? insets.a() : measureScope.T(bottomBarPlaceable.getHeight());
        float start = y.a2_2.l(insets, measureScope.getLayoutDirection());
        float end = y.a2_2.k(insets, measureScope.getLayoutDirection());
        androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(start, top, end, bottom);
        // This is written before the content is measured, so the padding stored during this pass
        // is already set when the content is measured.
        offsetHolder.a.setValue(contentPadding);
        androidx.compose.ui.layout.Placeable contentPlaceable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) vd.o_2.s0(measureScope.I(b1.t7_2.MainContent, content))), looseConstraints);
        int layoutHeight;
        // layoutHeight is always maxHeight, so the scaffold fills the maximum constraints in both
        // directions whatever its children measured.
        b1.o7_2 placement = new b1.o7_2(contentPlaceable, topBarPlaceable, snackbarPlaceable, maxWidth, scaffoldState, measureScope, layoutHeight = maxHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
        return measureScope.x0(maxWidth, layoutHeight, vd.w_2.g, placement);
    }
}
