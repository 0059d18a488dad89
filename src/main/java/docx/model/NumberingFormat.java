/*
 * Renders a list number in one of five styles, chosen by the constant's ordinal: decimal digits,
 * Roman numerals from DocxTextEditor.toRoman, or letters from DocxTextEditor.columnLetters. Each
 * lower-case style takes the upper-case text and lowercases it in the root locale.
 */
package docx.model;

import app.vector.ContextException;
import java.util.Locale;

public enum NumberingFormat {
    Arabic,
    UpperRoman,
    LowerRoman,
    UpperAlpha,
    LowerAlpha;

    public final String format(int i) {
        int iOrdinal = ordinal();
        if (iOrdinal == 0) {
            return String.valueOf(i);
        }
        if (iOrdinal == 1) {
            return DocxTextEditor.toRoman(i);
        }
        if (iOrdinal == 2) {
            String lowerCase = DocxTextEditor.toRoman(i).toLowerCase(Locale.ROOT);
            le.k_2.f(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        if (iOrdinal == 3) {
            return DocxTextEditor.columnLetters(i);
        }
        // The five constants cover ordinals 0 to 4, so this throw is reached only for an ordinal
        // with no branch above.
        if (iOrdinal != 4) {
            throw new ContextException(0);
        }
        String lowerCase2 = DocxTextEditor.columnLetters(i).toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase2, "toLowerCase(...)");
        return lowerCase2;
    }
}
