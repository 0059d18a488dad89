/*
 * Turns a TextRun into a MappedText whose text is the same and whose only span styles a range
 * clamped to the text. Color, weight, italic, font family and size come from the constructor
 * values. Values that are null or unset stay unspecified, so the text keeps its inherited styling
 * there. Offsets map one to one.
 */
package app.viewer;

import checks.Intrinsics;
import collections.EmptyLists;
import color.Color;
import color.Color2;
import app.document2.TextTypeface;

import font.loader.FontStyle;
import font.loader.FontWeight;
import kotlin.ranges.IntRange;
import text.layout.MappedText;
import text.layout.OffsetMapper;
import text.layout.SpanMapper;
import text.model.HyperlinkValue;
import text.model.TextRun;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import units.TextUnits;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

public final class TextSpanFactory implements SpanMapper {

	/**
	 * Inclusive character range to style; it may extend past the text and is clamped in map.
	 */
	public final IntRange paragraphStyle;
	public final float[] colorComponents;
	public final TextTypeface textDecoration;
	public final float fontSize;
	public final Density density;
	public final androidx.compose.ui.text.font.FontFamily fontFamily;
	public final float baseSize;

	public TextSpanFactory(IntRange paragraphStyle, float[] colorComponents, TextTypeface textDecoration, float fontSize, Density density, androidx.compose.ui.text.font.FontFamily fontFamily, float baseSize) {
		this.paragraphStyle = paragraphStyle;
		this.colorComponents = colorComponents;
		this.textDecoration = textDecoration;
		this.fontSize = fontSize;
		this.density = density;
		this.fontFamily = fontFamily;
		this.baseSize = baseSize;
	}

	@Override
	public final MappedText map(TextRun text) {
		Intrinsics.checkNotNullParameter(text, "text");
		IntRange range = this.paragraphStyle;
		int first = range.first;
		String content = text.text;
		// Example: range 2..5 on a four-character text gives start 2 and end clamp(6, 2, 4) = 4. A
		// range that starts past the end gives start = end = length, and no span.
		int start = MathUtils.clamp(first, 0, content.length());
		int end = MathUtils.clamp(range.last + 1, start, content.length());
		float[] components = this.colorComponents;
		long color;
		// Only the first three components are read, so a non-null array needs at least three
		// entries.
		if (components != null) {
			color = Color.fromComponents(components[0], components[1], components[2], 0.0F, 24);
		} else {
			color = Color2.Unspecified;
		}
		TextTypeface typeface = this.textDecoration;
		androidx.compose.ui.text.font.FontWeight weight = null;
		// A null typeface leaves both weight and style null, so neither is set on the span.
		if (typeface != null) {
			weight = typeface.bold ? FontWeight.Bold : FontWeight.Normal;
		}
		FontStyle style = null;
		if (typeface != null) {
			int italic = typeface.italic ? 1 : 0;
			style = new FontStyle(italic);
		}
		long size;
		float scale = this.fontSize;
		// A factor of exactly 1.0 leaves the size unspecified. Otherwise, for example, base size
		// 16 with factor 1.5 gives 24, converted through density.
		if (scale == 1.0F) {
			size = TextUnits.Unspecified;
		} else {
			float scaled = this.baseSize * scale;
			size = density.toTextUnit(scaled);
		}
		TextStyle spanStyle = new TextStyle(color, size, weight, style, null, this.fontFamily, null, 0L, null, null, null, 0L, null, null, 65488);
		// The run is rebuilt with the clamped span, or with an empty list when the range is empty.
		return new MappedText(new TextRun(0, content, end > start ? ComposeUtilsKt.singletonListOf(new HyperlinkValue(spanStyle, start, end)) : EmptyLists.INSTANCE), OffsetMapper.IDENTITY);
	}
}
