/*
 * Implements one three-argument callback whose behaviour is fixed by the kind chosen at
 * construction, with the single float value feeding every branch. Kinds 0 and 1 draw a text label
 * from the value, suffixed with a degree sign or multiplied by 100 and suffixed with a percent
 * sign. Kind 2 draws a resource string formatted with value times 100 as an integer. Kind 3 and
 * every other kind are measure callbacks: they measure the child and return a placement sized from
 * the value, used as a scale factor, a divisor or a width converted to pixels.
 */
package app.viewer;

import app.shared.BuilderAppender;

import com.cynevex.universalfileopener.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SizeLabelLambda implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the default layout
     * branch.
     */
    public final int kind;
    /**
     * Read by every branch, but its meaning changes: a label number, a fraction shown as percent,
     * a scale factor, a divisor, or a width passed to roundToPx.
     */
    public final float value;

    /**
     * The constructor takes the float first and the kind second, the reverse of the field order.
     */
    public SizeLabelLambda(float scaleFactor, int kind) {
        this.kind = kind;
        this.value = scaleFactor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                androidx.compose.ui.Modifier valueModifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(valueModifier, "valueModifier");
                // Bits 1 and 2 both clear means the caller gave no changed state for the modifier,
                // so the composer is asked: 4 marks it changed, 2 unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(valueModifier) ? 4 : 2;
                }
                // Content is skipped through composer.skipToGroupEnd() when the masked flags equal exactly 18,
                // unless bit 0 forces it.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String label = BuilderAppender.concat(ne.b_2.a0(value), "°");
                    androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                    // The modifier's two state bits are shifted into the second argument's slot,
                    // for example 4 << 3 = 32, which survives the mask 112.
                    zc.x_2.b(label, valueModifier, 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0, false, 0, 0, null, style, composer, intValue << 3 & 112, 0, 65020);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.Modifier valueModifier2 = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(valueModifier2, "valueModifier");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(valueModifier2) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    // A value of 0.5 becomes 50.0 before conversion, so the label ends in "50%".
                    String label2 = BuilderAppender.concat(ne.b_2.a0(value * 100), "%");
                    androidx.compose.ui.text.TextStyle styleHeadline = ((b1.oc_2) composer2.consume(b1.pc_2.a)).n;
                    zc.x_2.b(label2, valueModifier2, 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0, false, 0, 0, null, styleHeadline, composer2, intValue2 << 3 & 112, 0, 65020);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                y.n2_2 textButtonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // No changed check is made for the scope here, so only bit 4 (mask 17 against 16)
                // and bit 0 decide whether to skip.
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    float percent = value * 100;
                    // The int cast truncates toward zero: a value of 0.456 gives 45.6, formatted
                    // as 45.
                    String buttonLabel = ne.b_2.e0(R.string.pdf_remove_separator, new Object[]{Integer.valueOf((int) percent)}, composer3);
                    zc.x_2.b(buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.layout.MeasureScope layoutScope = (androidx.compose.ui.layout.MeasureScope) obj;
                androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) obj2;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj3;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                // The child is measured with constraints built from all-zero arguments, so its own
                // size drives the scaled result below.
                androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(measurable, s3.b_2.b(0, 0, 0, 0, 15));
                float srcWidth = placeable.getWidth();
                float scale = value;
                int clampedWidth = ne.b_2.a0(srcWidth * scale);
                // A product that ends below 1 is raised to 1, so a zero-size child or a tiny scale
                // never yields a zero or negative dimension.
                if (clampedWidth < 1) {
                    clampedWidth = 1;
                }
                int clampedHeight = ne.b_2.a0(placeable.getHeight() * scale);
                if (clampedHeight < 1) {
                    clampedHeight = 1;
                }
                MathInline block = new MathInline(placeable, scale, 2);
                return layoutScope.x0(clampedWidth, clampedHeight, vd.w_2.g, block);
            case 4:
                androidx.compose.ui.layout.MeasureScope layoutScope2 = (androidx.compose.ui.layout.MeasureScope) obj;
                androidx.compose.ui.layout.Measurable measurable2 = (androidx.compose.ui.layout.Measurable) obj2;
                long constraintsValue = s3.a_2.unbox(obj3);
                Intrinsics.checkNotNullParameter(layoutScope2, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable2, "measurable");
                // For example, if i of the constraints is 1000 and value is 2, 500 is passed with
                // bounds 1 and 32768; a value of 0 makes the float quotient infinite, and the int
                // cast gives Integer.MAX_VALUE.
                int clampedSize = o7.t_2.t((int) (s3.a_2.i(constraintsValue) / value), 1, 32768);
                // The computed size is passed twice to build the child's constraints from the
                // incoming ones.
                androidx.compose.ui.layout.Placeable placeable2 = e2.DensityBridge.measure(measurable2, s3.a_2.b(constraintsValue, clampedSize, clampedSize, 0, 0, 12));
                int width = s3.a_2.i(constraintsValue);
                int height = placeable2.getHeight();
                b1.z_2 block2 = new b1.z_2(placeable2, 11);
                return layoutScope2.x0(width, height, vd.w_2.g, block2);
            default:
                androidx.compose.ui.layout.MeasureScope layoutScope3 = (androidx.compose.ui.layout.MeasureScope) obj;
                androidx.compose.ui.layout.Measurable measurable3 = (androidx.compose.ui.layout.Measurable) obj2;
                long constraintsValue3 = s3.a_2.unbox(obj3);
                Intrinsics.checkNotNullParameter(layoutScope3, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable3, "measurable");
                // A negative pixel result is replaced by 0, so the constraints built next never
                // receive a negative bound.
                int maxWidth = e2.DensityBridge.roundToPx(layoutScope3, value);
                if (maxWidth < 0) {
                    maxWidth = 0;
                }
                androidx.compose.ui.layout.Placeable placeable3 = e2.DensityBridge.measure(measurable3, s3.a_2.b(constraintsValue3, 0, maxWidth, 0, 0, 12));
                // When e holds for the constraints, the reported width is the smaller of the
                // child's width and i of the constraints; otherwise the child's own width is used.
                int width2 = s3.a_2.e(constraintsValue3) ? Math.min(placeable3.getWidth(), s3.a_2.i(constraintsValue3)) : placeable3.getWidth();
                int height2 = placeable3.getHeight();
                b1.z_2 block3 = new b1.z_2(placeable3, 12);
                return layoutScope3.x0(width2, height2, vd.w_2.g, block3);
        }
    }
}
