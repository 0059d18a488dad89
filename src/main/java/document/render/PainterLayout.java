/*
 * A composable lambda that forwards its stored page buffer, two long values, theme, labels and
 * modifier to SheetGridKt.render; the composer comes from the first argument, and the second
 * argument must be an Integer.
 */
package document.render;

import grid.PageBuffer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposeFlags;
import document.render.SheetGridKt;
import ui.ElementModifier;

public final class PainterLayout implements Function2 {
	public final PageBuffer2 pageBuffer;
	public final long firstValue;
	public final long secondValue;
	public final Theme2 theme;
	public final PptxCanvasLabels labels;
	public final ElementModifier modifier;

	public PainterLayout(PageBuffer2 pageBuffer2, long j, long j2, Theme2 theme2, PptxCanvasLabels pptxCanvasLabels, ElementModifier modifier, int i) {
		this.pageBuffer = pageBuffer2;
		this.firstValue = j;
		this.secondValue = j2;
		this.theme = theme2;
		this.labels = pptxCanvasLabels;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The changed flags come from the fixed value 4097 rather than from any stored field, so
		// every call passes the same flags.
		int changed = ComposeFlags.updateChangedFlags(4097);
		ElementModifier modifier = this.modifier;
		SheetGridKt.render(this.pageBuffer, this.firstValue, this.secondValue, this.theme, this.labels, modifier, composer, changed);
		return Unit.INSTANCE;
	}
}
