/*
 * Wraps a DefaultHandler through XmlHandlerWrapper and forwards each LexicalEventSink callback, in
 * arrival order, unchanged to the LexicalHandler given at construction. These callbacks cover
 * comments, CDATA boundaries, DTD boundaries and entity boundaries.
 */
package ooxml;

import app.savedpassword.XmlHandlerWrapper;
import app.util.Intrinsics;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public final class LexicalDelegatingHandler extends XmlHandlerWrapper implements LexicalEventSink {

    public final LexicalHandler lexicalDelegate;

    public LexicalDelegatingHandler(DefaultHandler delegate, boolean z, LexicalHandler lexicalHandler) {
        super(delegate, z);
        Intrinsics.g(delegate, "delegate");
        Intrinsics.g(lexicalHandler, "lexicalDelegate");
        this.lexicalDelegate = lexicalHandler;
    }

    @Override
    public final void comment(char[] ch, int start, int length) throws SAXException {
        // The character range is passed through as given, without copying, so the delegate sees
        // the same buffer the parser supplied.
        this.lexicalDelegate.comment(ch, start, length);
    }

    @Override
    public final void endCdata() throws SAXException {
        this.lexicalDelegate.endCDATA();
    }

    @Override
    public final void endEntity(String str) throws SAXException {
        this.lexicalDelegate.endEntity(str);
    }

    @Override
    public final void startCdata() throws SAXException {
        // The sink methods use Cdata/Dtd casing, while SAX LexicalHandler uses CDATA/DTD; each
        // sink method calls its matching SAX method.
        this.lexicalDelegate.startCDATA();
    }

    @Override
    public final void endDtd() throws SAXException {
        this.lexicalDelegate.endDTD();
    }

    @Override
    public final void startDtd(String name, String publicId, String systemId) throws SAXException {
        this.lexicalDelegate.startDTD(name, publicId, systemId);
    }

    @Override
    public final void startEntity(String str) throws SAXException {
        this.lexicalDelegate.startEntity(str);
    }
}
