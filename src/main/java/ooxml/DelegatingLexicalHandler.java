/*
 * SAX handler that extends DelegatingSaxHandler, built from a DefaultHandler and a flag, and
 * forwards lexical events such as comments, entity boundaries and DTD boundaries to a separate
 * LexicalHandler. startDtd and endDtd declare no checked exceptions, so they pass any failure from
 * the lexical handler through rethrowUnchecked. That helper rethrows the throwable unchanged
 * rather than wrapping it.
 */
package ooxml;

import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public final class DelegatingLexicalHandler extends DelegatingSaxHandler implements OoxmlLexicalHandler {
    public final LexicalHandler lexicalHandler;

    public DelegatingLexicalHandler(DefaultHandler defaultHandler, boolean z, LexicalHandler lexicalHandler) {
        super(defaultHandler, z);
        this.lexicalHandler = lexicalHandler;
    }

    @Override
    public final void startCdata() throws SAXException {
        this.lexicalHandler.endCDATA();
    }

    @Override // org.xml.sax.ext.LexicalHandler
    public final void comment(char[] cArr, int i, int i2) throws SAXException {
        this.lexicalHandler.comment(cArr, i, i2);
    }

    @Override
    public final void endCdata() throws SAXException {
        this.lexicalHandler.startCDATA();
    }

    @Override
    public final void endDtd() {
        try {
            this.lexicalHandler.endDTD();
        } catch (Throwable th) {
            // The call is written as a throw so the compiler sees the catch branch end, even
            // though rethrowUnchecked always throws before returning.
            throw rethrowUnchecked(th);
        }
    }

    @Override // org.xml.sax.ext.LexicalHandler
    public final void endEntity(String str) throws SAXException {
        this.lexicalHandler.endEntity(str);
    }

    @Override
    public final void startDtd(String str, String str2, String str3) {
        try {
            this.lexicalHandler.startDTD(str, str2, str3);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // org.xml.sax.ext.LexicalHandler
    public final void startEntity(String str) throws SAXException {
        this.lexicalHandler.startEntity(str);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as is; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
