/*
 * Gathers named property values from XML parse events into an ordered map. Text is buffered only
 * within child elements of a property, and the closing property tag stores the normalized value
 * and resets name, buffer and depth.
 */
package docx.model;

import java.util.LinkedHashMap;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import app.input.InputUtilsKt;
import text3.StringUtils;

public final class PropertyCollector implements XmlHandler {
    /**
     * Insertion-ordered; a repeated name overwrites the earlier value but keeps its first
     * position.
     */
    public final LinkedHashMap properties = new LinkedHashMap();
    public String name;
    public StringBuilder valueBuilder = new StringBuilder();
    /**
     * Nesting below the current property; text at depth 0, directly inside property, is ignored.
     */
    public int depth;

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        if (!officeXmlElementName.localName.equals("property")) {
            if (this.name != null) {
                // Entering a child of a named property raises depth from 0 to 1, so that child's
                // text is captured.
                this.depth++;
            }
        } else {
            String name = IndexedAttributes.findFirstNamedValue(indexedAttributes, "name");
            if (name == null || StringUtils.isBlank(name)) {
                name = null;
            }
            this.name = name;
            this.valueBuilder = new StringBuilder();
            this.depth = 0;
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName officeXmlElementName) {
        if (officeXmlElementName.localName.equals("property")) {
            String str = this.name;
            String buildNormalizedString = InputUtilsKt.buildNormalizedString("toString(...)", this.valueBuilder);
            // Entries with a blank name or blank normalized value are dropped.
            if (str != null && !StringUtils.isBlank(str) && !StringUtils.isBlank(buildNormalizedString)) {
                this.properties.put(str, buildNormalizedString);
            }
            this.name = null;
            this.valueBuilder = new StringBuilder();
            this.depth = 0;
            return;
        }
        String str2 = this.name;
        // Keeps depth from going below zero; outside any named property nothing changes.
        if (str2 != null && this.depth > 0) {
            this.depth--;
        }
    }

    @Override
    public final void text(char[] cArr, int i, int length) {
        if (this.name == null || this.depth <= 0) {
            return;
        }
        this.valueBuilder.append(cArr, i, length);
    }
}
