/*
 * Modifier node that measures its single child as a square icon and places it horizontally in a
 * bar. The size and offset depend on whether a navigation icon is present and whether the title is
 * centered. On each measure pass the computed size and offset are compared with the targets of two
 * Flow animatables, and a ZoomStep coroutine is launched for whichever differs. The laid-out size
 * is read from the icon animatable's current value, so the icon changes size over several frames.
 * iconX and titleX are seeded once from the first computed values.
 */
package app.ui;

import animation.Flow;
import animation.Timer;
import app.coroutine2.SuspendTask;
import constants.EmptyMap;
import interaction.ErrorSink;
import measure.LayoutBox;
import androidx.compose.ui.layout.Measurable;
import measure.MeasureResult;
import measure.Metrics;
import model2.Coroutines;
import modifier.ModifierNode;
import node.MeasureNode;
import tokens.NavIconDimens;
import unit.ConstraintUtils;
import unit.ConstraintsFactory;
import unit.Preconditions;

public final class NavIconLayoutNode extends ModifierNode implements MeasureNode {
    /**
     * Drives the horizontal offset; its target is compared with the offset computed in measure.
     */
    public Flow animatable;
    public boolean centerTitle;
    /**
     * Drives the icon size. When it is present, its current value rather than the freshly computed
     * size decides the measured pixels.
     */
    public Flow iconAnimatable;
    public ErrorSink scrollState;
    public Timer animationState;
    public float titleX;
    public float iconX;
    public boolean hasNavigationIcon;

    @Override
    public final boolean canMeasureEarly() {
        return false;
    }

    @Override
    public final void startAnimation() {
        Coroutines.launch(this.coroutineScope(), null, null, new SuspendTask(this, null, 3), 3);
    }

    @Override
    public final MeasureResult measure(Metrics measureScope, Measurable measurable, long constraints) {
        boolean gt;
        float f;
        // Content counts as non-empty only when both minimum intrinsic width and height are
        // non-zero. If either is zero and the title is not centered, the compact size is chosen.
        if(measurable.minIntrinsicWidth(ConstraintUtils.constraintWidth(constraints)) == 0 || measurable.minIntrinsicHeight(ConstraintUtils.constraintHeight(constraints)) == 0) {
            gt = false;
        }
        else {
            gt = true;
        }
        if(this.hasNavigationIcon) {
            f = NavIconDimens.large;
        }
        else {
            f = (gt || this.centerTitle ? CellBorders.iconSize : CellBorders.iconSizeCompact);
        }
        float size = measureScope.toPx(f);
        Flow currentIconAnimatable = this.iconAnimatable;
        // Truncated to int, so an animated 23.7 lays out at 23 pixels.
        int sizePx = (int)(currentIconAnimatable != null ? ((Number)currentIconAnimatable.current()).floatValue() : size);
        if(!(sizePx >= 0 & sizePx >= 0)) {
            Preconditions.require("width and height must be >= 0");
        }
        // Fixed constraints force the child to be exactly sizePx by sizePx.
        LayoutBox placeable = measurable.measure(ConstraintsFactory.constraints(sizePx, sizePx, sizePx, sizePx));
        // The default offset centers the icon within barWidth. For example, a barWidth of 56dp and
        // an icon of 24dp give (56 - 24) / 2 = 16dp, which is then converted to pixels.
        float offset = measureScope.toPx((CellBorders.barWidth - measureScope.toDp(size)) / 2.0f);
        float endOffset = measureScope.toPx(CellBorders.barSize - CellBorders.iconSize - CellBorders.endPadding);
        // The combined case must be tested before the single-flag cases; each branch overrides the
        // centered default.
        if(this.hasNavigationIcon && this.centerTitle) {
            offset = endOffset - measureScope.toPx(NavIconDimens.gap);
        }
        else if(this.hasNavigationIcon && !this.centerTitle) {
            offset = measureScope.toPx(NavIconDimens.gap);
        }
        else if(this.centerTitle) {
            offset = endOffset;
        }
        Flow sizeAnimatable = this.iconAnimatable;
        Float targetSize;
        if(sizeAnimatable != null) {
            targetSize = (Float)sizeAnimatable.state.getValue();
        }
        else {
            targetSize = null;
        }
        // Animate towards the new size when it differs from the current target
        if(targetSize == null || targetSize.floatValue() != size) {
            Coroutines.launch(this.coroutineScope(), null, null, new ZoomStep(this, size, null, 0), 3);
        }
        Flow offsetAnimatable = this.animatable;
        Float targetOffset;
        if(offsetAnimatable != null) {
            targetOffset = (Float)offsetAnimatable.state.getValue();
        }
        else {
            targetOffset = null;
        }
        // Animate towards the new offset when it differs from the current target
        if(targetOffset == null || targetOffset.floatValue() != offset) {
            Coroutines.launch(this.coroutineScope(), null, null, new ZoomStep(this, offset, null, 1), 3);
        }
        // When both are NaN, no position has been recorded yet, so the first computed size and
        // offset are stored.
        if(Float.isNaN(this.iconX) && Float.isNaN(this.titleX)) {
            this.iconX = size;
            this.titleX = offset;
        }
        ActionHandler actionHandler = new ActionHandler(placeable, this, offset, 1);
        // The reported size is the same square as the child's constraints. ActionHandler carries
        // the placeable and the offset into the placement step.
        return measureScope.layout(sizePx, sizePx, EmptyMap.INSTANCE, actionHandler);
    }
}
