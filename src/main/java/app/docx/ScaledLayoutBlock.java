/*
 * Implements a Function3 whose invoke picks one of four behaviours from kind, each driven by the
 * single float scale. Kind 0 measures content and reports a layout whose size is the measured size
 * times scale. Kind 1 measures content at the available width divided by scale and reports the
 * full available width. Kind 2 composes a text button label showing scale as a whole percentage.
 * Any other kind caps the content height at a pixel value derived from scale. The meaning of p1,
 * p2 and p3 depends on kind.
 */
package app.docx;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.ModifierLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyMap;
import app.layout.ButtonScope;
import app.material.TextKt;
import app.math.ButtonKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.motion.Constraints;
import app.motion.ConstraintsFactory;
import app.results.ResultUtils;
import app.ui.PlacementBlock;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;

// Layout and content lambdas parameterized by a single float, selected by kind.
public final class ScaledLayoutBlock implements Function3 {

	public final int kind;

	public final float scale;

	public ScaledLayoutBlock(float scale, int kind) {
		this.kind = kind;
		this.scale = scale;
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		switch (this.kind) {
			case 0: {
				MeasureScope layout = (MeasureScope) p1;
				Measurable measurable = (Measurable) p2;
				Intrinsics.checkNotNullParameter(layout, "$this$layout");
				Intrinsics.checkNotNullParameter(measurable, "measurable");
				Placeable measure = measurable.measure(ConstraintsFactory.create(0, 0, 0, 0, 15));
				// E.g. a measured width of 200 with scale 0.5 gives 100; a width rounding below 1
				// becomes 1, so the layout never has zero size.
				int i = ButtonKt.roundToInt(measure.getWidth() * scale);
				if (i < 1) {
					i = 1;
				}
				int i2 = ButtonKt.roundToInt(measure.getHeight() * scale);
				// Height gets the same floor of 1 pixel.
				return layout.layout(i, i2 >= 1 ? i2 : 1, EmptyMap.INSTANCE, new ModifierLambda(scale, 2, measure));
			}
			case 1: {
				MeasureScope layout2 = (MeasureScope) p1;
				Measurable measurable2 = (Measurable) p2;
				long constraints2 = ((Constraints) p3).value;
				Intrinsics.checkNotNullParameter(layout2, "$this$layout");
				Intrinsics.checkNotNullParameter(measurable2, "measurable");
				// E.g. maxWidth 400 and scale 2 give 200; the result is clamped to 1..32768, and a
				// scale of 0 yields infinity, which the int cast turns into Integer.MAX_VALUE and
				// the clamp reduces to 32768.
				int i3 = ResultUtils.clamp((int) (Constraints.maxWidth(constraints2) / scale), 1, 32768);
				Placeable measure2 = measurable2.measure(Constraints.copy(constraints2, i3, i3, 0, 0, 12));
				int maxWidth = Constraints.maxWidth(constraints2);
				int i4 = measure2.getHeight();
				// Reports the incoming max width rather than the content width, with the height
				// the content measured to.
				return layout2.layout(maxWidth, i4, EmptyMap.INSTANCE, new PlacementBlock(measure2, 9));
			}
			case 2: {
				ButtonScope buttonScope = (ButtonScope) p1;
				Composer composer = (Composer) p2;
				int changed = (Integer) p3;
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				// Emits the label only when the changed flags do not allow skipping; otherwise the
				// group is skipped.
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					String label = ViewerUtils.formattedStringResource(R.string.pdf_remove_separator, new Object[]{(int)
							(this.scale * 100)}, composer);
					TextKt.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				int measure3;
				MeasureScope layout3 = (MeasureScope) p1;
				Measurable measurable3 = (Measurable) p2;
				long constraints3 = ((Constraints) p3).value;
				Intrinsics.checkNotNullParameter(layout3, "$this$layout");
				Intrinsics.checkNotNullParameter(measurable3, "measurable");
				// The scale value is converted by DensityBridge.roundToPx, and a negative result
				// is raised to 0.
				int maxHeight = e2.DensityBridge.roundToPx(layout3, scale);
				if (maxHeight < 0) {
					maxHeight = 0;
				}
				Placeable placeable = measurable3.measure(Constraints.copy(constraints3, 0, maxHeight, 0, 0, 12));
				// Under a bounded width the reported width never exceeds it, e.g. content 500 wide
				// with maxWidth 300 reports 300.
				if (Constraints.hasBoundedWidth(constraints3)) {
					int width = placeable.getWidth();
					measure3 = width > Constraints.maxWidth(constraints3) ? Math.min(width, Constraints.maxWidth(constraints3)) : width;
				} else {
					measure3 = placeable.getWidth();
				}
				int i5 = placeable.getHeight();
				return layout3.layout(measure3, i5, EmptyMap.INSTANCE, new PlacementBlock(placeable, 15));
			}
		}
	}
}
