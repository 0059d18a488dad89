/*
 * Guards a SmartArt XML parse by counting nesting depth, elements seen and characters read,
 * throwing SmartArtException once a limit is passed and otherwise forwarding each event to
 * subclass hooks. The counters are never reset, so their totals run across every event one
 * instance receives.
 */
package pptx;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

/**
 * Enforces SmartArt XML limits on element depth, element count and the
 * total length of attribute values and character text. */
public abstract class SmartArtHandler2 implements XmlHandler {
    public int depth;
    public int nodeCount;
    public int textLength;

    @Override
    public final void startElement(OfficeXmlElementName qname, IndexedAttributes atts) {
        String str = qname.namespaceUri;
        depth++;
        // Depth above 64 or a 100,001st element stops the parse; nodeCount is only bumped when the
        // depth test passes.
        if (depth > 64 || ++nodeCount > 100_000) throw new SmartArtException("SmartArt XML complexity limit", 0);
        int size = atts.getSize();
        for (int i = 0; i < size; i++) {
            int length = atts.getValue(i).length();
            // Comparing against the remaining budget keeps textLength from overflowing; attribute
            // values and character text share one 1,000,000-character budget.
            if (length > 1_000_000 - textLength) throw new SmartArtException("SmartArt text limit", 0);
            textLength += length;
        }
        onElement(atts, str, qname.localName);
    }

    public abstract void onElement(IndexedAttributes atts, String str, String m);

    @Override
    public final void endElement(OfficeXmlElementName qname) {
        // The hook runs before depth drops, so it still sees the closing element's depth.
        onStartElement(qname.namespaceUri, qname.localName);
        depth--;
    }

    public abstract void onStartElement(String str, String m);

    @Override
    public final void text(char[] chars, int start, int length) {
        if (length > 1_000_000 - textLength) throw new SmartArtException("SmartArt text limit", 0);
        textLength += length;
        onCharacters(chars, start, length);
    }

    public void onCharacters(char[] chars, int start, int length) {
    }
}
