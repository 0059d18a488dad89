package app.document3;

import java.util.Map;
import java.util.function.IntPredicate;

/**
 * Keeps code points the font's charGlyphIndex maps; the font is held by reference.
 */
public final class CharFilter implements IntPredicate {
	public final PdfFontProgram table;

	public CharFilter(PdfFontProgram pdfFontProgram) {
		this.table = pdfFontProgram;
	}

	// Line feeds always pass; other code points pass only when the table has an entry for them.
	@Override
	public final boolean test(int codePoint) {
		if (codePoint == 10) {
			return true;
		}
		// Supplementary code points become a two-char key.
		String str = new String(Character.toChars(codePoint));
		Map map = (Map) this.table.charGlyphIndex;
		return map.containsKey(str);
	}
}
