/*
 * Rejects external DTD subsets and external entities during SAX parsing by throwing
 * OfficeXmlException from every EntityResolver2 callback instead of returning an InputSource. Two
 * shared instances carry mode 0 and mode 1. Each method switches on mode, but both branches throw
 * the same message, so the two instances behave alike. The exception propagates through the parser
 * to whoever started the parse.
 */
package ooxml;

import org.xml.sax.InputSource;
import org.xml.sax.ext.EntityResolver2;

public final class ExternalEntityBlocker implements EntityResolver2 {
    public static final ExternalEntityBlocker PRIMARY = new ExternalEntityBlocker(0);
    public static final ExternalEntityBlocker SECONDARY = new ExternalEntityBlocker(1);
    /**
     * Set at construction and read by every callback; any value other than 0 takes the default
     * branch.
     */
    public final int mode;

    public ExternalEntityBlocker(int i) {
        this.mode = i;
    }

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource getExternalSubset(String str, String str2) {
        switch (this.mode) {
            case 0:
                throw new OfficeXmlException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
            default:
                throw new OfficeXmlException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
        }
    }

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource resolveEntity(String str, String str2) {
        switch (this.mode) {
            case 0:
                throw new OfficeXmlException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
            default:
                throw new OfficeXmlException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
        }
    }

    @Override // org.xml.sax.ext.EntityResolver2
    public final InputSource resolveEntity(String str, String str2, String str3, String str4) {
        switch (this.mode) {
            case 0:
                throw new OfficeXmlException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
            default:
                throw new OfficeXmlException("External Office XML entities, DTDs, and schemas are not allowed.", 0);
        }
    }
}
