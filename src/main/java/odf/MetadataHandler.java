/*
 * Collects document metadata from streamed XML element and text callbacks into an
 * insertion-ordered map. A template name is read straight from the template element's attributes.
 * Five other elements set a pending key when they open, gather their character data into a buffer,
 * and store the result when the matching element closes. For every key, the first non-empty value
 * seen is the one kept, and later duplicates are ignored.
 */
package odf;

import java.util.LinkedHashMap;
import java.util.Map;

import constants.MapUtils;
import kotlin.Pair;
import app.input.InputUtilsKt;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text.StringUtils;

public final class MetadataHandler implements XmlHandler {
    /**
     * Maps each metadata key to the local element name that ends it, so endElement can check that
     * a closing tag belongs to the key that is currently open.
     */
    public static final Object ELEMENT_KEYS = MapUtils.mapOf(new kotlin.Pair("created", "creation-date"), new kotlin.Pair("modified", "date"), new kotlin.Pair("lastPrinted", "print-date"), new kotlin.Pair("editing_duration", "editing-duration"), new kotlin.Pair("printed_by", "printed-by"));
    /**
     * Non-null only between the start of a tracked element and its matching end; text() appends
     * nothing while it is null.
     */
    public String currentKey;

    /**
     * Insertion-ordered, so keys appear in the order their first value was found.
     */
    public final LinkedHashMap metadata = new LinkedHashMap();
    public StringBuilder textBuffer = new StringBuilder();

    @Override // ooxml.XmlHandler
    public void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        String trimmed;
        String localName = name.localName;
        switch (localName) {
            case "template":
                // The title attribute, prefixed or not, is preferred; the href is read only when
                // no title is present.
                String firstNamedValue = IndexedAttributes.findFirstNamedValue(attributes, "xlink:title", "title");
                if (firstNamedValue == null) {
                    firstNamedValue = IndexedAttributes.findFirstNamedValue(attributes, "xlink:href", "href");
                }
                // A template whose attributes trim to nothing adds no entry.
                if (firstNamedValue == null || (trimmed = StringUtils.trim(firstNamedValue).toString()) == null) {
                    return;
                }
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    Map metadata = this.metadata;
                    // Only the first template element counts; a later one leaves the stored value
                    // unchanged.
                    if (!metadata.containsKey("Template")) {
                        metadata.put("Template", trimmed);
                    }
                    return;
                }
                return;
            case "editing-duration":
                // A tracked element that opens while another is still open replaces the key and
                // drops the text gathered so far.
                this.currentKey = "editing_duration";
                this.textBuffer = new StringBuilder();
                return;
            case "date":
                this.currentKey = "modified";
                this.textBuffer = new StringBuilder();
                return;
            case "print-date":
                this.currentKey = "lastPrinted";
                this.textBuffer = new StringBuilder();
                return;
            case "printed-by":
                this.currentKey = "printed_by";
                this.textBuffer = new StringBuilder();
                return;
            case "creation-date":
                this.currentKey = "created";
                this.textBuffer = new StringBuilder();
                return;
            default:
                return;
        }
    }

    @Override // ooxml.XmlHandler
    public void endElement(OfficeXmlElementName name) {
        String key = this.currentKey;
        // Clears the state only when the closing name is the one mapped to the current key, so
        // closing a nested element does not end collection early.
        if (key != null && name.localName.equals(((Map) ELEMENT_KEYS).get(key))) {
            // The gathered text is normalized before storing; a value that ends up empty adds no
            // entry.
            String value = InputUtilsKt.buildNormalizedString("toString(...)", this.textBuffer);
            if (value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                Map metadata = this.metadata;
                if (!metadata.containsKey(key)) {
                    metadata.put(key, value);
                }
            }
            // Both are reset even when the value was empty or the key already held a value, so the
            // next element starts fresh.
            this.currentKey = null;
            this.textBuffer = new StringBuilder();
        }
    }

    // Collects at most 16384 characters per metadata element.
    @Override // ooxml.XmlHandler
    public void text(char[] chars, int start, int length) {
        if (this.currentKey != null && this.textBuffer.length() < 16384) {
            // Appends only what still fits under the cap; with 16000 characters buffered and a
            // 1000-character chunk, min(1000, 384) gives 384, which fills the buffer to exactly
            // 16384, and later chunks are skipped by the check above.
            int count = (start + Math.min(length, 16384 - this.textBuffer.length())) - start;
            this.textBuffer.append(chars, start, count);
        }
    }
}
