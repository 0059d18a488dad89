/*
 * Checks that StandardEncodings resolves PDF encoding names to code tables and turns a font code
 * into its character through one, and that unknown names and some codes without a table give null.
 */
package app.document2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;
import org.junit.Test;

public class StandardEncodingsTest {
    @Test
    public void pdfFontCodesDecodeThroughTheNamedEncoding() {
        Map winAnsi = StandardEncodings.getEncodingByName("/WinAnsiEncoding");
        assertEquals("\u20ac", StandardEncodings.getGlyphName(128, winAnsi));
        assertEquals("A", StandardEncodings.getGlyphName(65, winAnsi));
        Map macRoman = StandardEncodings.getEncodingByName("/MacRomanEncoding");
        // The same code 128 gives different characters in WinAnsi and MacRoman, so the chosen
        // table decides the text.
        assertEquals("\u00c4", StandardEncodings.getGlyphName(128, macRoman));
        assertEquals("\u02c7", StandardEncodings.getGlyphName(255, macRoman));
        assertEquals("\ufb01", StandardEncodings.getGlyphName(174, StandardEncodings.getEncodingByName("/StandardEncoding")));
    }

    @Test
    public void unknownEncodingsAndControlCodesGiveNothing() {
        assertNull(StandardEncodings.getEncodingByName("/Identity-H"));
        assertNull(StandardEncodings.getEncodingByName(null));
        assertNull(StandardEncodings.getGlyphName(128, null));
        assertNull(StandardEncodings.getGlyphName(10, null));
        // With no table, code 233 still maps to the character numbered 233, unlike 10 and 128
        // above.
        assertEquals("\u00e9", StandardEncodings.getGlyphName(233, null));
    }
}
