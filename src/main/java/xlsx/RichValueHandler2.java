/*
 * Turns a stream of rich-data XML events into one Integer per rv record, appended to output. At
 * each rv start, the s attribute is parsed and looked up in richValues to get a target position,
 * and the per-record state is reset. The v children are then counted from zero, and only the text
 * of the v at that position is buffered, trimmed and parsed. Oversized input raises
 * ContextException.
 */
package xlsx;

import app.vector.ContextException;
import constants.CollectionUtils;
import java.util.ArrayList;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;

/** Collects, for each rich-data record, the value at the position selected by its structure index. */
public final class RichValueHandler2 implements XmlHandler {
    public final ResetDisplayAction context;
    public final ArrayList richValues;
    public final ArrayList output;
    public final CallbackAdapter sink;
    /**
     * -1 means no v has been seen in the current record, so the first v becomes index 0.
     */
    public int valueIndex = -1;
    public boolean inRichValue, inValue;
    public Integer targetIndex, resolvedValue;
    public final StringBuilder textBuffer = new StringBuilder();

    public RichValueHandler2(ResetDisplayAction context, ArrayList richValues, ArrayList output, CallbackAdapter sink) {
        this.context = context; this.richValues = richValues; this.output = output; this.sink = sink;
    }
    @Override
    public void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        context.ensureActive();
        if (name.namespaceUri.equals("http://schemas.microsoft.com/office/spreadsheetml/2017/richdata")) {
            if (name.localName.equals("rv")) {
                inRichValue = true;
                valueIndex = -1;
                Integer arg = ColumnLabel.parseIntOrNull(IndexedAttributes.findFirstNamedValue(attributes, "s"));
                // A missing or unparsable s, or a null lookup, leaves targetIndex null, so no text
                // is kept and the record yields null.
                targetIndex = arg != null ? (Integer) CollectionUtils.getOrNull(arg, richValues) : null;
                resolvedValue = null;
            } else if (name.localName.equals("v") && inRichValue) {
                // Pre-increment, so the 65th v in one record (index 64) throws.
                if (++valueIndex >= 64) throw new ContextException(0);
                inValue = true;
                textBuffer.setLength(0);
            }
        }
    }
    @Override
    public void endElement(OfficeXmlElementName name) {
        if (!name.namespaceUri.equals("http://schemas.microsoft.com/office/spreadsheetml/2017/richdata")) return;
        if (name.localName.equals("v")) {
            // Example: targetIndex 2 matches the third v; trimmed text "7" sets resolvedValue to
            // 7.
            if (inValue && targetIndex != null && valueIndex == targetIndex)
                resolvedValue = ColumnLabel.parseIntOrNull(StringUtils.trim(textBuffer.toString()).toString());
            inValue = false;
        } else if (name.localName.equals("rv") && inRichValue) {
            if (output.size() >= 4_096) throw new ContextException(0);
            ColumnLabel.reportProgress(context, sink);
            // Appends null when nothing matched, keeping output aligned one-to-one with rv
            // records.
            output.add(resolvedValue);
            inRichValue = false;
        }
    }
    @Override
    public void text(char[] buf, int start, int count) {
        if (inValue && targetIndex != null && valueIndex == targetIndex) {
            // The 32-character limit applies to text accumulated across split callbacks, not to
            // each call.
            if (textBuffer.length() + count > 32) throw new ContextException(0);
            textBuffer.append(buf, start, count);
        }
    }
}
