/*
 * Forwards every start, end and text event to a wrapped XmlHandler, except that an element whose
 * local name is body throws OdfException2 instead. The throw ends the parse there, so the delegate
 * only receives events from before the body.
 */
package odf;

import org.xml.sax.SAXException;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class BodyFilterHandler implements XmlHandler {
    public final XmlHandler delegate;

    public BodyFilterHandler(XmlHandler delegate) {
        this.delegate = delegate;
    }

    // Aborts parsing as soon as the document body starts.
    @Override // ooxml.XmlHandler
    public void startElement(OfficeXmlElementName name, IndexedAttributes attributes) throws SAXException {
        // Only the local name is tested, so a body element under any prefix stops the parse.
        if (name.localName.equals("body")) {
            throw new OdfException2();
        }
        this.delegate.startElement(name, attributes);
    }

    @Override // ooxml.XmlHandler
    public void endElement(OfficeXmlElementName name) throws SAXException {
        this.delegate.endElement(name);
    }

    @Override // ooxml.XmlHandler
    public void text(char[] chars, int start, int length) throws SAXException {
        this.delegate.text(chars, start, length);
    }
}
