/*
 * SAX handler that collects alternate names for fonts declared in a WordprocessingML font table.
 * startElement raises depth before any checks, so the root element sits at depth 1, each font at 2
 * and each altName at 3. endElement tests the depth of the element being closed and only then
 * lowers it. Per-font state is filled while a font element is open and committed when it closes,
 * so callers read fontAltNames after parsing ends.
 */
package docx;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class FontTableHandler extends DefaultHandler {

    /**
     * Set only when the depth-1 element opens: it is true when the root is fonts in the main
     * namespace, so no other root records anything.
     */
    public boolean inFontsElement;
    public int depth;
    /**
     * Counts every font element, including those whose names are rejected. From the 4097th font
     * on, nothing is recorded or removed.
     */
    public int fontCount;

    public String currentFontName;
    public String currentAltName;
    /**
     * Number of altName children of the current font. A value is stored only when this count is
     * exactly 1.
     */
    public int altNameCount;

    /**
     * Maps a lowercased font name to its single alternate name, in first-seen order.
     */
    public final LinkedHashMap fontAltNames = new LinkedHashMap();
    /**
     * Lowercased names already closed, used to spot repeated declarations.
     */
    public final LinkedHashSet seenFontNames = new LinkedHashSet();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        ae.l_2.g(attributes, "attributes");
        this.depth++;
        String resolvePrefixedName = OfficeUtil.resolvePrefixedName(localName, qName);
        if (this.depth == 1) {
            this.inFontsElement = ae.l_2.c(uri, "http://schemas.openxmlformats.org/wordprocessingml/2006/main") && resolvePrefixedName.equals("fonts");
        }
        if (this.inFontsElement && ae.l_2.c(uri, "http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
            int i = this.depth;
            if (i == 2 && resolvePrefixedName.equals("font")) {
                String attributeValue = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "name");
                // A missing or rejected name leaves currentFontName null, which makes both the
                // altName branch and the commit skip this font.
                this.currentFontName = (attributeValue == null || !isValidFontName(attributeValue)) ? null : attributeValue;
                this.currentAltName = null;
                this.altNameCount = 0;
                this.fontCount++;
                return;
            }
            if (i == 3 && resolvePrefixedName.equals("altName") && this.currentFontName != null) {
                this.altNameCount++;
                String attributeValue2 = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
                // A second altName still raises the count even when its value is rejected, which
                // blocks storage.
                this.currentAltName = (attributeValue2 == null || !isValidFontName(attributeValue2)) ? null : attributeValue2;
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (this.inFontsElement && ae.l_2.c(uri, "http://schemas.openxmlformats.org/wordprocessingml/2006/main") && this.depth == 2 && OfficeUtil.resolvePrefixedName(localName, qName).equals("font")) {
            String fontName = this.currentFontName;
            // Locale.ROOT keeps the case folding independent of the default locale, so "Arial" and
            // "ARIAL" count as the same font.
            String lowerCase = fontName != null ? fontName.toLowerCase(Locale.ROOT) : null;
            if (lowerCase != null && this.fontCount <= 4096) {
                // A font declared more than once loses its alternate name; only a single altName is taken.
                if (!this.seenFontNames.add(lowerCase)) {
                    this.fontAltNames.remove(lowerCase);
                } else if (this.altNameCount == 1 && this.currentAltName != null) {
                    this.fontAltNames.put(lowerCase, this.currentAltName);
                }
            }
            // Cleared so that an altName outside any font cannot attach to the previous font.
            this.currentFontName = null;
            this.currentAltName = null;
        }
        this.depth--;
    }

    /**
     * Accepts 1 to 255 characters containing no ISO control characters and neither U+FFFE nor
     * U+FFFF. An empty name, or one holding a tab, is rejected.
     */
    public static boolean isValidFontName(String name) {
        if (1 <= name.length() && name.length() < 256) {
            for (int i = 0; i < name.length(); i++) {
                char charAt = name.charAt(i);
                if (Character.isISOControl(charAt) || charAt == 65534 || charAt == 65535) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
