/*
 * Renders a chart or a drawing shape as a restartable composable. Each method folds parameter
 * change checks into a dirty bitmask, then either calls through to ArticleComponents or skips its
 * group. It then registers a recompose lambda holding its own arguments, so Compose can call it
 * again with the same inputs. Callers reach both methods through the shared INSTANCE.
 */
package document.render;

import chart.ChartModel;
import docx.model.DrawingItem;

import java.util.Map;

import lambdas.CallbackLambda;

public final class ChartDrawingRenderer {
	public static final ChartDrawingRenderer INSTANCE = new ChartDrawingRenderer();

	public final void chart(androidx.compose.ui.Modifier modifier, ChartModel chart, long textColor, androidx.compose.runtime.Composer composer, int changed) {
		le.k_2.g(modifier, "modifier");
		le.k_2.g(chart, "chart");
		composer.startRestartGroup(-1935060002);
		// Each parameter owns a three-bit slot: modifier at bits 1-3, chart at 4-6 and textColor
		// at 7-9. A changed argument sets the slot's 4, 32 or 256 bit, and an unchanged one sets
		// its 2, 16 or 128 bit.
		int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(chart) ? 32 : 16);
		// textColor is compared only when the caller left its slot (384) empty.
		if ((changed & 384) == 0) {
			dirty |= composer.changed(textColor) ? 256 : 128;
		}
		// Skipping is possible only when all three slots report unchanged: 2+16+128 gives 146
		// under mask 147. A changed modifier gives 4+16+128, which masks to 144, so the body runs.
		if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			ArticleComponents.chartView(modifier, chart, textColor, 0.0f, null, composer, dirty & 1022, 24);
		} else {
			composer.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The incoming changed value, not dirty, is captured, so the rerun redoes its own
			// checks.
			scope.updateScope(new ChartRecomposeLambda(this, modifier, chart, textColor, changed));
		}
	}

	public final void drawing(DrawingItem drawing, Theme2 theme, Map images, long textColor, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
		le.k_2.g(drawing, "drawing");
		le.k_2.g(theme, "theme");
		le.k_2.g(images, "images");
		le.k_2.g(modifier, "modifier");
		composer.startRestartGroup(-32258309);
		// Five slots here, at 2/4, 16/32, 128/256, 1024/2048 and 8192/16384, for drawing, theme,
		// images, textColor and modifier.
		int dirty = changed | (composer.changedInstance(drawing) ? 4 : 2) | (composer.changedInstance(theme) ? 32 : 16) | (composer.changedInstance(images) ? 256 : 128) | (composer.changed(textColor) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
			long color = c2.v_2.i;
			Object objT = composer.rememberedValue();
			// The CallbackLambda is built only while the stored value is f1.l_2.a; later runs
			// reuse the stored instance.
			if (objT == f1.l_2.a) {
				objT = new CallbackLambda(25);
				composer.updateRememberedValue(objT);
			}
			// Shifting by 9 moves theme, images, textColor and modifier from slots 1-4 to slots
			// 4-7, where drawingView takes them. The drawing slot is dropped because only its
			// shape, position and size are passed. The constant color slot gets the fixed 3072.
			int shifted = dirty << 9;
			ArticleComponents.drawingView(drawing.shape, drawing.position, drawing.size, color, theme, images, textColor, modifier, new PptxCanvasLabels("", "", "", "", (kotlin.jvm.functions.Function1) objT), null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, composer, (57344 & shifted) | 3072 | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128), 24576, 2147466752, 3);
		} else {
			composer.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DrawingRecomposeLambda(this, drawing, theme, images, textColor, modifier, changed));
		}
	}
}
