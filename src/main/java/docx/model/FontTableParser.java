/*
 * Streams a WordprocessingML font table and builds a map from lowercased font name to that font's
 * alternative name. startElement and endElement share a depth counter. Only a w:fonts root at
 * depth 1 enables collection, w:font at depth 2 opens a font, and w:altName at depth 3 records a
 * candidate. When a font closes, it is added to the map only if its name is valid and unique, the
 * font is among the first 4096, and it had exactly one altName.
 */
package docx.model;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class FontTableParser implements XmlHandler {
    /**
     * Set only when the depth-1 root is seen, so elements under any other root are ignored for the
     * whole document.
     */
    public boolean inFontTable;
    public String fontName;
    public String altName;
    /**
     * Counts every altName child, even one with an invalid value, so a font with two altNames
     * never gets an entry.
     */
    public int altNameCount;
    public int fontCount;
    public int depth;
    public final LinkedHashSet seenNames = new LinkedHashSet();
    /**
     * Maps a lowercased font name to its single alternative name, in first-seen order.
     */
    public final LinkedHashMap altNames = new LinkedHashMap();

    /**
     * Accepts names of 1 to 255 characters that contain no ISO control characters and neither
     * U+FFFE nor U+FFFF.
     */
    public static boolean isValidName(String name) {
        int length = name.length();
        if (1 > length || length >= 256) {
            return false;
        }
        int i = 0;
        while (i < name.length()) {
            char ch = name.charAt(i);
            if (Character.isISOControl(ch) || ch == 65534 || ch == 65535) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override // ooxml.XmlHandler
    public final void startElement(OfficeXmlElementName elementName, IndexedAttributes attributes) {
        String name;
        // Depth is raised before any test, so the root sits at 1, w:font children at 2 and their
        // children at 3.
        int currentDepth = this.depth + 1;
        this.depth = currentDepth;
        String namespace = elementName.namespace;
        String localName = elementName.localName;
        if (currentDepth == 1) {
            this.inFontTable = namespace.equals("http://schemas.openxmlformats.org/wordprocessingml/2006/main") && localName.equals("fonts");
        }
        if (this.inFontTable && namespace.equals("http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
            int level = this.depth;
            if (level == 2 && localName.equals("font")) {
                String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "name");
                if (value != null && isValidName(value)) {
                    name = value;
                } else {
                    name = null;
                }
                this.fontName = name;
                this.altName = null;
                this.altNameCount = 0;
                this.fontCount++;
                return;
            }
            if (level == 3 && localName.equals("altName") && this.fontName != null) {
                this.altNameCount++;
                String value = attributes.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");
                this.altName = (value == null || !isValidName(value)) ? null : value;
            }
        }
    }

    @Override // ooxml.XmlHandler
    public final void endElement(OfficeXmlElementName elementName) {
        String key;
        // The depth check runs before the decrement at the end, so it matches the depth 2 that the
        // same w:font had at its start.
        if (this.inFontTable && elementName.namespace.equals("http://schemas.openxmlformats.org/wordprocessingml/2006/main") && this.depth == 2 && elementName.localName.equals("font")) {
            String name = this.fontName;
            if (name != null) {
                key = name.toLowerCase(Locale.ROOT);
                le.k_2.f(key, "toLowerCase(...)");
            } else {
                key = null;
            }
            // Fonts after the 4096th are still counted but never enter the map.
            if (key != null && this.fontCount <= 4096) {
                LinkedHashMap linkedHashMap = this.altNames;
                // A font name seen twice is ambiguous, so its alternative name is dropped.
                if (!this.seenNames.add(key)) {
                    linkedHashMap.remove(key);
                } else if (this.altNameCount == 1) {
                    String alternative = this.altName;
                    if (alternative != null) {
                        linkedHashMap.put(key, alternative);
                    }
                }
            }
            this.fontName = null;
            this.altName = null;
        }
        this.depth--;
    }
}
