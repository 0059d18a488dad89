/*
 * Content handler wrapper that forwards comment, DTD, entity and CDATA events straight to the
 * wrapped handler. The ScanBuffer base is given the same delegate together with the parse limits.
 */
package ooxml;

import org.xml.sax.SAXException;

import docs.scan.ScanBuffer;

public final class LimitingContentHandler extends ScanBuffer implements ContentHandler {
    /**
     * The same handler passed to the superclass. The lexical events below reach it directly,
     * without passing through the base class.
     */
    public final ContentHandler delegate;

    public LimitingContentHandler(ContentHandler delegate, OfficeXmlParseLimits limits) {
        // The base is built first from the delegate and limits. This class keeps its own reference
        // only for the forwarding methods.
        super(delegate, limits);
        this.delegate = delegate;
    }

    @Override
    public final void comment(char[] ch, int start, int length) throws SAXException {
        this.delegate.comment(ch, start, length);
    }

    @Override
    public final void endDtd() throws SAXException {
        this.delegate.endDtd();
    }

    @Override
    public final void endEntity(String name) throws SAXException {
        this.delegate.endEntity(name);
    }

    @Override
    public final void startCdata() throws SAXException {
        this.delegate.startCdata();
    }

    @Override
    public final void endCdata() throws SAXException {
        this.delegate.endCdata();
    }

    @Override
    public final void startDtd(String name, String publicId, String systemId) throws SAXException {
        this.delegate.startDtd(name, publicId, systemId);
    }

    @Override
    public final void startEntity(String name) throws SAXException {
        this.delegate.startEntity(name);
    }
}
