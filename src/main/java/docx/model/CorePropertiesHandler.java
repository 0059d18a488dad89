/*
 * Collects document metadata from XML parse events into a map from property name to value.
 * startElement opens a capture when an element's local name is one of the known property names,
 * and text appends character data only while a capture is open. endElement closes the capture on
 * the matching name, normalizes the gathered text and stores it unless it is blank. The three
 * callbacks share currentProperty and buffer, so they must arrive in document order from one
 * parser.
 */
package docx.model;

import java.util.LinkedHashMap;
import java.util.Set;

import app.input.InputUtilsKt;
import constants.ArrayUtils;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;

public final class CorePropertiesHandler implements XmlHandler {
    public static final Set corePropertyNames = ArrayUtils.toSet(new String[]{"title", "subject", "creator", "keywords", "description", "lastModifiedBy", "revision", "created", "modified", "lastPrinted", "Application", "Company", "Manager", "Pages", "Words", "Characters", "CharactersWithSpaces", "Lines", "Paragraphs", "Template", "TotalTime"});
    /**
     * Keeps insertion order; a name seen twice keeps its first position but takes the later value.
     */
    public final LinkedHashMap properties = new LinkedHashMap<>();
    public String currentProperty;
    public StringBuilder buffer = new StringBuilder();

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        String localName = name.localName;
        if (corePropertyNames.contains(localName)) {
            this.currentProperty = localName;
            this.buffer = new StringBuilder();
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        String str = this.currentProperty;
        if (str != null && name.localName.equals(str)) {
            String result = InputUtilsKt.buildNormalizedString("toString(...)", this.buffer);
            // Text that is only whitespace stores nothing, and any earlier value for that name
            // stays in place.
            if (StringUtils.isBlank(result)) {
                result = null;
            }
            if (result != null) {
                this.properties.put(str, result);
            }
            this.currentProperty = null;
            this.buffer = new StringBuilder();
        }
    }

    @Override
    public final void text(char[] buf, int start, int len) {
        if (this.currentProperty != null) {
            this.buffer.append(buf, start, (start + len) - start);
        }
    }
}
