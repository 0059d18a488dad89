/*
 * Builds text-box content for a slide, choosing by mode between measuring the text inside a
 * subcompose layout and directly composing the text block. In the measuring mode it decides
 * whether the text is vertical, swaps the two constraint values to match, and composes the content
 * in successive slots with shrinking font scale until the measured width fits. It then offsets the
 * result by the vertical anchor and hands the placeable, offset and constraints to a placement
 * lambda. The composing mode delegates the whole body to FileUtils.renderBlock.
 */
package document.render;

import app.ui.MixedActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pptx.PptxTextBodyProperties;

public final class VerticalTextLayout implements Function2 {
    public final int mode;
    public final PptxTextBodyProperties bodyProperties;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * Mode 0 makes invoke act as the SubcomposeLayout measure block.
     */
    public VerticalTextLayout(PptxTextBodyProperties bodyProperties, androidx.compose.runtime.internal.ComposableLambda content) {
        this.mode = 0;
        this.bodyProperties = bodyProperties;
        this.content = content;
    }

    /**
     * Mode 1 makes invoke compose the block directly; the int argument does not affect behaviour.
     */
    public VerticalTextLayout(PptxTextBodyProperties bodyProperties, androidx.compose.runtime.internal.ComposableLambda content, int variant) {
        this.mode = 1;
        this.bodyProperties = bodyProperties;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                t2.a2_2 scope = (t2.a2_2) obj;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                Iterable verticalModes = (Iterable) vd.l_2.a2(new String[]{"vert", "vert270"});
                String autofit = this.bodyProperties.verticalText;
                String subType = this.bodyProperties.autofit;
                // Vertical text counts only when the body's verticalText value is exactly "vert"
                // or "vert270".
                boolean isVertical = vd.o_2.l0(verticalModes, autofit);
                // For vertical text the two constraint values trade places, so the measured width
                // is compared against the other axis.
                int maxInt = isVertical ? s3.a_2.h(s3.a_2.unbox(constraints)) : s3.a_2.i(s3.a_2.unbox(constraints));
                int maxExt = isVertical ? s3.a_2.i(s3.a_2.unbox(constraints)) : s3.a_2.h(s3.a_2.unbox(constraints));
                // Shrink-to-fit iteration runs only when autofit is "normal" and no explicit font
                // scale is set; otherwise a single pass uses the computed scale.
                int needsIteration = Intrinsics.areEqual(subType, "normal") && this.bodyProperties.fontScale == null ? 1 : 0;
                int maxIter = needsIteration != 0 ? 20 : 1;
                androidx.compose.ui.layout.Placeable layoutBox = null;
                for (int result = 0; result < maxIter; result++) {
                    float fontScale2 = 1.0f;
                    if (needsIteration == 0) {
                        fontScale2 = FileUtils.computeFontScale(this.bodyProperties);
                    } else if (result != 0) {
                        // Attempt 0 and 1 both use scale 1.0; attempt 2 gives 0.95 and attempt 19
                        // gives 0.1, the floor also enforced below.
                        fontScale2 = 1.0f - ((result - 1) * 0.05f);
                        if (fontScale2 < 0.1f) {
                            fontScale2 = 0.1f;
                        }
                    }
                    int reduction20 = 0;
                    if (Intrinsics.areEqual(subType, "normal")) {
                        if (this.bodyProperties.lineSpacingReduction != null) {
                            reduction20 = this.bodyProperties.lineSpacingReduction;
                        } else if (result != 0) {
                            // Without an explicit reduction, every attempt after the first also
                            // reduces line spacing by 20000.
                            reduction20 = 20000;
                        }
                    }
                    // Each attempt uses its index as the slot id, so every trial composition gets
                    // its own subcomposition slot.
                    Integer slotId = result;
                    IconLambda iconLambda = new IconLambda(this.content, fontScale2, reduction20);
                    androidx.compose.runtime.internal.ComposableLambda measurables = p1.ComposableLambdas.of(iconLambda, true, 1314613670);
                    androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) vd.o_2.X0(scope.I(slotId, measurables));
                    layoutBox = e2.DensityBridge.measure(measurable, s3.b_2.b(maxInt, maxInt, 0, Integer.MAX_VALUE, 4));
                    // Stops at the first attempt whose measured width fits; if none fits, the last
                    // attempt at scale 0.1 is kept.
                    if (layoutBox.getWidth() <= maxExt) break;
                }
                if (layoutBox == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String anchor = this.bodyProperties.verticalAnchor;
                // The measured width serves as the content height because the text runs along the
                // other axis.
                int contentHeight = layoutBox.getWidth();
                int yOffset = 0;
                if (Intrinsics.areEqual(anchor, "ctr")) {
                    // For example maxExt 100 and width 60 gives an offset of 20, while "b" would
                    // give 40; the offset goes negative if content overflows.
                    yOffset = (maxExt - contentHeight) / 2;
                } else if (Intrinsics.areEqual(anchor, "b")) {
                    yOffset = maxExt - contentHeight;
                }
                int layoutWidth = s3.a_2.i(s3.a_2.unbox(constraints));
                int layoutHeight = s3.a_2.h(s3.a_2.unbox(constraints));
                MixedActionLambda placementBlock = new MixedActionLambda(this.bodyProperties, layoutBox, yOffset, constraints, 11);
                return scope.x0(layoutWidth, layoutHeight, vd.w_2.g, placementBlock);
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The integer passed as the second argument is read but ignored.
                FileUtils.renderBlock(this.bodyProperties, this.content, composer, f1.r_2.T(49));
                return Unit.INSTANCE;
        }
    }
}
