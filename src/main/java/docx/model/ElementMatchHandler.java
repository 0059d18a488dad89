/*
 * Pass-through XML handler: every start, end and text event goes to the delegate unchanged, while
 * a depth counter shared by startElement and endElement tells which elements are top-level. Each
 * top-level start recomputes matched from that element's local name and namespace URI, so after
 * several top-level siblings the flag reflects only the latest one.
 */
package docx.model;

import org.xml.sax.SAXException;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

/** Forwards all events to [delegate] and records in [matched] whether the
 * element opened at depth zero has the given local name and namespace URI. */
public final class ElementMatchHandler implements XmlHandler {
	public final XmlHandler delegate;
    public int depth;
    public boolean matched;
    public final String outerName;
    public final String outerValue;

    public ElementMatchHandler(XmlHandler delegate, String outerName, String outerValue) {
        this.delegate = delegate;
        this.outerName = outerName;
        this.outerValue = outerValue;
    }

    @Override
    public void startElement(OfficeXmlElementName elementName, IndexedAttributes attributes) throws SAXException {
        int previousDepth = depth;
        depth++;
        if (previousDepth == 0) matched = elementName.localName.equals(outerName) && elementName.namespaceUri.equals(outerValue);
        delegate.startElement(elementName, attributes);
    }

    @Override
    public void endElement(OfficeXmlElementName elementName) throws SAXException {
        delegate.endElement(elementName);
        depth--;
        // Clamping at zero keeps a surplus end event from making depth negative, which would stop
        // the next top-level start from being checked at all.
        if (depth < 0) depth = 0;
    }

    @Override
    public void text(char[] buffer, int start, int end) throws SAXException {
        delegate.text(buffer, start, end);
    }
}
