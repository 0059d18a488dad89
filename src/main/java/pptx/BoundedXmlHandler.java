/*
 * Enforces size limits on SmartArt XML before passing SAX events to a subclass. startElement and
 * characters update the shared counters and throw an unchecked PptxArgumentException once a limit
 * is exceeded. Element names are resolved with OfficeUtil.resolvePrefixedName before they reach
 * the abstract hooks. The SAX methods are final, so subclasses see events only through
 * onStartElement, onEndElement and onText, after the checks have passed.
 */
package pptx;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import docx.OfficeUtil;

/** SAX handler that rejects SmartArt XML that nests too deep, has too many elements or too much text. */
public abstract class BoundedXmlHandler extends DefaultHandler {
    /**
     * Raised before the depth check and onStartElement and lowered after onEndElement, so the
     * hooks see the element's own depth.
     */
    public int depth;
    /**
     * Never lowered, so the 100000 limit covers the whole document rather than only the open
     * elements.
     */
    public int elementCount;
    public int textLength;

    public void onText(char[] ch, int start, int length) {}

    public abstract void onEndElement(String uri, String name) throws SAXException;

    public abstract void onStartElement(String uri, String name, Attributes attrs);

    @Override
    public final void characters(char[] ch, int start, int length) {
        int textLength = this.textLength;
        // Subtracting instead of adding keeps the test free of int overflow; with 999990 already
        // used, a 20-character chunk fails because 20 > 10.
        if (length > 1000000 - textLength) {
            throw new PptxArgumentException("SmartArt text limit", 0);
        }
        this.textLength = textLength + length;
        onText(ch, start, length);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        onEndElement(uri, OfficeUtil.resolvePrefixedName(localName, qName));
        depth--;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        if (++depth > 64 || ++elementCount > 100000) {
            throw new PptxArgumentException("SmartArt XML complexity limit", 0);
        }
        // Attribute values count towards the same text budget as character data
        int length = attrs.getLength();
        for (int i = 0; i < length; i++) {
            int valueLength = attrs.getValue(i).length();
            int textLength = this.textLength;
            if (valueLength > 1000000 - textLength) {
                throw new PptxArgumentException("SmartArt text limit", 0);
            }
            this.textLength = textLength + valueLength;
        }
        onStartElement(uri, OfficeUtil.resolvePrefixedName(localName, qName), attrs);
    }
}
