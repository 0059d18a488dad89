/*
 * A composable lambda that replays SelectionOverlay.render with the stored text, size, colors,
 * weight, spacing, fontFamily, italic flag, tag, decoration and content callback.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposeFlags;
import textstyle.ColumnWidth;

public final class TextStyleRenderer implements Function2 {
	public final String text;
	public final float fontSize;
	public final long color;
	public final boolean bold;
	public final long background;
	public final float letterSpacing;
	public final ColumnWidth fontFamily;
	public final boolean italic;
	public final String tag;
	public final DecorationStyle textDecoration;
	public final Function1 content;
	public final int startIndex;
	public final int endIndex;

	public TextStyleRenderer(String str, float f, long j, boolean z, long j2, float f2, ColumnWidth columnWidth, boolean z2, String str2, DecorationStyle decorationStyle, Function1 function1, int i, int i2) {
		this.text = str;
		this.fontSize = f;
		this.color = j;
		this.bold = z;
		this.background = j2;
		this.letterSpacing = f2;
		this.fontFamily = columnWidth;
		this.italic = z2;
		this.tag = str2;
		this.textDecoration = decorationStyle;
		this.content = function1;
		this.startIndex = i;
		this.endIndex = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// startIndex supplies the changed flags, with bit 0 set before updateChangedFlags, while
		// endIndex is passed as the last argument of render; neither serves as a text index here.
		int changed = ComposeFlags.updateChangedFlags(this.startIndex | 1);
		SelectionOverlay.render(this.text, this.fontSize, this.color, this.bold, this.background, this.letterSpacing, this.fontFamily, this.italic, this.tag, this.textDecoration, this.content, composer, changed, this.endIndex);
		return Unit.INSTANCE;
	}
}
