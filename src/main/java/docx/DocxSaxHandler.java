/*
 * Adapts SAX parsing events into calls on a BodyXmlParser, which the constructor builds from the
 * same three arguments and exposes as delegate. Element starts and ends pass their name through
 * OfficeUtil.resolvePrefixedName(localName, qName) first, and character data is forwarded
 * unchanged. As a LexicalHandler it also receives comments and CDATA. Comments, processing
 * instructions and the start of a CDATA section call delegate.reset(), while DTD, entity and
 * CDATA-end events do nothing.
 */
package docx;

import app.util.l_2;
import app.ui5.DispatchTask;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public final class DocxSaxHandler extends DefaultHandler implements LexicalHandler {
    public final BodyXmlParser delegate;

    public DocxSaxHandler(boolean trackChanges, ReaderState state, DispatchTask stripBinaryParts) {
        this.delegate = new BodyXmlParser(trackChanges, state, stripBinaryParts);
    }

    public final void characters(char[] ch, int start, int length) {
        l_2.g(ch, "ch");
        this.delegate.handleCharacters(ch, start, length);
    }

    public final void comment(char[] ch, int start, int length) {
        l_2.g(ch, "ch");
        this.delegate.reset();
    }

    public final void endCDATA() {
    }

    public final void endDTD() {
    }

    public final void endElement(String uri, String localName, String qName) throws SAXException {
        // The delegate takes the resolved name before the namespace URI, the reverse of the SAX
        // argument order.
        this.delegate.endElement(OfficeUtil.resolvePrefixedName(localName, qName), uri);
    }

    public final void endEntity(String name) {
    }

    public final void processingInstruction(String target, String data) {
        this.delegate.reset();
    }

    public final void startCDATA() {
        this.delegate.reset();
    }

    public final void startDTD(String name, String publicId, String systemId) {
    }

    public final void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
        l_2.g(attrs, "attrs");
        this.delegate.startElement(OfficeUtil.resolvePrefixedName(localName, qName), uri, attrs);
    }

    public final void startEntity(String name) {
    }
}
